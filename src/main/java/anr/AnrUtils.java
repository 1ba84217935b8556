package anr;

import base.BaseFragment;
import descriptors.TypeAlias;

/**
 * R8 name of the kotlin-reflect helper that expands a type alias: expand = expandedType.
 */
public final class AnrUtils {
    public static BaseFragment expand(TypeAlias typeAlias) {
        return new BaseFragment(typeAlias.alias.getExpandedType());
    }
}
