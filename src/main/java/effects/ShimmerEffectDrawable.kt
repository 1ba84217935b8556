package effects

// Facebook Shimmer's drawable under the name app.theme code imports.
typealias ShimmerEffectDrawable = com.facebook.shimmer.ShimmerDrawable
