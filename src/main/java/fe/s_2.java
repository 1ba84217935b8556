package fe;

/**
 * R8 name of maps-compose's GroundOverlayNode (internal there), as the ground-overlay click
 * lookup sees it.
 */
public final class s_2 implements a0_2 {
}
