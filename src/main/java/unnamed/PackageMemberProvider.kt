/*
 * Resolves package member descriptors to binary classes of one package fragment.
 */
package unnamed

class PackageMemberProvider(private val packageFragment: PackageFragmentDescriptor) : SourceProvider {
    override val source: SourceFile
        get() = SourceFile.NO_SOURCE_FILE

    /**
     * Null when the descriptor has no class id or the fragment's map lacks its relative class
     * name.
     */
    fun getBinaryClass(descriptor: PackageMemberDescriptor): BinaryClassSource? =
            DescriptorUtils.getClassId(descriptor)?.let {
                packageFragment.getBinaryClasses()[it.getRelativeClassName()] as BinaryClassSource?
            }

    override fun toString(): String {
        return "$packageFragment: ${packageFragment.getBinaryClasses().keys}"
    }
}
