package runtime;

/** DataTransport's TransportContext under the name eventstore (its EventStore and PersistedEvent copies) uses. */
public abstract class TransportContext extends com.google.android.datatransport.runtime.TransportContext {
}
