package runtime;

/** DataTransport's EventInternal under the name eventstore (its EventStore and PersistedEvent copies) uses. */
public abstract class EventInternal extends com.google.android.datatransport.runtime.EventInternal {
}
