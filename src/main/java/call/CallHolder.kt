package call

import dj.Request
import okhttp3.Response

/**
 * Both fields are nullable, so either may be absent.
 */
class CallHolder(
    val request: Request?,
    val scope: Response?
)
