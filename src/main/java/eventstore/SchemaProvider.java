/*
 * Injection provider returning the static schema value held by SqlQuery; one shared instance lives
 * in the nested holder class.
 */
package eventstore;

import inject.Provider;

public final class SchemaProvider implements Provider {
    @Override
    public final Object get() {
        return SqlQuery.schema;
    }

    public static final class SchemaProviderHolder {
        public static final SchemaProvider INSTANCE = new SchemaProvider();
    }
}
