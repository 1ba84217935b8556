/*
 * Subclassing TypeToken captures the Image type so Gson can deserialize it.
 */
package app.DrateTor.android.base.utils

import app.DrateTor.android.network.response.Image
import com.google.gson.reflect.TypeToken

class CommonTypeConverterGetImageFromStringInlinedGetJsonClosure : TypeToken<Image>()
