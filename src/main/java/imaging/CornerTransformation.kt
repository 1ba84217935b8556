package imaging

// Glide's rounded-corners transformation under the name app.theme code imports.
typealias CornerTransformation = com.bumptech.glide.load.resource.bitmap.RoundedCorners
