package app.data

import app.DrateTor.android.base.AppDatabase
import app.dao.CommonDao
import app.entity.PostDetailsEntity
import app.entity.PostsEntity
import app.network2.NetworkChecker
import androidx.sqlite.db.SupportSQLiteQuery

// The names the data bodies call the offline database by, handed on to the CommonDao members that
// CommonDaoImpl implements (insertPosts, insertTags, insertAttributes and getAllAttributes are called
// by their own names).

fun AppDatabase.commonDao(): CommonDao = getContentDao()

suspend fun CommonDao.getPosts(postId: String): List<PostsEntity> = getPostById(postId)

suspend fun CommonDao.getPostDetails(postId: String): List<PostDetailsEntity> = getPostDetailsById(postId)

suspend fun CommonDao.insertPost(post: PostDetailsEntity) = upsertPostDetail(post)

fun CommonDao.getFilteredPosts(query: SupportSQLiteQuery): List<PostsEntity> = queryPosts(query)

val NetworkChecker.isNetworkAvailable: Boolean get() = isNetworkAvailable()
