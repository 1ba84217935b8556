/*
 * Immutable category record with ids, count, naming and taxonomy fields, parent reference,
 * optional content and image, level and string timestamps; data-class equality compares all of
 * these.
 */
package app.entity

import app.DrateTor.android.network.response.Content
import app.DrateTor.android.network.response.Image

data class CategoryEntity(
    val id: String,
    val count: Int,
    val appId: Int,
    val userId: Int,
    val clientId: Int,
    val content: Content?,
    val name: String,
    val slug: String,
    val taxonomy: String,
    val parent: String,
    val image: Image?,
    val sourceFile: String,
    val level: Int,
    val deletedAt: String,
    val updatedAt: String,
    val createdAt: String
)
