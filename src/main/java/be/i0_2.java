package be;

import java.lang.reflect.Method;

/**
 * R8 name of firebase-messaging's TopicsSubscriber (package-private there), wrapping one:
 * e = startTopicsSyncIfNecessary (package-private, reached by reflection).
 */
public final class i0_2 {
    private final Object subscriber;

    public i0_2(Object subscriber) {
        this.subscriber = subscriber;
    }

    public void e() {
        try {
            Method sync = this.subscriber.getClass().getDeclaredMethod("startTopicsSyncIfNecessary");
            sync.setAccessible(true);
            sync.invoke(this.subscriber);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
