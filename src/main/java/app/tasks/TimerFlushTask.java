/*
 * Timer callback that clears EventQueue's scheduled flush and then flushes with ItemAdapter.TIMER
 * unless the flush behavior is EXPLICIT_ONLY. The handle is cleared first, so it is null
 * afterwards even when no flush runs; errors are reported, not thrown.
 */
package app.tasks;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import guard.ExceptionReporter;

public final class TimerFlushTask implements Runnable {

    @Override // java.lang.Runnable
    public final void run() {
        if (ExceptionReporter.isDisabled(EventQueue.class)) {
            return;
        }
        try {
            EventQueue.scheduledFlush = null;
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = SliderMenuController.executor;
            if (SliderMenuController.Companion.getFlushBehavior() != IntentDispatcher.EXPLICIT_ONLY) {
                EventQueue.flush(ItemAdapter.TIMER);
                return;
            }
            return;
        } catch (Throwable e) {
            ExceptionReporter.report(EventQueue.class, e);
            return;
        }
    }
}
