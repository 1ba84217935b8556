/*
 * Keeps a raw list of entries, each pairing a data class with the TypeConverter for that class.
 */
package app.registry;

import codec.TypeConverter;

import java.util.ArrayList;

public final class EntryRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final TypeConverter<T> converter;

        public Entry(Class<T> dataClass, TypeConverter<T> converter) {
            this.dataClass = dataClass;
            this.converter = converter;
        }
    }
}
