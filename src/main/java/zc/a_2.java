package zc;

/**
 * An R8-named holder of a Google library that is not identified: a = the callback it hands
 * Bundles on to.
 */
public final class a_2 {
    public final bd.a_2 a;

    public a_2(bd.a_2 callback) {
        this.a = callback;
    }
}
