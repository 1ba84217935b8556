// Stand-in for the maker's UI component AMSSettingView (not served), the older View form of the settings screen;
// the app shows AMSSettingViewCompose. Only the members the app calls: the merged click listeners
// (app.post.list.*ClickListener, app.pagedetail.TitleBarClickListener) hand its clicks to `listener`,
// app.ui.listeners.{Login,Search,WebViewMenu}ClickListener to `settingsListener`.
package com.appmysite.baselibrary.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.ui.listeners.SettingsListener
import app.ui.listeners.TitleBarListener

class AMSSettingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField
    var listener: TitleBarListener? = null

    @JvmField
    var settingsListener: SettingsListener? = null
}
