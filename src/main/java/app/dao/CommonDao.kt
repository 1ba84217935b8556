/*
 * Declares the suspending data-access operations for page, page-detail, post, post-detail, tag,
 * attribute and category entities, plus two non-suspending raw-query calls. Most queries return
 * typed entity lists; the "ByName" lookups and getPage return nullable lists, while the id lookups
 * and the full-table reads return non-null ones. The bulk write methods take untyped
 * ArrayList<Any>, so an implementation has to handle whatever element types callers put in.
 */
package app.dao

import app.entity.AttributeEntity
import app.entity.CategoryEntity
import app.entity.PageDetailsEntity
import app.entity.PagesEntity
import app.entity.PostDetailsEntity
import app.entity.PostsEntity
import app.entity.TagsEntity

import androidx.sqlite.db.SupportSQLiteQuery

interface CommonDao {
    suspend fun getAllItems(): List<PagesEntity>


    /**
     * A null result and an empty list are separate outcomes, so callers must check for both.
     */
    suspend fun getItemsByName(name: String): List<PagesEntity>?

    suspend fun getCategoriesByName(name: String): List<PageDetailsEntity>?

    suspend fun getTagsByName(name: String): List<PostsEntity>?


    suspend fun getSessionsByName(name: String): List<PostDetailsEntity>?

    suspend fun getTasksByName(name: String): List<TagsEntity>?

    fun getRecords(query: SupportSQLiteQuery): ArrayList<Any>


    suspend fun insertRecord(record: PostDetailsEntity)

    /**
     * Elements are typed as Any, so nothing here stops mixing entity types in one list.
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
     * The limit and offset page the results, e.g. limit 20 with offset 40 would ask for the third
     * page of 20.
     */
    suspend fun getPage(limit: Int, offset: Int, name: String): List<TagsEntity>?

    // The queries as CommonDaoImpl implements them; the names above hand on to these.

    suspend fun getAllPages(): List<PagesEntity>

    suspend fun getPageById(id: String): List<PagesEntity>

    suspend fun getPageDetailsById(id: String): List<PageDetailsEntity>

    suspend fun getPostById(id: String): List<PostsEntity>

    suspend fun getPostDetailsById(id: String): List<PostDetailsEntity>

    suspend fun searchTags(query: String): List<TagsEntity>

    /**
     * Paged form of searchTags, taking the same limit and offset pair as getPage.
     */
    suspend fun searchTagsPaged(limit: Int, offset: Int, query: String): List<TagsEntity>

    suspend fun getAllAttributes(): List<AttributeEntity>

    suspend fun getAllCategories(): List<CategoryEntity>

    /** Runs a raw query over `posts`; it does not suspend, like getRecords. */
    fun queryPosts(query: SupportSQLiteQuery): ArrayList<PostsEntity>

    suspend fun upsertPostDetail(postsDetail: PostDetailsEntity)

    suspend fun upsertPageDetail(pageDetail: PageDetailsEntity)

    suspend fun insertPosts(posts: ArrayList<PostsEntity>)

    suspend fun insertPages(pages: ArrayList<PagesEntity>)

    suspend fun insertCategories(categories: ArrayList<CategoryEntity>)

    suspend fun insertTags(tags: ArrayList<TagsEntity>)

    suspend fun insertAttributes(items: List<AttributeEntity>)
}
