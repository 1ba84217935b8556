package dj

import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

/** OkHttpClient under its obfuscated name, built from its Builder (a_2: c = interceptors). */
class w_2(builder: a_2) : Call.Factory {
    private val client = OkHttpClient.Builder().apply { builder.c.forEach { addInterceptor(it) } }.build()

    override fun newCall(request: Request): Call = client.newCall(request)

    class a_2 {
        @JvmField val c: MutableList<Interceptor> = ArrayList()
    }
}
