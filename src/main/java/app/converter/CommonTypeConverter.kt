package app.converter

import app.DrateTor.android.base.utils.CommonTypeConverterGetContentFromStringInlinedGetJsonClosure
import app.DrateTor.android.base.utils.CommonTypeConverterGetFeaturedMediaFromStringInlinedGetJsonClosure
import app.DrateTor.android.base.utils.CommonTypeConverterGetImageFromStringInlinedGetJsonClosure
import app.DrateTor.android.base.utils.CommonTypeConverterGetListOfAttributesFromStringInlinedGetJsonClosure
import app.DrateTor.android.base.utils.CommonTypeConverterGetListOfCategoriesFromStringInlinedGetJsonClosure
import app.DrateTor.android.base.utils.CommonTypeConverterGetListOfContentFromStringInlinedGetJsonClosure
import app.DrateTor.android.base.utils.CommonTypeConverterGetListOfTagsFromStringInlinedGetJsonClosure
import app.DrateTor.android.base.utils.CommonTypeConverterGetListOfValuesFromStringInlinedGetJsonClosure
import app.DrateTor.android.base.utils.CommonTypeConverterToListFromStringInlinedGetJsonClosure
import app.DrateTor.android.network.response.AttributesData
import app.DrateTor.android.network.response.Categories
import app.DrateTor.android.network.response.Content
import app.DrateTor.android.network.response.FeaturedMedia
import app.DrateTor.android.network.response.Image
import app.DrateTor.android.network.response.Tags
import app.DrateTor.android.network.response.Values
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/**
 * The offline cache's column converters: the nested objects and lists of an entity are stored as
 * Gson JSON text. A missing or unreadable text reads back as null, or as an empty list.
 */
class CommonTypeConverter {
    companion object {
        private val gson = Gson()

        private fun <T> getJson(json: String?, type: TypeToken<T>): T? =
            if (json.isNullOrEmpty()) null else try {
                gson.fromJson<T>(json, type.type)
            } catch (e: JsonParseException) {
                null
            }

        @JvmStatic
        fun fromContentList(list: List<Content>?): String = gson.toJson(list)

        @JvmStatic
        fun fromFeaturedMedia(media: FeaturedMedia?): String = gson.toJson(media)

        @JvmStatic
        fun fromMonetizationList(list: List<String>?): String = gson.toJson(list)

        @JvmStatic
        fun fromCategoriesList(list: List<Categories>?): String = gson.toJson(list)

        @JvmStatic
        fun fromTagsList(list: List<Tags>?): String = gson.toJson(list)

        @JvmStatic
        fun fromAttributesDataList(list: List<AttributesData>?): String = gson.toJson(list)

        @JvmStatic
        fun getArray(json: String?): List<Content> =
            getJson(json, CommonTypeConverterGetListOfContentFromStringInlinedGetJsonClosure()) ?: arrayListOf()

        @JvmStatic
        fun getContentFromString(json: String?): Content? =
            getJson(json, CommonTypeConverterGetContentFromStringInlinedGetJsonClosure())

        @JvmStatic
        fun getFeaturedMedia(json: String?): FeaturedMedia? =
            getJson(json, CommonTypeConverterGetFeaturedMediaFromStringInlinedGetJsonClosure())

        @JvmStatic
        fun getImageFromString(json: String?): Image? =
            getJson(json, CommonTypeConverterGetImageFromStringInlinedGetJsonClosure())

        @JvmStatic
        fun getMonetizationList(json: String?): List<String> =
            getJson(json, CommonTypeConverterToListFromStringInlinedGetJsonClosure()) ?: arrayListOf()

        @JvmStatic
        fun getCategoriesList(json: String?): List<Categories> =
            getJson(json, CommonTypeConverterGetListOfCategoriesFromStringInlinedGetJsonClosure()) ?: arrayListOf()

        @JvmStatic
        fun getTagsList(json: String?): List<Tags> =
            getJson(json, CommonTypeConverterGetListOfTagsFromStringInlinedGetJsonClosure()) ?: arrayListOf()

        @JvmStatic
        fun getAttributesDataList(json: String?): List<AttributesData> =
            getJson(json, CommonTypeConverterGetListOfAttributesFromStringInlinedGetJsonClosure()) ?: arrayListOf()

        @JvmStatic
        fun getValuesList(json: String?): List<Values> =
            getJson(json, CommonTypeConverterGetListOfValuesFromStringInlinedGetJsonClosure()) ?: arrayListOf()
    }
}
