/*
 * Base class for package fragments built from a name, a storage manager and a module; subclasses
 * supply the member scope, and declared-name lookup defers to the containing declaration.
 */
package unnamed

abstract class AbstractPackageFragment(
    fqName: FqName,
    private val storageManager: StorageManager,
    module: ModuleDescriptor
) : PackageFragmentDescriptor(module, fqName) {
    open fun containsDeclaredName(name: Name): Boolean {
        val provider = containingDeclaration
        return provider is DeclaredNamesProvider && provider.declaredNames.contains(name)
    }

    abstract val memberScope: MemberScope
}
