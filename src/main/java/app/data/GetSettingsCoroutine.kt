/*
 * Fetches the app settings from the repository's API with the master token header and returns the
 * untyped result.
 */
package app.data

import app.DrateTor.android.repository.SplashRepository

internal class GetSettingsCoroutine(
    private val repository: SplashRepository,
    private val masterToken: String
) {
    suspend operator fun invoke(): Any? {
        val headers = SplashRepository.buildHeaders()
        headers["AmsMasterToken"] = masterToken
        return repository.api.getSettings(headers)
    }
}
