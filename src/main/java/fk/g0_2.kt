package fk

import okhttp3.Call
import retrofit2.Converter
import retrofit2.Retrofit

/** Retrofit under its obfuscated name: b(service) = create. */
class g0_2(private val retrofit: Retrofit) {
    fun <T> b(service: Class<T>): T = retrofit.create(service)

    /** Retrofit.Builder: a(url) = baseUrl, d = converter factories, b = call factory, b() = build. */
    class b_2 {
        private var url = ""
        @JvmField val d: MutableList<Converter.Factory> = ArrayList()
        @JvmField var b: Call.Factory? = null

        fun a(url: String) {
            this.url = url
        }

        fun b(): g0_2 {
            val builder = Retrofit.Builder().baseUrl(url)
            d.forEach { builder.addConverterFactory(it) }
            b?.let { builder.callFactory(it) }
            return g0_2(builder.build())
        }
    }
}
