package request

/** Coil's request Options (context, size, ...) under the name the image/mapper copies import. */
typealias LoadOptions = coil.request.Options
