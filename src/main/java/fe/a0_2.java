package fe;

/**
 * R8 name of maps-compose's MapNode (internal there): a node the map applier keeps.
 */
public interface a0_2 {
}
