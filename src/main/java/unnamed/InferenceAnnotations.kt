/*
 * Holds the fully qualified names of the two inference annotations as a set.
 */
package unnamed

object InferenceAnnotations {
    val annotationClasses: Set<FqName> = setOf(
            FqName("kotlin.internal.NoInfer"),
            FqName("kotlin.internal.Exact")
    )
}
