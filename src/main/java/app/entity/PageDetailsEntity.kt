/*
 * Immutable page record with ids, parent and level, text fields, author details, a list of content
 * blocks and a featured flag; data-class equality compares every constructor field.
 */
package app.entity

import app.DrateTor.android.network.response.Content

data class PageDetailsEntity(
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
    val authorName: String,
    val authorProfileImage: String,
    val content: List<Content>,
    val isFeatured: Boolean
)
