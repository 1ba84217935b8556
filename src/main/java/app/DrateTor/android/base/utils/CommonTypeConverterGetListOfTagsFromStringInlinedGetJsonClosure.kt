/*
 * TypeToken subclass that keeps ArrayList<Tags> at runtime so Gson fills Tags elements.
 */
package app.DrateTor.android.base.utils

import app.DrateTor.android.network.response.Tags
import com.google.gson.reflect.TypeToken

class CommonTypeConverterGetListOfTagsFromStringInlinedGetJsonClosure : TypeToken<ArrayList<Tags>>()
