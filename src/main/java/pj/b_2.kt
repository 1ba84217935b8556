package pj

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/** OkHttp's HttpLoggingInterceptor under its obfuscated name: r = level as ordinal + 1 (4 = BODY). */
class b_2(@Suppress("UNUSED_PARAMETER") unused: Int) : Interceptor {
    @JvmField var r: Int = 1
    private val real = HttpLoggingInterceptor()

    override fun intercept(chain: Interceptor.Chain): Response {
        real.level = HttpLoggingInterceptor.Level.entries[r - 1]
        return real.intercept(chain)
    }
}
