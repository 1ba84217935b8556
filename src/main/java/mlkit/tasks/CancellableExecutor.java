/*
 * Wraps an executor so that a task it refuses to accept still settles the associated completion
 * source. It cancels when cancellation was requested, and otherwise fails the source with the
 * thrown RuntimeException.
 */
package mlkit.tasks;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class CancellableExecutor implements Executor {

  public final Executor delegate;

  public final CancellationToken cancellationToken;

  public final CancellationTokenSource cancellationSource;

  public final TaskCompletionSource completionSource;

  public CancellableExecutor(
      Executor delegate,
      CancellationToken cancellationToken,
      CancellationTokenSource cancellationSource,
      TaskCompletionSource completionSource) {
    this.delegate = delegate;
    this.cancellationToken = cancellationToken;
    this.cancellationSource = cancellationSource;
    this.completionSource = completionSource;
  }

  @Override
  public final void execute(Runnable runnable) {
    Executor executor = delegate;
    try {
      executor.execute(runnable);
    } catch (RuntimeException exception) {
      if (cancellationToken.isCancellationRequested()) {
        cancellationSource.cancel();
      } else {
        completionSource.setException(exception);
      }
      // The exception is rethrown after settling, so the submitter also sees the rejection.
      throw exception;
    }
  }
}
