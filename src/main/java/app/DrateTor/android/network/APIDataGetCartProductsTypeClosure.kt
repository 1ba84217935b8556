/*
 * TypeToken subclass giving Gson the ArrayList<Any> type, so elements come back untyped.
 */
package app.DrateTor.android.network

import com.google.gson.reflect.TypeToken

class APIDataGetCartProductsTypeClosure : TypeToken<ArrayList<Any>>()
