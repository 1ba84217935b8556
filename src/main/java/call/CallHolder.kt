package call

import dj.Request
import dj.c0_2

/**
 * Both fields are nullable, so either may be absent.
 */
class CallHolder(
    val request: Request?,
    val scope: c0_2?
)
