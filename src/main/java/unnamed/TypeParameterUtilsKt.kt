package unnamed

import org.jetbrains.kotlin.descriptors.ClassifierDescriptorWithTypeParameters
import org.jetbrains.kotlin.types.TypeConstructorSubstitution
import org.jetbrains.kotlin.types.asTypeProjection

/**
 * Creates type constructor substitution for given type parameters.
 *
 * @param from descriptor of type from which substitution is created
 * @param to class descriptor of resulting substitution
 */
fun createSubstitution(from: ClassifierDescriptorWithTypeParameters,
                       to: ClassifierDescriptorWithTypeParameters): TypeConstructorSubstitution {
    // When assertions are off, unequal counts are not caught and zip drops the extra parameters.
    assert(from.declaredTypeParameters.size == to.declaredTypeParameters.size)
    // Pairs parameters by position: the first of from maps to the default type of the first of to.
    return TypeConstructorSubstitution.create(
            from.declaredTypeParameters.map { it.typeConstructor }.zip(
                    to.declaredTypeParameters.map { it.defaultType.asTypeProjection() }
            ).toMap()
    )
}
