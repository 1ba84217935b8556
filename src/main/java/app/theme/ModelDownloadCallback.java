/*
 * Holds two untyped values whose meaning depends on the method called. writeAnrMarker reads them
 * as a Sentry cache and Android options, onSuccess reads them as a language code and a completion
 * function, and b reads them as an app id and an event. Each method casts the fields itself, so an
 * instance built for one role cannot serve the others. The two constructors take the same pair of
 * values in opposite argument order.
 */
package app.theme;

import com.google.android.gms.tasks.OnSuccessListener;

import io.sentry.SentryLevel;
import io.sentry.android.core.AnrV2Integration;
import io.sentry.android.core.SentryAndroidOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.util2.Logger;

public final class ModelDownloadCallback implements OnSuccessListener, n9.g_2.a_2 {

  public final Object payload;
  public final Object holder;

  public ModelDownloadCallback(Object payload, Object holder) {
    this.payload = payload;
    this.holder = holder;
  }

  public final void writeAnrMarker(Object obj) {
    io.sentry.cache.a_2 cache = (io.sentry.android.core.cache.a_2) this.payload;
    SentryAndroidOptions options = (SentryAndroidOptions) this.holder;
    AnrV2Integration.b_2 event = (AnrV2Integration.b_2) obj;
    int i = io.sentry.android.core.cache.a_2.y;
    cache.getClass();
    Long timestamp = event.c();
    options.getLogger().log(SentryLevel.DEBUG, "Writing last reported ANR marker with timestamp %d", timestamp);
    String cacheDirPath = cache.p.getCacheDirPath();
    // Without a cache directory there is nowhere to write the marker, so the method logs and
    // returns without creating any file.
    if (cacheDirPath == null) {
      cache.p.getLogger().log(SentryLevel.DEBUG, "Cache dir path is null, the ANR marker will not be written");
      return;
    }
    // The marker holds only the timestamp as decimal text. For example, 1700 is written as the
    // characters "1700" in the charset io.sentry.cache.a_2.t_2, and a null timestamp is written as
    // "null". FileOutputStream overwrites any earlier marker.
    File file = new File(cacheDirPath, "last_anr_report");
    try (OutputStream stream = new FileOutputStream(file)) {
      stream.write(String.valueOf(timestamp).getBytes(io.sentry.cache.a_2.t_2));
      stream.flush();
    } catch (Throwable e) {
      cache.p.getLogger().log(SentryLevel.ERROR, "Error writing the ANR marker to the disk", e);
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    final String languageCode = (String) this.payload;
    final cg.l_2 isDownloaded = (cg.l_2) this.holder;
    final Void result = (Void) obj;
    dg.m_2.f(languageCode, "$languageCode");
    dg.m_2.f(isDownloaded, "$isDownloaded");
    Logger.logError(
        "MLKitDownload", "Model download Success");
    // Stores the downloaded language in the static dg.l_2.p before it reports true to the caller.
    dg.l_2.p = languageCode;
    isDownloaded.invoke(Boolean.TRUE);
  }

  public final void b() {
    final y9.q_2 appEvent = (y9.q_2) this.holder;
    final String appId = (String) this.payload;
    n9.b_2 deviceSessionTracker = n9.b_2.a;
    // Each step is guarded by da.a_2.b on a class or an instance: when the guard returns true the
    // method stops. Thrown exceptions go to da.a_2.a instead of propagating.
    if (da.a_2.b(n9.b_2.class)) {
      return;
    }
    try {
      dg.m_2.f(appId, "$appId");
      // A null appEvent counts as logging disabled.
      final boolean loggingEnabled = (appEvent != null) && appEvent.h;
      final j9.w_2 backgroundExecutor = j9.w_2.a;
      final j9.r0_2 featureChecker = j9.r0_2.a;
      boolean eventDeactivationEnabled = false;
      // The feature flag stays false if the r0_2 guard trips or if d() or h.a() throws.
      if (!da.a_2.b(j9.r0_2.class)) {
        try {
          j9.r0_2.a.d();
          eventDeactivationEnabled = j9.r0_2.h.a();
        } catch (final Throwable exception) {
          da.a_2.a(j9.r0_2.class, exception);
        }
      }
      if (!loggingEnabled || !eventDeactivationEnabled) {
        return;
      }
      n9.b_2 instance = n9.b_2.a;
      if (da.a_2.b(instance)) {
        return;
      }
      try {
        // The static flag h is set before the task is submitted, so once it is set, later calls
        // skip the submit even if execute fails.
        if (!n9.b_2.h) {
          n9.b_2.h = true;
          j9.w_2.c().execute(new androidx.activity.i_2(appId, 4));
        }
      } catch (final Throwable exception) {
        da.a_2.a(instance, exception);
      }
    } catch (final Throwable exception) {
      da.a_2.a(n9.b_2.class, exception);
    }
  }

  /**
   * b relies on holder being the y9.q_2 event and payload being the app id.
   */
  public ModelDownloadCallback(y9.q_2 holder, String payload) {
    this.holder = holder;
    this.payload = payload;
  }
}
