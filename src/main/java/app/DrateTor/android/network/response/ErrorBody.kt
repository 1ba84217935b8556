/*
 * Models an error response: a required message plus an optional errors list.
 */
package app.DrateTor.android.network.response

data class ErrorBody(
    val errors: List<Errors>? = null,
    val message: String
)
