/*
 * When invoked, cancels the wrapped Retrofit call and ignores the throwable, so it can serve as a
 * cancellation handler.
 */
package adapter

import kotlin.jvm.internal.Lambda
import retrofit2.Call

class CallCancelHandler(val call: Call<*>) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override operator fun invoke(@Suppress("UNUSED_PARAMETER") e: Throwable?) = call.cancel()
}
