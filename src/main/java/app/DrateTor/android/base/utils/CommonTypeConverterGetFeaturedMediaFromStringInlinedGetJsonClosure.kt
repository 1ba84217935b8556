/*
 * TypeToken subclass that gives Gson the FeaturedMedia type to deserialize JSON strings.
 */
package app.DrateTor.android.base.utils

import app.DrateTor.android.network.response.FeaturedMedia
import com.google.gson.reflect.TypeToken

class CommonTypeConverterGetFeaturedMediaFromStringInlinedGetJsonClosure : TypeToken<FeaturedMedia>()
