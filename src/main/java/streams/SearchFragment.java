package streams;

import okio.Source;

/**
 * R8 name of okio.Source.
 */
public interface SearchFragment extends Source {
}
