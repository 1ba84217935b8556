/*
 * TypeToken over Any? lets Gson parse JSON without a fixed target class.
 */
package app.DrateTor.android.base.utils

import com.google.gson.reflect.TypeToken

class ViewUtilsGetJsonClosure : TypeToken<Any?>()
