/*
 * Holds the collaborators used for model files and provides two static helpers. One writes or
 * removes a named file in a directory, and the other joins two strings into a key.
 */
package translate;

import com.google.android.gms.internal.mlkit_translate.zzaq;
import com.google.android.gms.internal.mlkit_translate.zzi;
import com.google.android.gms.internal.mlkit_translate.zzvy;

import io.sentry.instrumentation.file.SentryFileOutputStream;
import model.TranslateListener;
import executor.TaskExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ModelFiles {
  public final zzvy modelOptions;
  public final TaskExecutor executor;
  public final LoginFragment settings;
  public final TranslateListener listener;

  public ModelFiles(zzvy modelOptions, TaskExecutor executor, LoginFragment loginFragment, TranslateListener modelLoadWorker) {
    this.modelOptions = modelOptions;
    this.executor = executor;
    this.settings = loginFragment;
    this.listener = modelLoadWorker;
  }

  /**
   * If zzi.zzb accepts the contents, nothing is written and the file is deleted if it exists.
   * Otherwise the bytes that zzaq produces for the contents replace the file.
   */
  public static final void writeFile(String str, String str2, File file) throws IOException {
    File file2 = new File(file, str);
    if (zzi.zzb(str2)) {
      if (file2.exists()) {
        file2.delete();
        return;
      }
      return;
    }
    FileOutputStream outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(file2), file2);
    // On a write failure the stream is closed before rethrowing, so it is still released, and any
    // close error is kept as suppressed on the original.
    try {
      outputStream.write(zzaq.zzd().zze(str2));
    } catch (Throwable th) {
      try {
        outputStream.close();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    outputStream.close();
  }

  /**
   * Joins the two strings with an underscore, e.g. ("en", "de") gives "en_de".
   */
  public static String buildKey(String str, String str2) {
    return String.format("%s_%s", str, str2);
  }
}
