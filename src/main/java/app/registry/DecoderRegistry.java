/*
 * Keeps an ordered list of decoders tagged by resource class and returns the first one whose class
 * accepts the requested class.
 */
package app.registry;

import java.util.ArrayList;

import codec.Decoder;

public final class DecoderRegistry {
    public final ArrayList entries = new ArrayList();

    /**
     * Synchronized on the registry; code changing entries must lock the same object for the scan
     * to see a consistent list.
     */
    public final synchronized <Z> Decoder<Z> findDecoder(Class<Z> resourceClass) {
        for (DecoderMapping<?> mapping : (ArrayList<DecoderMapping<?>>) this.entries) {
            // First match in insertion order wins, and a supertype mapping matches subtypes: a
            // mapping for Object placed first is returned for a String request.
            if (mapping.resourceClass.isAssignableFrom(resourceClass)) {
                return (Decoder<Z>) mapping.decoder;
            }
        }
        // null when no mapping fits, so callers must check.
        return null;
    }

    public static final class DecoderMapping<Z> {
        public final Class<Z> resourceClass;
        public final Decoder<Z> decoder;

        public DecoderMapping(Class<Z> cls, Decoder<Z> decoder) {
            this.resourceClass = cls;
            this.decoder = decoder;
        }
    }
}
