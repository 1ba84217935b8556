/*
 * Subclassing TypeToken captures the Content type so Gson can deserialize it.
 */
package app.DrateTor.android.base.utils

import app.DrateTor.android.network.response.Content
import com.google.gson.reflect.TypeToken

class CommonTypeConverterGetContentFromStringInlinedGetJsonClosure : TypeToken<Content>()
