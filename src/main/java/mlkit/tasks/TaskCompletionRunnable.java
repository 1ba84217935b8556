/*
 * Marks one task of a TaskRunner as finished and completes a source with null.
 */
package mlkit.tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzrr;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionRunnable implements Runnable {

  public final TaskRunner owner;

  public final TaskCompletionSource completionSource;

  public TaskCompletionRunnable(
      TaskRunner owner, TaskCompletionSource completionSource) {
    this.owner = owner;
    this.completionSource = completionSource;
  }

  @Override
  public final void run() {
    TaskRunner taskRunner = owner;

    // Counts running tasks down, and the check fails if completions outnumber starts. On reaching
    // zero, e.g. going from 1 to 0, the runner is released and marked uninitialized so the next
    // task initializes it again.
    int taskStartedCount = taskRunner.taskCount.decrementAndGet();
    Preconditions.checkState(taskStartedCount >= 0);

    if (taskStartedCount == 0) {
      taskRunner.release();
      taskRunner.initialized.set(false);
    }

    zzrr.zza();
    completionSource.setResult(null);
  }
}
