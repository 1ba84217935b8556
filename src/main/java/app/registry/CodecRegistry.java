/*
 * Holds state for mapping request keys to processing chains: a key-to-chain map, an atomic slot
 * for one key, and a shared fallback chain built from Object types.
 */
package app.registry;

import androidx.collection.ArrayMap;

import keys.RequestKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import pipeline.Chain;
import pipeline.Codec;
import transcode.DefaultEncoder;

public final class CodecRegistry {
    // Placeholder chain built from Object types with a single empty codec.
    public static final Chain<?, ?, ?> DEFAULT_CHAIN = new Chain<>(Object.class, Object.class, Object.class, Collections.singletonList(new Codec(Object.class, Object.class, Object.class, Collections.emptyList(), new DefaultEncoder<>(), null)), null);
    /**
     * ArrayMap is not synchronized, so concurrent users must coordinate access themselves.
     */
    public final ArrayMap<RequestKey, Chain<?, ?, ?>> decoders = new ArrayMap<>();
    /**
     * Holds at most one key at a time, read and replaced atomically.
     */
    public final AtomicReference<RequestKey> keyRef = new AtomicReference<>();
}
