/*
 * Declares name lookups for functions and classifiers and a filtered listing of all descriptors.
 * The helper below records a lookup by running a function query and throwing away its result.
 */
package unnamed

abstract interface DescriptorScope {


    abstract fun getFunctions(name: Name, location: LookupLocation): Collection<SimpleFunctionDescriptor>



    abstract fun getContributedClassifier(name: Name, location: LookupLocation): ClassifierDescriptor?


  abstract  fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter = DescriptorKindFilter.ALL,
        nameFilter: (Name)->Boolean = ContainingDeclaration.allNameFilter()):
    Collection<DeclarationDescriptor>



    object DescriptorScopeDefaults {

        @JvmStatic
        fun recordLookup(rm: DescriptorScope, name: Name, location: LookupLocation) {
            // The returned collection is ignored, and the only effect is whatever getFunctions
            // does while it runs.
            rm.getFunctions(name, location);
        }
    }
}
