/*
 * Resumes a suspended coroutine with a non-null Retrofit body. Transport failures and non-success
 * statuses resume exceptionally, the latter with an HttpException. A successful response with a
 * null body resumes with a KotlinNullPointerException instead.
 */
package adapter

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

class NullableBodyCallback(val continuation: CancellableContinuation<Any?>) : Callback<Any?> {
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWith(Result.failure(t))
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.raw().isSuccessful) {
            val body = response.body()
            if (body == null) {
                // The Invocation tag on the request names the interface method, so the error
                // message can say which declared method returned null.
                val method = call.request().tag(Invocation::class.java)!!.method()
                continuation.resumeWith(Result.failure(KotlinNullPointerException("Response from " +
                        method.declaringClass.name +
                        '.' +
                        method.name +
                        " was null but response body type was declared as non-null")))
            } else {
                continuation.resumeWith(Result.success(body))
            }
        } else continuation.resumeWith(Result.failure(HttpException(response)))
    }
}
