package app.DrateTor.android.network.response

import java.io.Serializable

/** A post's featured media; the list shows source_file instead, so nothing reads its fields. */
class FeaturedMedia : Serializable
