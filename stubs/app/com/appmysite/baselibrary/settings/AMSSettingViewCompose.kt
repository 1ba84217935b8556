// Stand-in for the maker's UI component AMSSettingViewCompose (not served): a plain View settings screen from the
// app's app.ui.listeners.SettingsViewState: a title bar, then the rows the state turns on (language with the one in
// use, appearance, site picker, offline-mode switch, push-notifications status, chat, terms) and the app version.
// Each row and the switch report to the state's app.ui.listeners.SettingsListener. Only the members the app calls.
package com.appmysite.baselibrary.settings

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import app.titlebar.listeners.SearchListener
import app.ui.listeners.SettingsViewState
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class AMSSettingViewCompose @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleBar = AMSTitleBar(context)
    private val rows = LinearLayout(context).apply { orientation = VERTICAL }

    var value: SettingsViewState = SettingsViewState()
        set(state) {
            field = state
            show(state)
        }

    init {
        orientation = VERTICAL
        addView(titleBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(ScrollView(context).apply { addView(rows) }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    private fun show(state: SettingsViewState) {
        val listener = state.listener
        titleBar.setTitleBarHeading(state.title)
        titleBar.setLeftButton(state.startTitleBarButton ?: AMSTitleBar.LeftButton.NONE)
        titleBar.setTitleBarListener(object : SearchListener {
            override fun onIconClicked(button: AMSTitleBar.LeftButton) { listener?.onTitleBarAction(button) }
            override fun onSearchSubmitted(textValue: String) = Unit
            override fun onRightButtonClicked(item: AMSTitleBar.RightButton) = Unit
            override fun onSearchClosed() = Unit
            override fun onClear() = Unit
        })
        rows.removeAllViews()
        if (state.showLanguageSettings)
            row(state.locationServiceTitle, state.currentLanguageTitle) { listener?.openLanguageScreen() }
        row("Appearance", "") { listener?.openAppearanceScreen() }
        if (state.showSiteFeature) row(state.siteTitle, state.siteSubtitle) { listener?.openMultiSiteScreen() }
        if (state.showPushNotifications)
            switchRow(state.pushNotificationsSubtitle, state.enablePushNotifications, true) { listener?.updateNetworkStatus(it) }
        if (state.showPushNotificationSettings)
            switchRow(state.pushNotificationsTitle, state.isNetworkConnected, false) {}
        if (state.enableVoiceChat) row(state.chatWithUsText, "") { listener?.openPostScreen() }
        if (state.isTermsOfServiceEnabled) row(state.termsAndConditionsTitle, "") { listener?.openTermsConditions() }
        rows.addView(TextView(context).apply {
            text = state.appVersion
            gravity = Gravity.CENTER
            setPadding(0, pad(), 0, pad())
        })
    }

    private fun row(title: String, subtitle: String, onClick: () -> Unit) {
        rows.addView(LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad(), pad(), pad(), pad())
            addView(TextView(context).apply { text = title; textSize = 16f }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(TextView(context).apply { text = subtitle; visibility = if (subtitle.isEmpty()) View.GONE else View.VISIBLE })
            setOnClickListener { onClick() }
        })
    }

    private fun switchRow(title: String, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
        rows.addView(Switch(context).apply {
            text = title
            textSize = 16f
            isChecked = checked
            isEnabled = enabled
            setPadding(pad(), pad(), pad(), pad())
            setOnCheckedChangeListener { _, isOn -> onChange(isOn) }
        })
    }

    private fun pad() = (16 * resources.displayMetrics.density).toInt()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        value.listener?.onSettingsShown()
    }

    override fun onDetachedFromWindow() {
        value.listener?.onSettingsHidden()
        super.onDetachedFromWindow()
    }
}
