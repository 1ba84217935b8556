/*
 * Polls whether fine location permission is granted, storing the answer in the shared state. It
 * re-posts itself on the handler every second until the permission is granted.
 */
package app.teldario.ui

import android.content.Context
import android.os.Handler
import compat.PermissionCompat
import runtime.StateValue

class LocationPermissionPoller(
    private val context: Context,
    private val handler: Handler,
    private val permissionState: StateValue<Boolean>
) : Runnable {
    override fun run() {
        permissionState.value = PermissionCompat.checkSelfPermission(
            context,
            "android.permission.ACCESS_FINE_LOCATION"
        ) == 0
        handler.postDelayed(this, 1000L) // 1 second

        // This runs after the re-post, so the removal also cancels that pending repeat. A null
        // token clears every callback and message queued on this handler, not only this poller.
        if (permissionState.value) {
            handler.removeCallbacksAndMessages(null)
        }
    }
}
