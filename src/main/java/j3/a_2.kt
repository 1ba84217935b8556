package j3

/** AndroidX ContextCompat under the name ChatWebChromeClient imports. */
typealias a_2 = androidx.core.content.ContextCompat
