/*
 * Gathers stateless callbacks tied to crash reporting and encoding, so one instance can serve all
 * four interfaces it implements. The scope callback attaches app details to the Sentry scope and
 * pushes them to its observers. The clock reports device uptime. A passing feature check switches
 * tracing on and starts it. JSON values are read by delegating to JsonReportParser. Static lookups
 * turn fixed names or codes into small integers and throw on anything unknown.
 */
package analytics;

import android.os.SystemClock;
import android.util.JsonReader;

import app.DrateTor.android.MainActivity;

import app.network2.AppConstants;

import checks.NullChecks;

import io.sentry.IScope;
import io.sentry.IScopeObserver;
import io.sentry.protocol.Contexts;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.InitMarker;
import io.sentry.transport.ICurrentDateProvider;

import java.io.IOException;
import java.util.HashMap;

import login.FeatureCheck;

import crash.ExceptionReporter;

import monitoring.TracingManager;

import reports.JsonReportParser;

public final class SentryConfigurator implements ScopeCallback, FeatureCheck.Callback, JsonReportParser.ValueReader, ICurrentDateProvider {
    /**
     * Maps code 1 to 1, 2 to 0, 3 to 3 and 4 to 2, so fromCode(4) returns 2. Any other code
     * reaches throw null, which raises a NullPointerException.
     */
    public static int fromCode(int code) {
        if (code != 1) {
            if (code == 2) {
                return 0;
            }
            if (code == 3) {
                return 3;
            }
            if (code == 4) {
                return 2;
            }
            throw null;
        }
        return 1;
    }

    /**
     * Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative number.
     */
    public static int sumCodes(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    /**
     * Matches the name exactly and case-sensitively. AUTO, TEXT, BYTE and NUMERIC give 1 to 4 in
     * that order, so "TEXT" returns 2, "text" throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static int parseCompaction(String str) {
        if (str != null) {
            if (str.equals("AUTO")) {
                return 1;
            }
            if (str.equals("TEXT")) {
                return 2;
            }
            if (str.equals("BYTE")) {
                return 3;
            }
            if (str.equals("NUMERIC")) {
                return 4;
            }
            throw new IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction.".concat(str));
        }
        throw new NullPointerException("Name is null");
    }

    /**
     * Follows the same pattern for the one-letter levels L, M, Q and H, giving 1 to 4. For example
     * "Q" returns 3, and any other string or null throws.
     */
    public static int parseErrorLevel(String str) {
        if (str != null) {
            if (str.equals("L")) {
                return 1;
            }
            if (str.equals("M")) {
                return 2;
            }
            if (str.equals("Q")) {
                return 3;
            }
            if (str.equals("H")) {
                return 4;
            }
            throw new IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.".concat(str));
        }
        throw new NullPointerException("Name is null");
    }

    @Override // io.sentry.ScopeCallback
    public void run(IScope scope) {
        int defaultValue = MainActivity.DEFAULT_VALUE;
        NullChecks.checkNotNull(scope, "scope");
        // Builds a two-entry map of the client ID and a fixed code-version string. The map is
        // stored in the scope's contexts under "App Info", replacing any earlier entry with that
        // key.
        HashMap hashMap = new HashMap();
        hashMap.put("AMSClientID", AppConstants.clientId);
        hashMap.put("Code-Version", "1.1.17");
        Contexts contexts = scope.getContexts();
        contexts.put("App Info", hashMap);
        // Each scope observer from the options is handed the updated contexts so that it sees the
        // new App Info entry.
        for (IScopeObserver observer : scope.getOptions().getScopeObservers()) {
            observer.setContexts(contexts);
        }
    }

    @Override // io.sentry.transport.ICurrentDateProvider
    public long getCurrentTimeMillis() {
        int marker = InitMarker.VALUE;
        // Returns milliseconds since boot, not counting deep sleep, rather than wall-clock time.
        // The values suit measuring intervals within one boot only.
        return SystemClock.uptimeMillis();
    }

    @Override // login.FeatureCheck.Callback
    public void onResult(boolean isEnabled) {
        if (isEnabled) {
            TracingManager tracingManager = TracingManager.INSTANCE;
            // Runs only when the feature is enabled and no crash has been recorded for
            // TracingManager. The enabled flag is set before start(), so it is already true while
            // start runs. Any throwable from either step goes to ExceptionReporter.
            if (!ExceptionReporter.hasCrashed(TracingManager.class)) {
                try {
                    TracingManager.enabled = true;
                    TracingManager.INSTANCE.start();
                } catch (Throwable throwable) {
                    ExceptionReporter.handle(TracingManager.class, throwable);
                }
            }
        }
    }

    @Override // reports.JsonReportParser.ValueReader
    public Object readJson(JsonReader jsonReader) throws IOException {
        // Delegates to JsonReportParser.readValue, so this object can be passed wherever a
        // ValueReader is expected.
        return JsonReportParser.readValue(jsonReader);
    }
}
