/*
 * Catches uncaught exceptions and checks the throwable and its cause chain for a frame that
 * AnrUtils tracks. Only on a match does it analyze the throwable and hand it to an AnrReport,
 * before delegating to the wrapped handler. CrashReportSender loads stored report files, keeps the
 * valid ones in ReportComparator order and sends at most five under one key.
 */
package app.crash

import app.config.ReportingConfig
import app.reports.AnrReport
import app.reports.AnrUtils
import app.reports.CrashAnalyzer
import app.reports.ReportFileFilter
import org.json.JSONArray
import kotlin.math.min

class CrashHandler(val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(
        thread: Thread,
        throwable: Throwable
    ) {
        var cause: Throwable? = null
        var throwable1: Throwable? = throwable

        val isInAnr = run {
            // The walk stops at the chain's end or when a throwable is its own cause; e.g. A
            // caused by B, with a tracked frame only in B, yields true on the second pass.
            while (throwable1 != null && throwable1 !== cause) {
                val stackTrace: Array<StackTraceElement> = throwable1.stackTrace
                for (element in stackTrace) {
                    if (AnrUtils.isTrackedFrame(element)) return@run true
                }

                cause = throwable1
                throwable1 = throwable1.cause
            }

            false
        }

        if (isInAnr) {
            CrashAnalyzer.analyze(throwable)
            AnrReport(throwable, AnrReport.Type.CrashReport).handle()
        }
        // Runs on both paths, so the wrapped handler still receives the exception after any
        // report.
        defaultHandler?.uncaughtException(thread, throwable)
    }

    companion object {
        @JvmField
        val sender = CrashReportSender()

        @JvmField
        var current: CrashHandler? = null

        private const val MAX_STORED_CRASH_REPORT_COUNT = 5
        private const val CACHED_CRASH_REPORTS_KEY = "crash_reports"
    }

    class CrashReportSender {
        fun uploadCachedReports() {
            if (ReportingConfig.isDisabled()) return
            // A missing directory yields an empty array, and the send below still runs.
            val reports = AnrUtils.reportDirectory()?.listFiles(ReportFileFilter()) ?: emptyArray()
            val validReports = reports.asSequence()
                .map { AnrReport(it) }
                .filter { it.isValid() }
                .sortedWith(ReportComparator())
                .toList()
            val reportsArray = JSONArray()

            (0 until min(validReports.size, MAX_STORED_CRASH_REPORT_COUNT)).forEach {
                reportsArray.put(validReports[it])
            }

            // Eight valid reports put the first five after sorting into the array, while the
            // callback still gets all eight.
            AnrUtils.sendReports(CACHED_CRASH_REPORTS_KEY, reportsArray, ValidReportsCallback(validReports))
        }
    }
}
