/*
 * Holds two untyped objects and adapts them to four callbacks. A failed translation returns the
 * original text. A result is fanned out to two vd callbacks, a byte array is written to a wrapped
 * stream, and a scope's transaction is cleared. Each method casts first and second to the types it
 * expects, so only the callback matching the constructor arguments works.
 */
package app.theme;

import com.google.android.gms.tasks.OnFailureListener;

import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;

import app.util2.Logger;

public final class PairedCallback implements OnFailureListener, io.sentry.instrumentation.file.a_2.a_3, vd.a_2.a_3, ScopeCallback {

  public final Object first;
  public final Object second;

  /**
   * The int argument is ignored; it only selects this constructor form.
   */
  public PairedCallback(int i, Object first, Object second) {
    this(first, second);
  }

  public PairedCallback(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public void onFailure(Exception e) {
    // On failure the caller still receives a string: the untranslated text in second is passed
    // back first, and the error is logged afterwards.
    final cg.l_2 translation = (cg.l_2) this.first;
    final String string = (String) this.second;
    dg.m_2.f(translation, "$translation");
    dg.m_2.f(string, "$string");
    dg.m_2.f(e, "e");
    translation.invoke(string);
    Logger.logError("MLKitError", "Translation failed " + e);
  }

  @Override
  public void c(vd.b_2 resultValue) {
    // Delivers the same result to first and then second; if first throws, second is not called.
    final vd.a_2.a_3 firstCallback = (vd.a_2.a_3) this.first;
    final vd.a_2.a_3 secondCallback = (vd.a_2.a_3) this.second;
    firstCallback.c(resultValue);
    secondCallback.c(resultValue);
  }

  @Override
  public Object call() {
    try {
      io.sentry.instrumentation.file.j_2 stream = (io.sentry.instrumentation.file.j_2) this.first;
      byte[] buff = (byte[]) this.second;
      // Reports buff.length as the count written, for example 512 for a 512-byte buffer.
      stream.p.write(buff);
      return Integer.valueOf(buff.length);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  public void run(Scope scope) {
    ActivityLifecycleIntegration integration = (ActivityLifecycleIntegration) this.first;
    ITransaction activityTransaction = (ITransaction) this.second;
    integration.getClass();
    // Checking and clearing under transactionLock stops another thread from swapping the
    // transaction between the comparison and the clear. Any other transaction is left in place.
    synchronized (scope.transactionLock) {
      if (scope.transaction == activityTransaction) {
        scope.clearTransaction();
      }
    }
  }

  // Lets checked exceptions from the wrapped stream pass through call() unchanged.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as is, and the
    // declared RuntimeException is never actually returned.
    throw (T) thrown;
  }
}
