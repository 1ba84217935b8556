package app.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.base.AppDatabase
import app.DrateTor.android.network.response.Tags
import app.ads.ColorUtils
import app.network2.ApiClient
import app.testing.TestDevice.setNetwork
import app.network2.NetworkChecker
import app.network2.Result
import app.testing.TestDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The offline cache: what the repository reads online (posts, a post, a page, tags) comes back from
 * Room once the server is gone and the app is offline with offline mode on.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineCacheTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    @Before
    fun startServer() {
        TestDevice.setUp()
        setNetwork(true)
    }

    @After
    fun stopServer() {
        TestDevice.startServer()
        ColorUtils.offlineModeEnabled = false
        ColorUtils.settingsResponse = null
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /** The repository as the app's fragments build it. */
    private fun repository() =
        SplashRepository(ApiClient.createApiService(), AppDatabase.getDatabase(context), NetworkChecker(context))

    private fun <T> Result<T>.value(): T = (this as Result.Success<T>).value

    @Test
    fun onlineReadsComeBackFromRoomOffline() = runBlocking(Dispatchers.IO) {
        val online = repository()
        val token = online.getToken().value().access_token
        val settings = online.getSettings(token).value()
        val posts = online.getAllPostsQuery(token, mapOf("skip" to "0", "limit" to "20")).listposts!!
        val post = online.getPostDetails(token, "post-02").value()
        val page = online.getPagesDetails(token, "page-about").value()!!
        val tags = GetAllTagsQuery(online, token, mapOf("skip" to "0", "limit" to "100"))().tagsList!!
        val categoryFilter = mapOf("filter[category]" to "cat-android")
        val narrowFilter = categoryFilter + mapOf("filter[post_tag]" to "tag-kotlin",
            "filter[attr-level]" to "lvl-advanced", "filter[attr-format]" to "fmt-article")
        val byCategory = online.getAllPostsQuery(token, categoryFilter).listposts!!.map { it.id }
        val narrowed = online.getAllPostsQuery(token, narrowFilter).listposts!!.map { it.id }
        assertTrue(posts.size > byCategory.size && byCategory.size > narrowed.size && narrowed.isNotEmpty() && tags.size > 2)

        TestDevice.stopServer()
        setNetwork(false)
        ColorUtils.settingsResponse = settings
        ColorUtils.setOfflineMode(context, true)
        val offline = repository()

        val cachedPosts = offline.getAllPostsQuery(token, mapOf("skip" to "0", "limit" to "20")).listposts!!
        assertEquals(posts.map { it.id to it.title }, cachedPosts.map { it.id to it.title })
        assertEquals(posts.map { p -> p.categories.map { it.Id } }, cachedPosts.map { p -> p.categories.map { it.Id } })
        val cachedPost = offline.getPostDetails(token, "post-02").value()
        assertEquals(listOf(post.id, post.title, post.content), listOf(cachedPost.id, cachedPost.title, cachedPost.content))
        val cachedPage = offline.getPagesDetails(token, "page-about").value()!!
        assertEquals(listOf(page.id, page.title, page.content, page.authorData?.name),
            listOf(cachedPage.id, cachedPage.title, cachedPage.content, cachedPage.authorData?.name))
        val cachedTags = GetAllTagsQuery(offline, token, mapOf("skip" to "0", "limit" to "100"))().tagsList!!
        val tagFields = { list: List<Tags?> ->
            list.map { listOf(it!!.id, it.name, it.count, it.createdAt, it.updatedAt) }.sortedBy { it[0].toString() }
        }
        assertEquals(tagFields(tags), tagFields(cachedTags))

        // The posts filter runs over the cached posts and finds what the server found.
        assertEquals(byCategory, offline.getAllPostsQuery(token, categoryFilter).listposts!!.map { it.id })
        assertEquals(narrowed, offline.getAllPostsQuery(token, narrowFilter).listposts!!.map { it.id })
    }
}
