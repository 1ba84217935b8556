package za;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * R8 name of DataTransport's SynchronizationGuard. Its CriticalSection is a_2, whose execute
 * calls a.
 */
public interface b_2 extends SynchronizationGuard {
    interface a_2 extends SynchronizationGuard.CriticalSection<Object> {
        Object a();

        @Override
        default Object execute() {
            return a();
        }
    }
}
