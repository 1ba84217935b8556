/*
 * TypeToken subclass keeping the nullable List<PageNode2> type for Gson past erasure.
 */
package app.DrateTor.android.network

import com.google.gson.reflect.TypeToken
import app.pagedetail.PageNode2

class APIDataGetCategoriesDataClosure : TypeToken<List<PageNode2>?>()
