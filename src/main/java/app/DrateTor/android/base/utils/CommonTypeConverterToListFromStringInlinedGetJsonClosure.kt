/*
 * TypeToken subclass giving Gson the ArrayList<String> type so a JSON array parses into strings.
 */
package app.DrateTor.android.base.utils

import com.google.gson.reflect.TypeToken

class CommonTypeConverterToListFromStringInlinedGetJsonClosure : TypeToken<ArrayList<String>>()
