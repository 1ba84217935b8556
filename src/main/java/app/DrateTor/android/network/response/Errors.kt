/*
 * One error entry: its message and a path whose JSON type is unfixed.
 */
package app.DrateTor.android.network.response

data class Errors(
    val message: String,
    val path: Any
)
