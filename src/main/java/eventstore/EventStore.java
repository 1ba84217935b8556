/*
 * Contract for a closeable persistent queue of events grouped by transport context: events are
 * persisted, loaded in batches, then marked sent or deleted, with per-backend failure records and
 * next call times kept alongside.
 */
package eventstore;

import java.io.Closeable;

import runtime.EventInternal;
import runtime.TransportContext;

public interface EventStore extends Closeable {
    int cleanUp();

    void deleteEvents(Iterable<PersistedEventBase> events);

    Iterable<TransportContext> getBackends();

    boolean hasPendingEvents(TransportContext transportContext);

    Iterable<PersistedEventBase> loadBatch(TransportContext transportContext);

    void markSent(Iterable<PersistedEventBase> events);

    long nextCallTime(TransportContext transportContext);

    PersistedEvent persist(TransportContext transportContext, EventInternal eventInternal);

    void recordFailure(long time, TransportContext transportContext);
}
