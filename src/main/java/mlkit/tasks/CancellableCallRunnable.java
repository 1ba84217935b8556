/*
 * Runs one callable for a TaskRunner and settles a TaskCompletionSource with its result or error,
 * initializing the runner first if it is not marked initialized. Cancellation is checked before
 * initializing, before calling and before settling. Whenever cancellation has been requested, the
 * cancellation source is cancelled instead of the completion source being set.
 * TaskCompletionRunnable clears the initialized flag when the last task finishes, so
 * initialization can run again.
 */
package mlkit.tasks;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import mlkit.errors.TaskExecutionException;
import mlkit.translate.TranslateCallable;

public final class CancellableCallRunnable implements Runnable {

  public final TaskRunner owner;

  public final CancellationToken cancellationToken;

  public final CancellationTokenSource cancellationSource;

  public final Callable callable;

  public final TaskCompletionSource completionSource;

  public CancellableCallRunnable(
      TranslateJni owner, CancellationToken cancellationToken,
      CancellationTokenSource cancellationSource, TranslateCallable callable, TaskCompletionSource completionSource) {
    this.owner = owner;
    this.cancellationToken = cancellationToken;
    this.cancellationSource = cancellationSource;
    this.callable = callable;
    this.completionSource = completionSource;
  }

  @Override
  public final void run() {
    Callable callable = this.callable;
    TaskCompletionSource completionSource = this.completionSource;
    TaskRunner taskRunner = owner;

    CancellationToken cancellationToken = this.cancellationToken;
    CancellationTokenSource cancellationSource = this.cancellationSource;

    if (cancellationToken.isCancellationRequested()) {
      cancellationSource.cancel();
    } else {
      AtomicBoolean isRunnerInitialized = taskRunner.initialized;
      try {
        Object result;
        // RuntimeExceptions from initializing or calling are rethrown wrapped in
        // TaskExecutionException with a fixed message.
        try {
          // The flag is set only after initialize returns, so a failed initialize is tried again
          // by the next task.
          if (!isRunnerInitialized.get()) {
            taskRunner.initialize();
            isRunnerInitialized.set(true);
          }

          if (cancellationToken.isCancellationRequested()) {
            cancellationSource.cancel();
            return;
          } else {
            result = callable.call();
          }
        } catch (RuntimeException exception) {
          throw new TaskExecutionException("Internal error has occurred when executing ML Kit tasks", exception);
        }

        // A cancellation requested while the callable ran discards its result.
        if (cancellationToken.isCancellationRequested()) {
          cancellationSource.cancel();
        } else {
          completionSource.setResult(result);
        }
      } catch (Exception exception) {
        // Errors, including checked ones from call(), fail the completion source only when no
        // cancellation was requested.
        if (cancellationToken.isCancellationRequested()) {
          cancellationSource.cancel();
        } else {
          completionSource.setException(exception);
        }
      }
    }
  }
}
