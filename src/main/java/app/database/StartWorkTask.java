/*
 * Starts a fragment's worker after an awaited future succeeds, storing the worker's result, or any
 * failure, in the fragment's future.
 */
package app.database;

import rc.a_2;
import u5.c_2;

public final class StartWorkTask implements Runnable {

    public final CategorySearchResultsFragment owner;

    public final a_2 future;

    public StartWorkTask(CategorySearchResultsFragment owner, c_2 future) {
      this.owner = owner;
      this.future = future;
    }

    @Override
    public void run() {
      // Mirrors DispatchTask kind 0, skipping the start when the owner's future is already
      // cancelled.
      if (owner.future.p instanceof u5.a_2.b_2) return;
      try {
        future.get(); // rethrows the future's failure, if any
        androidx.work.p_2.d()
            .a(
                CategorySearchResultsFragment.DEFAULT_INDEX,
                "Starting work for " + owner.spec.name
            );
        owner.future.j(owner.worker.startWork());
      } catch (Throwable throwable) {
        // Catches failures from get, the log call or startWork alike.
        owner.future.i(throwable);
      }
    }
}
