package com.facebook.shimmer

// R8 name of Facebook Shimmer's Shimmer: c_2 is its ColorHighlightBuilder (e = setDuration, d = setBaseAlpha,
// f = setHighlightAlpha, a() = build) and c_2.a the Shimmer being built, with its fields c = direction,
// d = highlightColor, e = baseColor, o = autoStart.
class a_2 {
    class c_2 {
        private val builder = Shimmer.ColorHighlightBuilder()

        @JvmField
        val a = Fields(builder.mShimmer)

        fun e(duration: Long): c_2 = apply { builder.setDuration(duration) }

        fun d(alpha: Float): c_2 = apply { builder.setBaseAlpha(alpha) }

        fun f(alpha: Float): c_2 = apply { builder.setHighlightAlpha(alpha) }

        fun a(): Shimmer = builder.build()
    }

    class Fields(private val shimmer: Shimmer) {
        var c: Int
            get() = shimmer.direction
            set(value) {
                shimmer.direction = value
            }

        var d: Int
            get() = shimmer.highlightColor
            set(value) {
                shimmer.highlightColor = value
            }

        var e: Int
            get() = shimmer.baseColor
            set(value) {
                shimmer.baseColor = value
            }

        var o: Boolean
            get() = shimmer.autoStart
            set(value) {
                shimmer.autoStart = value
            }
    }
}
