/*
 * Fetches the init response by adding the master token to the shared headers and calling getInit.
 */
package app.data

class GetInitApi(
    private val repository: SplashRepository,
    private val masterToken: String,
) {
    suspend operator fun invoke(): GetInitResponse?  {
        val headers = SplashRepository.buildHeaders().apply {
            put("AmsMasterToken", masterToken)
        }

        return repository.api.getInit(headers)

    }
}
