/*
 * Decides whether two declarations are equivalent: classes by type constructor, functions by owner
 * and visibility, other callables by mutual overridability, fragments by qualified name, and all
 * else by equality. Owners are compared by calling areEquivalent again one level up the
 * containing-declaration chain, and a supplied matcher decides whenever either owner is a
 * receiver. overridesMember runs OverridingUtil in both directions. Its callback treats two
 * functions as matching only when their receiver owners are exactly the pair under test.
 */
package unnamed

import unnamed.OverridingUtil.OverrideCompatibility.Result.OVERRIDABLE

object OverrideChecker {
    /**
     * Public route to isEquivalentFunction. sw only decides pairs of owners in which at least one
     * is a receiver.
     */
    fun isEquivalentTo(rk: OverrideChecker, u: FunctionDescriptor, u1: FunctionDescriptor, sw: (DeclarationDescriptor?, DeclarationDescriptor?) -> Boolean): Boolean {
        return rk.isEquivalentFunction(u, u1, sw)
    }




    /**
     * Declarations with the same owner never count as overriding each other. With
     * NeverMatchingFilter, a receiver owner on either side makes the result false.
     */
    fun overridesMember(c1: CallableDescriptor, c2: CallableDescriptor, ignoreReturnType: Boolean = false): Boolean {
        if (c1 == c2) {
            return true
        }

        if (c1.name != c2.name) {
            return false
        }

        if (c1.containingDeclaration == c2.containingDeclaration) {
            return false
        }


        if (DescriptorUtils.isSpecialCase(c1) || DescriptorUtils.isSpecialCase(c2)) {
            return false
        }

        if (!areParentsEquivalent(c1, c2, NeverMatchingFilter)) {
            return false
        }

        val al = OverridingUtil.create(OverrideCallback(c1, c2))
        // Both directions must return OVERRIDABLE, so the answer does not depend on argument
        // order.
        return al.isOverridableBy(c1, c2, null, !ignoreReturnType).result == OVERRIDABLE &&
                al.isOverridableBy(c2, c1, null, !ignoreReturnType).result == OVERRIDABLE
    }


    /**
     * The branches are tried in order, and a pair of different kinds, such as a class and a
     * function, falls through to ==.
     */
    fun areEquivalent(o: DeclarationDescriptor?, o1: DeclarationDescriptor?): Boolean {
        return when {
            o is ClassDescriptor && o1 is ClassDescriptor -> areNamesEqual(o, o1)
            o is FunctionDescriptor && o1 is FunctionDescriptor -> isEquivalentFunction(o, o1, NeverMatchingTypeFilter)
            o is CallableDescriptor && o1 is CallableDescriptor -> overridesMember(o, o1, )
            o is FragmentDescriptor && o1 is FragmentDescriptor -> o.qualifiedName == o1.qualifiedName


            else -> o == o1
        }

    }




    /**
     * Compares type constructors, not names.
     */
    private fun areNamesEqual(g: ClassDescriptor, g1: ClassDescriptor): Boolean {
        return g.typeConstructor == g1.typeConstructor

    }

    /**
     * Only owners and visibility are compared, not parameters or return types, and distinct
     * functions with the same owner are never equivalent.
     */
    private fun isEquivalentFunction(u: FunctionDescriptor, u1: FunctionDescriptor, sw: (DeclarationDescriptor?, DeclarationDescriptor?) -> Boolean): Boolean {
        if (u == u1) {
            return true
        }

        if (u.containingDeclaration == u1.containingDeclaration) {
            return false
        }

        if (!areParentsEquivalent(u, u1, sw)) {
            return false
        }

        return u.visibility == u1.visibility;
    }

    // Receiver owners are compared with the given matcher, all other owners structurally.
    private fun areParentsEquivalent(o: DeclarationDescriptor, o1: DeclarationDescriptor, sw: (DeclarationDescriptor?, DeclarationDescriptor?) -> Boolean): Boolean {
        val o2 = o.containingDeclaration
        val o3 = o1.containingDeclaration
        // The climb ends at null owners, which reach the else branch of areEquivalent, and there
        // null == null is true.
        return if (o2 !is ReceiverDescriptor && o3 !is ReceiverDescriptor) areEquivalent(o2, o3)
                else sw(o2, o3)
    }


    private class OverrideCallback(private val first: CallableDescriptor, private val second: CallableDescriptor) : TypeChecker.OverrideMatcher {

        override fun matches(c1: OverridingSide, c2: OverridingSide): Boolean {
            if (c1 == c2) {
                return true
            }

            val j = c1.declaration
            val j1 = c2.declaration

            if (j is FunctionDescriptor && j1 is FunctionDescriptor) {
                // The matcher accepts receiver owners only when they are exactly the two callables
                // passed to overridesMember.
                return isEquivalentTo(OverrideChecker, j, j1) { x, y -> x == first && y == second }
            }

            return false
        }
    }

    /**
     * Makes any pair with a receiver owner non-equivalent.
     */
    private object NeverMatchingFilter : (DeclarationDescriptor?, DeclarationDescriptor?) -> Boolean {


        override fun invoke(o: DeclarationDescriptor?, o1: DeclarationDescriptor?): Boolean {
            return false

        }
    }

    private object NeverMatchingTypeFilter : (DeclarationDescriptor?, DeclarationDescriptor?) -> Boolean {
        override fun invoke(o: DeclarationDescriptor?, o1: DeclarationDescriptor?): Boolean {
            return false
        }
    }
}
