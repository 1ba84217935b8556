package request

/** Coil's successful image result under the name the app tests for. */
typealias LoadSuccess = coil.request.SuccessResult
