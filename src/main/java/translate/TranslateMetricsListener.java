/*
 * Records metrics when a translate task completes. It measures elapsed time from startTime on the
 * elapsedRealtime clock and feeds it to a named timer. It then builds an event with the language
 * pair, timing, fallback flag, status, input and output lengths and any error code. The event is
 * logged through the translator's RoomDb, and the status is reported with wall-clock start and end
 * times.
 */
package translate;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_translate.zzoa;
import com.google.android.gms.internal.mlkit_translate.zzoc;
import com.google.android.gms.internal.mlkit_translate.zzop;
import com.google.android.gms.internal.mlkit_translate.zzoq;
import com.google.android.gms.internal.mlkit_translate.zzsb;
import com.google.android.gms.internal.mlkit_translate.zzte;
import com.google.android.gms.internal.mlkit_translate.zztv;
import com.google.android.gms.internal.mlkit_translate.zzva;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

public final class TranslateMetricsListener implements OnCompleteListener {
  public final TranslatorImpl translator;
  public final String sourceText;
  public final boolean isFallback;
  public final long startTime;

  public TranslateMetricsListener(TranslatorImpl translator, String str, boolean z, long j) {
    this.translator = translator;
    this.sourceText = str;
    this.isFallback = z;
    this.startTime = j;
  }

  @Override
  public final void onComplete(Task task) {
    TranslatorImpl translator = this.translator;
    // startTime must come from SystemClock.elapsedRealtime, or this difference has no meaning.
    long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTime;
    RoomDb db = translator.r;
    zztv.zzd("translate-inference").zzb(elapsedRealtime);
    zzop status = task.isSuccessful() ? zzop.NO_ERROR : zzop.UNKNOWN_ERROR;
    zzoa statsBuilder = new zzoa();
    statsBuilder.zza(elapsedRealtime);
    statsBuilder.zzc(this.isFallback);
    statsBuilder.zzb(status);
    zzoc stats = statsBuilder.zzd();
    zzsb event = new zzsb();
    event.zze((zzte)db.languagePair);
    event.zzb(stats);
    event.zzc(this.sourceText.length());
    // A successful task must carry a non-null String result; a failed or cancelled task records -1
    // as the output length.
    event.zzf(task.isSuccessful() ? ((String)task.getResult()).length() : -1);
    Throwable exception = task.getException();
    if (exception != null) {
      // Only the exception's cause is inspected, and an ItemAdapter cause is checked before a
      // TranslationException.
      if (exception.getCause() instanceof ItemAdapter) {
        event.zzd(((ItemAdapter)exception.getCause()).statusCode);
      }
      else if (exception.getCause() instanceof TranslationException) {
        event.zzh(((TranslationException)exception.getCause()).errorCode);
      }
    }
    db.logEvent(event, zzoq.ON_DEVICE_TRANSLATOR_TRANSLATE);
    zzva metricsLogger = (zzva)db.metricsLogger;
    long currentTimeMillis = System.currentTimeMillis();
    // The start time is rebuilt by subtracting elapsed from now, e.g. now 1,000,000 ms and elapsed
    // 120 ms give 999,880.
    metricsLogger.zzc(24605, status.zza(), currentTimeMillis - elapsedRealtime, currentTimeMillis);
  }
}
