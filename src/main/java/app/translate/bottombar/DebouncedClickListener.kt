package app.translate.bottombar

import android.os.Handler
import android.os.Looper
import android.view.View

class DebouncedClickListener(var callback: ClickCallback) : View.OnClickListener {

    val handler = Handler(Looper.getMainLooper())
    var delayMillis: Long = 200
    var isProcessing = false // Flag to track if a click is being processed
    var clickCount = 0
    override fun onClick(v: View) {
        if (!isProcessing) {
            isProcessing = true

            clickCount++
            // After the delay, report a single or a repeated click
            if (clickCount == 1) handler.postDelayed(
                {
                    if (clickCount == 1) {
                        callback.onPrimaryClick(v)
                    } else {
                        callback.onSecondaryClick(v)
                    }
                    clickCount = 0
                },
                delayMillis
            )

            isProcessing = false
        }
    }
}
