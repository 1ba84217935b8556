package state;

/**
 * Element type of util2.Logger.EMPTY_ARRAY, a library constant R8 moved there. Only the empty
 * array is used; the library class is not identified.
 */
public interface StateItem {
}
