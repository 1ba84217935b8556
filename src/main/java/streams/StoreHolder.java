package streams;

import okio.Sink;

/**
 * R8 name of okio.Sink.
 */
public interface StoreHolder extends Sink {
}
