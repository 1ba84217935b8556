package dj

/** OkHttp's Request under the name call/CallHolder imports. */
typealias Request = okhttp3.Request
