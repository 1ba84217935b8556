/*
 * Subclassing TypeToken keeps the nullable ArrayList<AttributesData> generic type past erasure so
 * Gson builds AttributesData elements.
 */
package app.DrateTor.android.base.utils

import app.DrateTor.android.network.response.AttributesData
import com.google.gson.reflect.TypeToken

class CommonTypeConverterGetListOfAttributesFromStringInlinedGetJsonClosure : TypeToken<ArrayList<AttributesData>?>()
