/*
 * Finds this app's processes that the ActivityManager reports as NOT_RESPONDING and saves the main
 * thread's stack trace as an AnrReport. Each stack frame becomes one string in a JSON array, and
 * that array's text is the trace. A trace is saved only when it differs from lastStack and
 * AnrUtils.isRelevantThread accepts the main thread, so a repeated poll during the same hang saves
 * it once. Any failure goes to ExceptionReporter instead of reaching the caller.
 */
package crash.anr

import reports.AnrReport
import reports.AnrUtils

import android.app.ActivityManager
import android.os.Looper

import safeguard.ExceptionReporter

import org.json.JSONArray

import tasks.ScheduledTask

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Reports the main thread's stack trace when this process is not responding.
 */
object AnrDetector {

    @JvmField
    val scheduler: ScheduledExecutorService =
            Executors.newSingleThreadScheduledExecutor()

    @JvmField
    val appUid = android.os.Process.myUid()

    @JvmField
    val executor = ScheduledTask(1)

    @JvmField
    var lastStack = ""

    @JvmStatic
    fun reportAnr(manager: ActivityManager) {
        if (ExceptionReporter.isDisabled(AnrDetector::class.java)) {
            return
        }
        try {
            val running = manager.processesInErrorState
                ?: return
            for (process in running) {
                if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                        && process.uid == appUid) {
                    val mainThread = Looper.getMainLooper().thread
                    val trace = JSONArray()
                    for (element in mainThread.stackTrace) {
                        trace.put(element.toString())
                    }
                    val data = trace.toString()
                    // Skip a stack trace that was already reported.
                    if (data != lastStack && AnrUtils.isRelevantThread(mainThread)) {
                        lastStack = data
                        AnrReport(process.shortMsg, data).save()
                    }
                }
            }
        } catch (e: Throwable) {
            // Catching Throwable keeps a failure during detection from propagating to the caller.
            ExceptionReporter.handleThrowable(AnrDetector::class.java, e)
        }
    }

}
