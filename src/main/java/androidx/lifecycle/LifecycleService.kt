/*
 * Passes each Service callback to p.a as the matching Lifecycle event, and exposes p.a as this
 * service's lifecycle.
 */
package androidx.lifecycle

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * A [Service] that implements the [LifecycleOwner] interface and is notified of any changes in
 * its own lifecycle.
 */
open class LifecycleService : Service(), LifecycleOwner {
    val p = f0_2(this)

    public final override fun onBind(intent: Intent): IBinder? {
        // onBind also sends ON_START and returns null, so clients get no binder.
        p.a(Lifecycle.Event.ON_START)
        return null
    }

    override fun onCreate() {
        // ON_CREATE is sent before super.onCreate() runs.
        p.a(Lifecycle.Event.ON_CREATE)
        super.onCreate()
    }

    @SuppressWarnings("deprecation")
    public final override fun onStart(intent: Intent?, startId: Int) {
        p.a(Lifecycle.Event.ON_START)
        super.onStart(intent, startId)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // Two events are sent on teardown, ON_STOP then ON_DESTROY, both before super.onDestroy()
        // runs.
        p.a(Lifecycle.Event.ON_STOP)
        p.a(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    final override val lifecycle: Lifecycle
        get() = p.a
}
