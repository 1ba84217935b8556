/*
 * Runs a suspending network call on the IO dispatcher and turns its outcome into a Result instead
 * of letting it throw. The companion gives callers without a repository the same wrapper by
 * creating a throwaway anonymous subclass.
 */
package app.viewmodel2

import app.DrateTor.android.network.response.ErrorBody
import app.network2.Result
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import retrofit2.HttpException
import java.net.SocketTimeoutException

 abstract class BaseRepository {


    /**
     * Every Throwable is caught. An HttpException becomes a non-network failure with its status
     * code and a Gson-parsed error body. A SocketTimeoutException becomes a network failure.
     * Anything else becomes a non-network failure with no code.
     */
    suspend fun <T> safeApiCall(response: suspend () -> T): Result <T>{
        return withContext(Dispatchers.IO){
            try {
                Result.Success(response.invoke())
            }
            catch (ex:Throwable){
                ex.printStackTrace()

                when(ex){
                    is HttpException -> {
                        try {
                            val gson = Gson()
                            val statusCode = ex.code()
                            val errorResponseBody: ErrorBody? = gson.fromJson(ex.response()?.errorBody()?.charStream(), ErrorBody::class.java)
                            Result.Failure(isNetworkError = false, errorCode = statusCode, errorBody = errorResponseBody)
                        }
                        catch (e : Exception){
                            Logger.log("----->" , ex.toString())
                            // If reading or parsing the error body throws, the status code is
                            // still reported, with a null body.
                            Result.Failure(isNetworkError = false, errorCode = ex.code(), errorBody = null)
                        }
                    }
                    is SocketTimeoutException -> {
                        // Only a timeout sets isNetworkError; other I/O failures reach the else
                        // branch with isNetworkError false.
                        Result.Failure(isNetworkError = true, errorCode = null, errorBody = null)
                    }

                    else ->{
                        Logger.log("------->" , ex.toString())
                        Result.Failure(isNetworkError = false, errorCode = null, errorBody = null)
                    }
                }

            }
        }


    }

    companion object {
        /** The same call for code that holds no repository (the paging sources). */
        suspend fun <T> safeApiCall(response: suspend () -> T): Result<T> =
            object : BaseRepository() {}.safeApiCall(response)
    }
}
