/*
 * Shows a web page's full-screen media view over the whole activity and restores the page
 * afterwards. Showing hides the WebView and title bar, puts the new view full size into the
 * window's decor FrameLayout, forces landscape and sets immersive system UI flags. Hiding brings
 * back portrait, the default flags and the page views. The shared fullscreenContainer holder keeps
 * the current custom view between the two callbacks. The page view's mContext must be an Activity
 * whose decor view is a FrameLayout, or the casts throw.
 */
package app.pagedetail

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import kotlin.jvm.internal.Ref

internal class FullscreenChromeClient(val webView: WebView, private val pageDetailView: AMSPageDetailView, val fullscreenContainer: Ref.ObjectRef<View>) : WebChromeClient() {
    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        super.onShowCustomView(view, callback)
        webView.visibility = View.GONE
        pageDetailView.titleBar.visibility = View.GONE

        // remove a previously shown custom view before adding the new one

        if (fullscreenContainer.element != null) {
            (((pageDetailView.mContext as Activity).window
                ?.decorView) as FrameLayout).removeView(fullscreenContainer.element)
        }
        (pageDetailView.mContext as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE


        // onHideCustomView only hides this view, so it stays attached until the removal above
        // detaches it the next time a view is shown.
        fullscreenContainer.element = view
        (((pageDetailView.mContext as Activity).window
            ?.decorView) as FrameLayout).addView(fullscreenContainer.element, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        fullscreenContainer.element!!.visibility = View.VISIBLE
        (pageDetailView.mContext as Activity).window
            ?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        (pageDetailView.mContext as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        (pageDetailView.mContext as Activity).window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE



        // Hide the custom view.

        fullscreenContainer.element?.visibility = View.GONE

        pageDetailView.titleBar.visibility=View.VISIBLE
        webView.visibility = View.VISIBLE

    }
}
