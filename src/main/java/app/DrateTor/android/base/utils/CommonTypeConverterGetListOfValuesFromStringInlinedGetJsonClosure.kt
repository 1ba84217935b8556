/*
 * TypeToken subclass that keeps ArrayList<Values> at runtime so Gson fills Values elements.
 */
package app.DrateTor.android.base.utils

import app.DrateTor.android.network.response.Values
import com.google.gson.reflect.TypeToken

class CommonTypeConverterGetListOfValuesFromStringInlinedGetJsonClosure : TypeToken<ArrayList<Values>>()
