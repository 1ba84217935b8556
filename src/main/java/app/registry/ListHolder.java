/*
 * Wraps one mutable raw list, created empty with the holder.
 */
package app.registry;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items = new ArrayList();
}
