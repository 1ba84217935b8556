/*
 * The kind code decides what applyEnabled does. Kind 1 only sets the SDK feature flag; any other
 * kind turns on crash handling, uploads stored crash-shield reports and starts thread checking
 * when their gates allow. The class also maps a linear value through a piecewise power curve and,
 * as a store query, reports whether a cursor has rows.
 */
package map.feature;

import android.database.Cursor;

import crash.CrashHandler;

import crashshield.CrashShieldState;
import crashshield.ReportCallback;
import crashshield.ReportFileFilter;
import crashshield.ReportFiles;
import crashshield.ShieldReport;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import persistence.EventStore;

import platform.AppUtils;
import platform.FeatureGate;
import platform.Validation;

import safety.CrashGuard;

import sdk.ApiRequest;
import sdk.ApiRequestBatch;
import sdk.ApiRequestTask;
import sdk.Sdk;
import sdk.UserSettings;

import threads.ThreadChecker;

public final class FeatureToggle implements DoubleMapper, FeatureGate.Callback, EventStore.Query {
  public final int kind;

  public FeatureToggle(int kind) {
    this.kind = kind;
  }

  /**
   * Works on the magnitude and restores the sign at the end, so -x maps to the negative of the
   * result for x.
   */
  @Override public double mapValue(double linear) {
    double d = linear;
    if (linear < 0) {
      d = -d;
    }

    // Power segment above the threshold, linear segment below it.
    double divisor;
    // For example, 1.0 gives 1 - 0.05213 = 0.94787, and dividing by 0.94787 gives 1; 0.001 takes
    // the linear branch and gives 0.001 / 0.0774 ≈ 0.0129.
    if (d >= 0.0031308049535603718) {
      d = Math.pow(d, 0.4166666666666667) - 0.05213270142180095;
      divisor = 0.9478672985781991;
    } else {
      divisor = 0.07739938080495357;
    }

    return Math.copySign(d / divisor, linear);
  }

  @Override public void applyEnabled(boolean enabled) {
    switch (kind) {
      case 1: {
        if (enabled) {
          Sdk.featureEnabled = true;
        }
        return;
      }
      default: {
        if (enabled) {
          // Holding CrashHandler.LOCK makes the check and install of the handler atomic, so
          // concurrent enables install it at most once; any later call only logs a warning.
          synchronized (CrashHandler.LOCK) {
            if (UserSettings.isAutoLoggingEnabled()) {
              CrashHandler.Reporter.sendStoredReports();
            }
            if (CrashHandler.instance != null) {
              Logger.warn("ca.c", "Already enabled!");
            } else {
              Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
              // The previous default handler is passed to the new CrashHandler, and the new one
              // becomes the process-wide default.
              Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance = new CrashHandler(defaultHandler));
            }
          }
          if (FeatureGate.isEnabled(FeatureGate.Feature.CrashShield)) {
            CrashShieldState.enabled = true;
            if (UserSettings.isAutoLoggingEnabled() && !AppUtils.isRestricted()) {
              File dir = ReportFiles.getReportsDir();
              File[] files;
              // A missing directory or a failed listing is treated as no files.
              if (dir == null) {
                files = new File[0];
              } else {
                files = dir.listFiles(new ReportFileFilter());
                if (files == null) {
                  files = new File[0];
                }
              }
              ArrayList<ApiRequest> requests = new ArrayList<>();
              for (File file : files) {
                ShieldReport report = new ShieldReport(file);
                if (report.isValid()) {
                  JSONObject params = new JSONObject();
                  // A report whose parameters cannot be built as JSON is skipped, and invalid
                  // reports are never sent.
                  try {
                    params.put("crash_shield", report.toString());
                    // The path is the app id followed by /instruments, e.g. id 123 gives
                    // 123/instruments.
                    String path = String.format("%s/instruments",
                        Arrays.copyOf(new Object[]{Sdk.getAppId()}, 1));
                    requests.add(ApiRequest.Factory.newPostRequest(null, path, params, new ReportCallback(report, 0)));
                  } catch (JSONException e) {
                  }
                }
              }
              // All requests go out as one batch on the SDK executor; nothing is sent when no
              // valid report was found.
              if (!requests.isEmpty()) {
                ApiRequestBatch batch = new ApiRequestBatch(requests);
                Validation.check(batch);
                new ApiRequestTask(batch).executeOnExecutor(Sdk.getExecutor(), new Void[0]);
              }
            }
            // Set even when auto-logging is off or the app is restricted, as long as the
            // CrashShield gate is on.
            CrashGuard.enabled = true;
          }
          if (FeatureGate.isEnabled(FeatureGate.Feature.ThreadCheck)) {
            // Reading the field initializes ThreadChecker.
            int threadCheckMode = ThreadChecker.mode;
          }
        }
        return;
      }
    }
  }

  @Override public Object apply(Object source) {
    Cursor cursor = (Cursor) source;
    // True when the query returned at least one row.
    return cursor.getCount() > 0;
  }
}
