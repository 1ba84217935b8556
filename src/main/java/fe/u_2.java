package fe;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * R8 name of the maps-compose node (internal there) that holds a click callback: b = the current
 * callback.
 */
public final class u_2 implements a0_2 {
    public final State<Function1<Object, Object>> b;

    public u_2(State<Function1<Object, Object>> callback) {
        this.b = callback;
    }
}
