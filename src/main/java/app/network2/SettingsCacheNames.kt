package app.network2

import app.DrateTor.android.network.response.settingsResponse.AwsDirectory
import app.DrateTor.android.network.response.settingsResponse.CustomCms
import app.DrateTor.android.network.response.settingsResponse.Icons
import app.ads.AppLog
import app.post.list.PostListItemState

// Names SettingsCache uses for members that stand under other names in the settings model,
// PostListItemState and AppLog.

val AwsDirectory.icons: Icons? get() = this.Icons

val AwsDirectory.customCms: CustomCms? get() = this.CustomCms

val CustomCms.customCms: String? get() = this.CustomCms

/** Centre-crop the list images. */
var PostListItemState.alignStart: Boolean
    get() = cropImage
    set(value) { cropImage = value }

var PostListItemState.cornerStyle: String
    get() = imageShape
    set(value) { imageShape = value }

fun AppLog.logUrl(url: String) = logCustomApp(url)
