/*
 * Holds process-wide session state and hands out a random UUID session id, created lazily on the
 * first read of sessionID.
 */
package session

import android.hardware.SensorManager
import reporting.ExceptionReporter
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object DeviceSessionTracker {
    @Volatile
    var enabled = false
    var sessionId: String? = null
    val sensorHelper = EventCallbacks()
    var sensorManager: SensorManager? = null
    var sensorListener: SensorListener? = null
    val firstRun = AtomicBoolean(true)
    val sent = AtomicBoolean(false)

    @JvmStatic
    val sessionID: String?
        get() {
            // When ExceptionReporter.isSuppressed reports true, null comes back and no id is
            // created.
            if (ExceptionReporter.isSuppressed(DeviceSessionTracker::class.java)) {
                return null
            }
            try {
                // The lock makes concurrent first reads agree on one UUID; later reads return the
                // stored value.
                synchronized(this) {
                    if (sessionId == null) {
                        sessionId = UUID.randomUUID().toString()
                    }
                    return sessionId
                }
            } catch (e: Throwable) {
                ExceptionReporter.report(DeviceSessionTracker::class.java, e)
                return null
            }
        }
}
