package app.DrateTor.android.network.response

import java.io.Serializable

/** A post's attribute values (attributes_data); nothing reads its fields. */
class AttributesData : Serializable
