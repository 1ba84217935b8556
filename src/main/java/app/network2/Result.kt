/*
 * Call outcome: Success holds the value; Failure flags network errors, with optional HTTP code and
 * error body.
 */
package app.network2

import app.DrateTor.android.network.response.ErrorBody

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Failure<out T>(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ErrorBody?
    ) : Result<T>()
}
