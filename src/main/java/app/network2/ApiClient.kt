/*
 * Builds the Retrofit ApiService for AppConstants.baseUrl on an OkHttp client that logs full
 * bodies outside the "live" environment, reports failed requests to Sentry, uses only HTTP/1.1,
 * and waits at most 20 seconds to connect and 20 to read. Every call to createApiService,
 * getApiService or getService builds a new client and service, so nothing is shared between
 * callers.
 */
package app.network2

import app.ads.AppLog
import com.google.gson.Gson
import io.sentry.HttpStatusCodeRange
import io.sentry.android.okhttp.SentryOkHttpInterceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {

    /**
     * Runs once, when ApiClient is first used, so AppLog's environment is set before any service
     * exists.
     */
    val baseUrl: String = run {
        AppLog.setEnvironment(AppConstants.environment)
        AppConstants.baseUrl
    }

    fun createApiService(): ApiService {
        val builder = retrofit2.Retrofit.Builder()
            .baseUrl(baseUrl)

        val clientBuilder = OkHttpClient.Builder()
        val logging = HttpLoggingInterceptor()
        // Any environment value other than exactly "live" logs full request and response bodies.
        if (AppConstants.environment != "live") {
            logging.level = HttpLoggingInterceptor.Level.BODY
        } else {
            logging.level = HttpLoggingInterceptor.Level.NONE
        }
        clientBuilder.addInterceptor(logging)
        val protocols = listOf(Protocol.HTTP_1_1)
        clientBuilder.protocols(protocols)
        // A single-code HttpStatusCodeRange covers only status 400, so other 4xx and 5xx replies
        // are not captured as failed requests.
        clientBuilder.addInterceptor(
            SentryOkHttpInterceptor(
                captureFailedRequests = true,
                failedRequestStatusCodes = listOf(HttpStatusCodeRange(400))
            )
        )
        clientBuilder.connectTimeout(20, TimeUnit.SECONDS)
        clientBuilder.readTimeout(20, TimeUnit.SECONDS)
        builder.client(clientBuilder.build())
        val gson = Gson()
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        return builder.build().create(ApiService::class.java)
    }

    fun getApiService(): ApiService = createApiService()

    fun getService(): ApiService = createApiService()
}
