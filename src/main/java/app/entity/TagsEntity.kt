package app.entity

data class TagsEntity(
    val tagId: String,
    val count: Int,
    val appId: Int,
    val userId: Int,
    val clientId: Int,
    val description: String,
    val name: String,
    val slug: String,
    val taxonomy:String,
    val deletedAt:String,
    val updatedAt:String,
    val createdAt:String)
