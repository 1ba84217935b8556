/*
 * Plain language option with name, title and code, plus a mutable isChecked selection flag.
 */
package app.DrateTor.android.network.models

data class CustomerLanguageModel(
    val name: String,
    val title: String,
    val code: String,
    var isChecked: Boolean = false
)
