/*
 * Pairs a nullable OkHttp request with a nullable response, both fixed at construction.
 */
package call

import okhttp3.Response
import okhttp3.Request

class CallHolder(
    val request: Request?,
    val scope: Response?
)
