package dj

/** OkHttp's Response under its R8 name (c0_2, between Request and ResponseBody d0_2). */
typealias c0_2 = okhttp3.Response
