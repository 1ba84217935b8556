/*
 * TypeToken subclass that keeps ArrayList<Categories> at runtime so Gson fills Categories
 * elements.
 */
package app.DrateTor.android.base.utils

import app.DrateTor.android.network.response.Categories
import com.google.gson.reflect.TypeToken

class CommonTypeConverterGetListOfCategoriesFromStringInlinedGetJsonClosure : TypeToken<ArrayList<Categories>>()
