/*
 * Injection provider that hands out the shared default EventStoreConfig from
 * EventStoreConfigBase.DEFAULT, throwing NullPointerException if that static is null; one shared
 * instance is kept in the nested holder class.
 */
package eventstore;

import inject.Provider;

public final class EventStoreConfigProvider implements Provider {
    @Override
    public final Object get() {
        EventStoreConfig eventStoreConfig = EventStoreConfigBase.DEFAULT;
        if (eventStoreConfig != null) {
            return eventStoreConfig;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class EventStoreConfigProviderHolder {
        public static final EventStoreConfigProvider INSTANCE = new EventStoreConfigProvider();
    }
}
