/*
 * Calls the token endpoint with SplashRepository's base headers plus AmsClientSecret, sends no
 * master token, and returns the untyped reply.
 */
package app.data

import app.network2.AppConstants

class GetTokensContinuation(val repository: SplashRepository) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val headers = repository.buildHeaders()
        headers["AmsClientSecret"] = AppConstants.amsClientSecret
        return repository.api.getTokens(headers)
    }
}
