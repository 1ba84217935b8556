/*
 * Anonymous-style TypeToken subclass that hands Gson the AuthorData type for JSON parsing.
 */
package app.DrateTor.android.base.utils

import app.DrateTor.android.network.response.AuthorData
import com.google.gson.reflect.TypeToken

class CommonTypeConverterGetAuthorDataFromStringInlinedGetJsonClosure : TypeToken<AuthorData>()
