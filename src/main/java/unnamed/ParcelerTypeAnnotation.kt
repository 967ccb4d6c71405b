/*
 * Marker annotation for classes and properties that is kept only in source and can be repeated.
 */
package unnamed

@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
@Repeatable
annotation class ParcelerTypeAnnotation
