package overriding

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy

/**
 * R8 name of kotlin-reflect's OverridingUtil: wraps the real one; generateOverrides is its
 * generateOverridesInFunctionGroup.
 */
class OverridingUtil(val util: kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil) {

    @Suppress("UNCHECKED_CAST")
    fun generateOverrides(
        name: Name,
        membersFromSupertypes: Collection<*>,
        membersFromCurrent: Collection<*>?,
        current: ClassDescriptor,
        strategy: OverridingStrategy
    ) = util.generateOverridesInFunctionGroup(
        name,
        membersFromSupertypes as Collection<CallableMemberDescriptor>,
        membersFromCurrent as Collection<CallableMemberDescriptor>,
        current,
        strategy
    )
}
