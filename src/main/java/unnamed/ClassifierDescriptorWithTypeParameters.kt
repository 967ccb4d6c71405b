/*
 * Extends classifier descriptors with declared type parameters, an optional containing class, and
 * naming properties.
 */
package unnamed

interface ClassifierDescriptorWithTypeParameters : ClassifierDescriptor, TypeParameterDescriptor {
    val declaredTypeParameters: List<TypeParameterDescriptor>
    val containingClass: ContainingClassDescriptor?
    fun getInternalName(): String
    val isInner: Boolean
    val qualifiedName: String
}
