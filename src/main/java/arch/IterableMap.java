package arch;

import java.util.Iterator;
import java.util.Map;

/**
 * AndroidX arch-core's SafeIterableMap under the name the Room branch of app.dispatch.TaskDispatcher uses: a map
 * walked by its entry iterator. Only those names (no job reaches that branch).
 */
public abstract class IterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    public abstract static class EntryIterator<K, V> implements Iterator<Map.Entry<K, V>> {
    }
}
