package v8

/** Glide's RoundedCorners under its obfuscated name. */
typealias y_2 = com.bumptech.glide.load.resource.bitmap.RoundedCorners
