package fe;

import java.util.ArrayList;
import java.util.List;

/**
 * R8 name of maps-compose's MapApplier (internal there), as its click listeners read it: e = the
 * decoration nodes on the map.
 */
public final class x_2 {
    public final List<a0_2> e = new ArrayList<>();
}
