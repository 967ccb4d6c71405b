/*
 * Declares a memberless marker annotation for value parameters, functions and properties, kept in
 * compiled output but not visible to runtime reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.PROPERTY
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@SinceKotlin("1.3")
@Target(VALUE_PARAMETER, FUNCTION, PROPERTY)
@Retention(BINARY)
annotation class BuilderInferenceAnnotation
