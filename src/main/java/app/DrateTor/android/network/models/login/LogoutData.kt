/*
 * Wraps the single message string that a logout result carries.
 */
package app.DrateTor.android.network.models.login

data class LogoutData(val message : String)
