/*
 * Groups handler mappings into lists keyed by name and answers which resource classes can come
 * from a given input class. getOrCreateList registers a name and hands back its mutable list for
 * callers to fill; findMatches then walks the names in registration order. Both methods lock the
 * registry.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import codec.ModelLoader;

public final class HandlerRegistry {
    public final synchronized List<HandlerMapping<?, ?>> getOrCreateList(String str) {
        List<HandlerMapping<?, ?>> list;
        // A name is recorded once, so keys holds first-registration order without duplicates, and
        // that order decides result order in findMatches.
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        // Reusing the stored list lets repeated calls with one name add to the same list.
        list = (List) this.listsByKey.get(str);
        if (list == null) {
            list = new ArrayList<>();
            this.listsByKey.put(str, list);
        }
        return list;
    }

    // Collects the distinct resource classes whose mappings accept the input class and fit the requested type.
    public final synchronized ArrayList findMatches(Class inputClass, Class resourceClass) {
        ArrayList<Class<?>> matches;
        matches = new ArrayList<>();
        for (String key : (ArrayList<String>) this.keys) {
            List<HandlerMapping<?, ?>> list = (List<HandlerMapping<?, ?>>) this.listsByKey.get(key);
            if (list != null) {
                for (HandlerMapping<?, ?> entry : list) {
                    // Mapping data must be a supertype of the input and its resource a subtype of
                    // the request: input String, request Object, a mapping CharSequence to Integer
                    // adds Integer once; a later mapping yielding Integer is skipped.
                    if (entry.dataClass.isAssignableFrom(inputClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !matches.contains(entry.resourceClass)) {
                        matches.add(entry.resourceClass);
                    }
                }
            }
        }
        return matches;
    }

    public static final class HandlerMapping<T, R> {
        public final Class<T> dataClass;
        public final ModelLoader<T, R> modelLoader;
        public final Class<R> resourceClass;

        public HandlerMapping(Class<T> cls, Class<R> cls2, ModelLoader<T, R> modelLoader) {
            this.dataClass = cls;
            this.resourceClass = cls2;
            this.modelLoader = modelLoader;
        }
    }

    /**
     * Fixes the iteration order that the HashMap below cannot give.
     */
    public final ArrayList keys = new ArrayList();
    /**
     * One list per name, created lazily by getOrCreateList.
     */
    public final HashMap listsByKey = new HashMap();
}
