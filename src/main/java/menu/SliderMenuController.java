package menu;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * R8 name of kotlin-reflect's StandardNames as util2.Logger reads it: excludedName =
 * RESULT_FQ_NAME (kotlin.Result, the value class exempt from name mangling).
 */
public final class SliderMenuController {
    public static final FqName excludedName = StandardNames.RESULT_FQ_NAME;
}
