/*
 * Handles the network reply for a batch of sent reports. The list given at construction is kept as
 * is, and when the reply passes the checks in onCompleted, each report in it is deleted by its id.
 * A reply that fails any check leaves every report in place.
 */
package app.crash;

import kotlin.jvm.internal.Intrinsics;

import network.GraphResponse;
import network.RequestQueue;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import reports.AnrReport;
import reports.AnrUtils;

public final class ValidReportsCallback implements RequestQueue.GraphCallback {
    /**
     * Expected to hold AnrReport objects; the loop below casts each element.
     */
    public final List validReports;

    public ValidReportsCallback(List list) {
        this.validReports = list;
    }

    // Removes the sent reports once the response carries no error and reports success.
    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        List validReports = this.validReports;
        try {
            if (graphResponse.error == null) {
                JSONObject jSONObject = graphResponse.jsonObject;
                // A null body gives null, which is not TRUE, so nothing is deleted; a missing or
                // non-boolean "success" key makes getBoolean throw JSONException before the loop
                // starts, and that exception is swallowed.
                if (Intrinsics.areEqual(jSONObject == null ? null : Boolean.valueOf(jSONObject.getBoolean("success")), Boolean.TRUE)) {
                    for (AnrReport anrReport : (List<AnrReport>) validReports) {
                        AnrUtils.deleteReport(anrReport.reportId);
                    }
                }
            }
        } catch (JSONException ignored) {
        }
    }
}
