/*
 * Holds one page record as an immutable value whose nested author and content parts reuse the
 * network response types directly.
 */
package app.entity

import app.DrateTor.android.network.response.AuthorData
import app.DrateTor.android.network.response.Content

/**
 * All nineteen fields are non-null, parentId included, so every constructor call must supply each
 * one; equals, hashCode and copy cover all of them.
 */
data class PagesEntity(
    val pageId: String,
    val title: String,
    val status: String,
    val parentId: String,
    val level: Int,
    val appId: Int,
    val userId: Int,
    val clientId: Int,
    val type: String,
    val slug: String,
    val description: String,
    val sourceFile: String,
    val excerpt: String,
    val updatedAt: String,
    val createdAt: String,
    val authorUserId: Long,
    val authorData: AuthorData,
    val content: List<Content>,
    val isFeatured: Boolean
    )
