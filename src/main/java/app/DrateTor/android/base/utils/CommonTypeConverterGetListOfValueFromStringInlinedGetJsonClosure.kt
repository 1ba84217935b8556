/*
 * TypeToken subclass that keeps the nullable ArrayList<Value> type for Gson deserialization past
 * erasure.
 */
package app.DrateTor.android.base.utils

import app.DrateTor.android.network.response.Value
import com.google.gson.reflect.TypeToken

class CommonTypeConverterGetListOfValueFromStringInlinedGetJsonClosure : TypeToken<ArrayList<Value>?>()
