package streams;

import okio.Timeout;

/**
 * R8 name of okio.Timeout (no deadline until one is set).
 */
public class TagSearchResultsFragment extends Timeout {
}
