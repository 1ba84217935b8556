package app.entity

/** A row of `tags`; the tag adapters read its columns as fields. */
data class TagsEntity(
    @JvmField
    val tagId: String,
    @JvmField
    val count: Int,
    @JvmField
    val appId: Int,
    @JvmField
    val userId: Int,
    @JvmField
    val clientId: Int,
    @JvmField
    val description: String,
    @JvmField
    val name: String,
    @JvmField
    val slug: String,
    @JvmField
    val taxonomy:String,
    @JvmField
    val deletedAt:String,
    @JvmField
    val updatedAt:String,
    @JvmField
    val createdAt:String)
