/*
 * Extends Owner with three read-only properties: bridge, dispatcher and registry.
 */
package unnamed

internal interface Repository: Owner {
    val bridge: ModuleDescriptorImpl

    val dispatcher: FqName

    val registry: PackageFragmentDescriptor
}
