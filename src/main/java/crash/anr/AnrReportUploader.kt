/*
 * Reads saved ANR report files, keeps the valid ones, sorts them and uploads up to five as a JSON
 * array under "anr_reports". It returns without doing anything when reporting is disabled for this
 * class or CategorySearchResultsFragment.isRestricted() is true. ReportUploadCallback receives the
 * whole sorted list, not just the reports that were sent.
 */
package crash.anr

import reports.AnrReport
import reports.AnrUtils
import reports.ReportFileFilter

import login.CategorySearchResultsFragment

import org.json.JSONArray

import ordering.SelectorComparator

import safeguard.ExceptionReporter

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.min

object AnrReportUploader {

    @JvmField
    val uploading = AtomicBoolean(false)

    @JvmStatic
    fun uploadAnrReports() {
        if (ExceptionReporter.isDisabled(AnrReportUploader::class.java)) {
            return
        }
        try {
            if (CategorySearchResultsFragment.isRestricted())
                return

            val reportsDir = AnrUtils.getReportsDirectory()
            val validReports = JSONArray()
            // A missing directory or a failed listing gives an empty array, and sendReports is
            // then called with an empty JSON array.
            val reports = reportsDir?.listFiles(ReportFileFilter()) ?: arrayOf()
            val anrReports = reports.map { AnrReport(it) }
            val erroredReports = ArrayList<AnrReport>()
            for (report in anrReports) {
                if (report.isValid()) {
                    erroredReports.add(report)
                }
            }
            // Sort the reports and send at most five of them.
            val sortedReports = erroredReports.sortedWith(SelectorComparator(1))
            // With 8 valid reports, min(8, 5) = 5 are sent and the callback still gets all 8.
            val maxReportsThreshold = min(sortedReports.size, 5)
            for (i in 0 until maxReportsThreshold) {
                validReports.put(sortedReports[i])
            }

            AnrUtils.sendReports(
                "anr_reports", validReports,
                ReportUploadCallback(sortedReports)
            )
        } catch (e: Throwable) {
            ExceptionReporter.handleThrowable(AnrReportUploader::class.java, e)
        }
    }
}
