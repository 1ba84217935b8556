package app.dao

import app.entity.AttributeEntity
import app.entity.CategoryEntity
import app.entity.PageDetailsEntity
import app.entity.PagesEntity
import app.entity.PostDetailsEntity
import app.entity.PostsEntity
import app.entity.TagsEntity

import database.SqlQuery

/**
 * Suspend members must be called from a coroutine; getRecords is the only non-suspending member.
 */
interface CommonDao {
    suspend fun getAllItems(): List<PagesEntity>


    /**
     * Name lookups return a nullable list, so callers must handle null as well as empty.
     */
    suspend fun getItemsByName(name: String): List<PagesEntity>?

    suspend fun getCategoriesByName(name: String): List<PageDetailsEntity>?

    suspend fun getTagsByName(name: String): List<PostsEntity>?


    suspend fun getSessionsByName(name: String): List<PostDetailsEntity>?

    suspend fun getTasksByName(name: String): List<TagsEntity>?

    fun getRecords(query: SqlQuery): ArrayList<Any>


    suspend fun insertRecord(record: PostDetailsEntity)

    /**
     * Records are typed as Any, so entity types are not checked at compile time.
     */
    suspend fun insertRecords(list: ArrayList<Any>)

    suspend fun updateRecords(list: ArrayList<Any>)

    suspend fun deleteRecords(list: ArrayList<Any>)

    suspend fun saveAll(account: List<AttributeEntity>)

    suspend fun deleteAll(list: ArrayList<Any>)

    suspend fun getAllAccounts(): List<AttributeEntity>

    suspend fun getAllSettings(): List<CategoryEntity>

    suspend fun saveSetting(page: PageDetailsEntity)

    /**
     * limit and offset page through the results for name.
     */
    suspend fun getPage(limit: Int, offset: Int, name: String): List<TagsEntity>?


}
