/*
 * Resumes a suspended coroutine from a Retrofit callback. Transport failures resume with their
 * throwable. A successful HTTP status resumes with the body, which may be null, and any other
 * status resumes with an HttpException.
 */
package adapter

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class BodyCallback(val continuation: CancellableContinuation<Any?>) : Callback<Any?> {
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWith(Result.failure(t))
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.raw().isSuccessful) continuation.resumeWith(Result.success(response.body()))
        else continuation.resumeWith(Result.failure(HttpException(response)))
    }
}
