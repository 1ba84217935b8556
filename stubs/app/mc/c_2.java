package mc;

/**
 * Stand-in for Play Core's in-app update AppUpdateOptions (R8 name c_2): c(type) = newBuilder(type),
 * type 0 FLEXIBLE, 1 IMMEDIATE.
 */
public final class c_2 {
    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;

    c_2(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    public static o_2 c(int appUpdateType) {
        o_2 builder = new o_2();
        builder.a = appUpdateType;
        return builder;
    }
}
