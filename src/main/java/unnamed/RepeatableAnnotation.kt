/*
 * Meta-annotation that can only be placed on annotation classes and is kept at runtime for
 * reflection.
 */
package unnamed

@Target(
    AnnotationTarget.ANNOTATION_CLASS
)
@Retention(value = AnnotationRetention.RUNTIME)
annotation class RepeatableAnnotation
