/*
 * Reloads app settings, passing true, once for each distinct application ID among the keys of
 * pending events. If reporting is disabled for EventQueue or reading the keys throws, the key set
 * stays empty and nothing is loaded. The HashSet folds several keys that share one ID into a
 * single load.
 */
package app.tasks;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import guard.ExceptionReporter;
import login.TranslationException;

public final class RefreshTask implements Runnable {

    @Override // java.lang.Runnable
    public final void run() {
        HashSet applicationIds = new HashSet();
        String tag = EventQueue.TAG;
        Set<AppKey> keys = new HashSet<AppKey>();
        if (!ExceptionReporter.isDisabled(EventQueue.class)) {
            try {
                keys = EventQueue.pending.keys();
            } catch (Throwable e) {
                ExceptionReporter.report(EventQueue.class, e);
            }
        }
        for (AppKey key : keys) {
            applicationIds.add(key.applicationId);
        }
        Iterator iterator = applicationIds.iterator();
        while (iterator.hasNext()) {
            TranslationException.loadSettings((String) iterator.next(), true);
        }
    }
}
