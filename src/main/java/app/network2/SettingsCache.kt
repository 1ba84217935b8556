/*
 * Holds app-wide in-memory state (settings, master token, page lists, post and attribute caches,
 * search state) and reads or writes JSON in the "CMS_SHARED_PREFERENCES" preferences through Gson.
 * loadSettings fills settings and masterToken from preferences; the URL builders then join the
 * settings' aws_url, ids and directory names with a file name, and return "" while settings is
 * null. The companion reads login, profile and ad data and saves search histories straight from
 * preferences on every call, and instance methods forward to it. The shared object comes from
 * Singleton.getInstance.
 */
package app.network2

import android.content.Context
import app.DrateTor.android.network.models.AttributeValues
import app.DrateTor.android.network.models.login.LoginData
import app.DrateTor.android.network.models.userProfile.ProfileData
import app.DrateTor.android.network.response.GetAllPagesResponseList
import app.DrateTor.android.network.response.settingsResponse.AdsData
import app.DrateTor.android.network.response.settingsResponse.SettingsResponse
import app.ads.AppLog
import app.pagedetail.PageNode2
import app.post.list.PostListItemState
import com.google.gson.Gson

class SettingsCache {
    var settings: SettingsResponse? = null
    var masterToken: String? = null
    var pageItems: MutableList<PageNode2>? = null
    var currentPage: Int = 1
    var perPage: Int = 1
    var filteredItems: MutableList<PageNode2>? = null
    var sortedItems: List<PageNode2>? = null
    var postsById: HashMap<String, GetAllPagesResponseList> = HashMap()
    var postsCache: HashMap<String, GetAllPagesResponseList> = HashMap()
    var attributeCache: HashMap<String, AttributeValues> = HashMap()

    var searchQuery: String = ""
    var searchHistory: ArrayList<String>? = null

    /**
     * Reads preferences only while settings is null. A missing "settingsData" key defaults to "0",
     * leaving settings null, so the next call reads again. masterToken is rewritten on each such
     * read and becomes the string "0" when absent.
     */
    fun loadSettings(context: Context): SettingsResponse? {
        if (settings == null) {
            val settingsString =
                context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                    .getString("settingsData", "0").toString()
            val gson1 = Gson()
            if (settingsString != "0")
                // Malformed JSON makes fromJson throw out to the caller.
                settings = gson1.fromJson(settingsString, SettingsResponse::class.java)
            masterToken =
                context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                    .getString("masterToken", "0").toString()
        }
        return settings
    }

