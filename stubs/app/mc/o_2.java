package mc;

/**
 * Stand-in for Play Core's in-app update AppUpdateOptions.Builder (R8 name o_2): a = the update
 * type, b = allowAssetPackDeletion, c = the mask of fields set, a() = build().
 */
public final class o_2 {
    public int a;
    public boolean b;
    public int c;

    public c_2 a() {
        return new c_2(this.a, this.b);
    }
}
