/*
 * Holds one attribute's id, optional label and icon name, and its values.
 */
package app.entity

import app.DrateTor.android.network.response.Values

data class AttributesEntity(
    val attributeId: String,
    val label: String?,
    val iconName: String?,
    val values: List<Values>
)