    /**
     * Example: aws_url "A", user_id 5, app_id 9, flaticon "icons/", fileName "a.png" gives
     * "A/5/9/icons/a.png". No slash precedes fileName, so the directory must end with one; a null
     * directory is printed as "null".
     */
    fun getIconUrl(fileName: String?): String {
        return if (fileName != null) {
            try {
                settings?.let {
                    "${it.aws_url}/${it.user_id}/${it.app_id}/${it.aws_directory?.icons?.flaticon}${fileName}"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: ""
        } else {
            ""
        }
    }

    /**
     * Unlike getIconUrl this puts a slash before the file: customCms "cms" and "a.png" give
     * "A/5/9/cms/a.png". A null fileName or null settings gives "".
     */
    fun getCustomCmsUrl(fileName: String?): String {
        return fileName?.let {
            try {
                settings?.let { current ->
                    "${current.aws_url}/${current.user_id}/${current.app_id}/${current.aws_directory?.customCms?.customCms}/${fileName}"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: ""
    }

    /**
     * A value starting with "http" (which includes "https") is returned unchanged. Otherwise the
     * passed user_id is used instead of settings.user_id, no app_id is added, and profile_image
     * joins the file with no slash. Every built result, "" included, is logged.
     */
    fun getProfileImageUrl(user_id: String, profileImage: String?): String {
        if (profileImage.isNullOrEmpty()) return ""

        if (profileImage.startsWith("http")) {
            return profileImage
        }

        val url = try {
            settings?.let {
                "${it.aws_url}/${user_id}/${it.aws_directory?.user_profile?.profile_image}${profileImage}"
            } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        AppLog.logUrl(url)
        return url
    }

    /** A CMS file's URL: the images and videos of the page blocks. */
    fun getImageUrl(fileName: String?): String = getCustomCmsUrl(fileName)

    /** An author's avatar URL. */
    fun getAuthorImageUrl(userId: String, profileImage: String?): String = getProfileImageUrl(userId, profileImage)

    /** The saved ad placements, on the instance as the detail screen calls it. */
    fun getAdsData(context: Context): AdsData? = Companion.getAdsData(context)

    /**
     * With null settings the state keeps PostListItemState's own defaults. alignStart is true only
     * when showCenterCropImagesOnPostListingPage equals 1; a missing shape or ratio falls back to
     * "soft_corner" and "1:1".
     */
    fun getPostListingSettings(): PostListItemState {
        val state = PostListItemState()
        try {
            val currentSettings = settings
            if (currentSettings != null) {
                val postSettings = currentSettings.post_settings
                state.apply {
                    alignStart = (postSettings?.showCenterCropImagesOnPostListingPage == 1)
                    cornerStyle = postSettings?.imageShapeOnPostListingPage ?: "soft_corner"
                    aspectRatio = postSettings?.imageRatioOnPostListingPage ?: "1:1"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return state
    }

    // The saved session and profile, for callers that hold the cache itself.
    fun getLoginData(context: Context): LoginData = Companion.getLoginData(context)

    fun getProfileData(context: Context): ProfileData? = Companion.getProfileData(context)

    fun saveProfileData(context: Context, profileData: String) = Companion.saveProfileData(context, profileData)

    companion object {
        // Public and mutable, so any code can replace or clear the shared cache that Singleton
        // hands out.
        @JvmField
        var instance: SettingsCache? = null

        /** The shared cache that Singleton keeps (JVM name apart from the getter of instance). */
        @JvmStatic
        @JvmName("sharedInstance")
        fun getInstance(): SettingsCache = Singleton.getInstance()

        // Parses the stored JSON on every call without caching; a missing key (default "0") or an
        // empty string gives null.
        fun getAdsData(contex: Context): AdsData? {
            val jsonString =
                contex.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                    .getString("app_monetization_data", "0").toString()
            if (jsonString.isNotEmpty() && jsonString != "0") {
                return Gson().fromJson(jsonString, AdsData::class.java)
            }
            return null
        }

        // A missing or empty value is parsed as "{}", so callers get an empty LoginData rather
        // than null.
        fun getLoginData(context: Context): LoginData {
            val loginNewString =
                context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                    .getString("login_data", "0").toString()
            val loginJson = if (loginNewString.isNotEmpty() && loginNewString != "0") loginNewString else "{}"
            val loginData = Gson().fromJson(loginJson, LoginData::class.java)
            return loginData
        }

        // Unlike getLoginData, a missing or empty value gives null.
        fun getProfileData(context: Context): ProfileData? {
            val profileString =
                context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                    .getString("user_profile_data", "0").toString()
            if (profileString.isNotEmpty() && profileString != "0") {
                return Gson().fromJson(profileString, ProfileData::class.java)
            }
            return null
        }

        // Stores the string as given with no parsing; getProfileData decodes it later. apply
        // updates memory at once and writes to disk in the background.
        fun saveProfileData(context: Context, profileData: String) {
            val editor =
                context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                    .edit()
            editor.putString("user_profile_data", profileData)
            editor.apply()
        }

        // Each history is written as a JSON array under its own key: "CategorySearch" here,
        // "postSearch" and "tagsSearch" below; nothing in this class reads them back.
        @JvmStatic
        fun saveCategorySearch(context: Context, arrayList: java.util.ArrayList<*>) {
            val historyJson = Gson().toJson(arrayList)
            val editor =
                context.getSharedPreferences(
                    "CMS_SHARED_PREFERENCES",
                    Context.MODE_PRIVATE
                )
                    .edit()
            editor.putString("CategorySearch", historyJson)
            editor.apply()
        }


        @JvmStatic
        fun savePostSearch(context: Context, arrayList: java.util.ArrayList<*>) {
            val historyJson = Gson().toJson(arrayList)
            val editor =
                context.getSharedPreferences(
                    "CMS_SHARED_PREFERENCES",
                    Context.MODE_PRIVATE
                )
                    .edit()
            editor.putString("postSearch", historyJson)
            editor.apply()
        }

        /** The same, under the name the search history's remove button calls. */
        @JvmStatic
        fun saveTagSearch(context: Context, arrayList: java.util.ArrayList<*>) = saveTagsSearch(context, arrayList)

        // Without @JvmStatic, Java code reaches this only through Companion; saveTagSearch is the
        // static entry.
        fun saveTagsSearch(context: Context, arrayList: java.util.ArrayList<*>) {
            val historyJson = Gson().toJson(arrayList)
            val editor =
                context.getSharedPreferences(
                    "CMS_SHARED_PREFERENCES",
                    Context.MODE_PRIVATE
                )
                    .edit()
            editor.putString("tagsSearch", historyJson)
            editor.apply()
        }

    }

    /**
     * Creates the cache on the first call and stores it in instance; later calls return that same
     * object until instance is replaced.
     */
    object Singleton {
        fun getInstance(): SettingsCache {
            if (instance == null) {
                instance = SettingsCache()
            }
            return instance ?: SettingsCache()
        }
    }
}
