/*
 * Persists the pending events through EventStore, then replaces them with an empty PendingEvents.
 * The replacement comes after persisting, so if persisting throws, the old pending events are kept
 * and the error is reported.
 */
package app.tasks;

import guard.ExceptionReporter;

public final class StateResetTask implements Runnable {

    @Override // java.lang.Runnable
    public final void run() {
        if (ExceptionReporter.isDisabled(EventQueue.class)) {
            return;
        }
        try {
            int version = EventStore.version;
            EventStore.persist(EventQueue.pending);
            EventQueue.pending = new PendingEvents();
            return;
        } catch (Throwable e) {
            ExceptionReporter.report(EventQueue.class, e);
            return;
        }
    }
}
