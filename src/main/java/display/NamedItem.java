package display;

/**
 * Provides the name of an item.
 */
public interface NamedItem {
  /**
   * Returns name of this item.
   */
  String getName();
}
