// Stand-in for the maker's UI component AMSConsentComposeView (not served): a plain View consent form
// (background image, heading, disclaimer, accept button, close text) from app.consent.ConsentFormData,
// answering through app.consent.ConsentListener, with only the members the app calls.
package com.appmysite.baselibrary.consentview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.consent.ConsentFormData
import app.consent.ConsentListener
import coil.load

class AMSConsentComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var listener: ConsentListener? = null

    fun setConsentListener(listener: ConsentListener) {
        this.listener = listener
    }

    fun showConsentForm(formData: ConsentFormData) {
        removeAllViews()
        val pad = (24 * resources.displayMetrics.density).toInt()
        if (formData.backgroundUrl.isNotEmpty()) {
            addView(ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                load(formData.backgroundUrl)
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(pad, pad, pad, pad)
        }
        form.addView(TextView(context).apply {
            text = formData.title
            textSize = 22f
            gravity = Gravity.CENTER
            setTextColor(color(formData.primaryTextColor, formData.primaryTextAlpha))
        })
        form.addView(TextView(context).apply {
            text = formData.description
            textSize = 15f
            gravity = Gravity.CENTER
            setPadding(0, pad / 2, 0, pad)
            setTextColor(color(formData.secondaryTextColor, formData.secondaryTextAlpha))
        })
        form.addView(Button(context).apply {
            text = formData.acceptText
            isAllCaps = false
            setTextColor(color(formData.buttonTextColor, formData.buttonTextAlpha))
            background = GradientDrawable().apply {
                setColor(color(formData.buttonColor, formData.buttonAlpha))
                cornerRadius = pad / 4f
            }
            setOnClickListener { listener?.proceedAfterConsent() }
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        form.addView(TextView(context).apply {
            text = formData.closeText
            gravity = Gravity.CENTER
            setPadding(0, pad / 2, 0, 0)
            setTextColor(color(formData.secondaryTextColor, formData.secondaryTextAlpha))
            setOnClickListener { listener?.exitApp() }
        })
        val vertical = when (formData.layout.lowercase()) {
            "top" -> Gravity.TOP
            "bottom" -> Gravity.BOTTOM
            else -> Gravity.CENTER_VERTICAL
        }
        addView(form, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, vertical))
    }

    /** A hex colour with its alpha (0 to 1); black when the hex can't be read. */
    private fun color(hex: String, alpha: Float): Int {
        val rgb = try { Color.parseColor(hex) } catch (e: IllegalArgumentException) { Color.BLACK }
        return Color.argb((alpha.coerceIn(0f, 1f) * 255).toInt(), Color.red(rgb), Color.green(rgb), Color.blue(rgb))
    }
}
