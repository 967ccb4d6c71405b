/*
 * Base for override-resolution callbacks. By default, recordOverrides stores the overridden
 * members on the member. Subclasses must handle conflict, found-override and missing-override
 * events.
 */
package unnamed

public abstract class OverridingStrategy {
    public open fun recordOverrides(member: CallableMember, overridden: Collection<CallableMember>) {
        member.setOverriddenMembers(overridden)
    }

    public abstract fun onInheritanceConflict(first: CallableMember, second: CallableMember)
    public abstract fun onOverrideFound(overriding: CallableMember, overridden: CallableMember)
    public abstract fun onMissingOverride(member: CallableMember)
}
