package app.entity

import app.DrateTor.android.network.response.Values

/** A row of `attributes`, as CommonDao, CommonDaoImpl and the posts body name it. */
data class AttributeEntity(
    val id: String,
    val label: String?,
    val iconName: String?,
    val values: List<Values>
)
