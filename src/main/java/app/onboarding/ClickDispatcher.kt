/*
 * A single click listener that does one of three things depending on kind. With 0, an attached
 * NoInternetFragment makes its activity's container visible and puts a new MainFragment into it.
 * With 1, the click is passed to the listener of an AMSMyAppsView. With any other value, it is
 * passed to the listener of an AMSTitleBar. The target must be the type that matches kind, or the
 * cast throws ClassCastException.
 */
package app.onboarding

import android.view.View
import app.DrateTor.android.MainActivity
import app.DrateTor.android.R
import app.ads.AppLog
import com.appmysite.baselibrary.myapp.AMSMyAppsView
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class ClickDispatcher(
        val target: Any,
        val kind: Int,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            when (kind) {
                0 -> {
                    // This cast is outside the try, so a wrong target type for kind 0 makes the
                    // exception escape onClick.
                    val fragment = target as NoInternetFragment
                    AppLog.log("onclick")
                    try {
                        // Nothing happens while the fragment is detached, because requireActivity
                        // below throws IllegalStateException when it has no activity.
                        if (fragment.isAdded) {
                            // If the host is not a MainActivity, the cast fails and the catch
                            // below prints the error, so the container stays as it was.
                            val activity = fragment.activity as MainActivity
                            activity.containerView.visibility = View.VISIBLE
                            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                            // Shows the main content in the activity's container
                            val transaction = androidx.fragment.app.a_2(supportFragmentManager)
                            transaction.e(MainFragment(), R.id.container)
                            transaction.c()
                            transaction.g()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                1 -> {
                    // With no listener set, the click is simply dropped.
                    val listener = (target as AMSMyAppsView).listener
                    if (listener != null) {
                        listener.onMyAppsClick()
                    }
                }

                else -> {
                    val bar = target as AMSTitleBar
                    // The try keeps an exception thrown by the title bar callback from escaping
                    // the click handler.
                    try {
                        val listener = bar.titleBarListener
                        if (listener != null) {
                            listener.onTitleBarClicked()
                        }
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            }
        }
    }
