/*
 * Logs a failed ad load and then hides one banner container: the top container if position is
 * exactly "top", otherwise the bottom one, whatever other value position holds.
 */
package ads2

import android.view.View
import android.widget.LinearLayout
import app.util2.Logger
import com.google.android.gms.ads.LoadAdError

class AdListener(
    val position: String,
    val topContainer: LinearLayout?,
    val bottomContainer: LinearLayout?
) : com.google.android.gms.ads.AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        Logger.logError("AdLoadFail", error.toString())
        if (position == "top") topContainer?.visibility = View.GONE
        else bottomContainer?.visibility = View.GONE
    }
}
