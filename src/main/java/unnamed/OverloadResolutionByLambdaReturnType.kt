package unnamed

import kotlin.experimental.ExperimentalTypeInference

/**
 * Marks a function as participating in overload resolution by the type of lambda passed to it.
 *
 * If there are multiple applicable functions for some call, which differ in return type of some input lambda argument,
 * the compiler resolves the call to the function which has the most specific return type of that lambda.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.4")
@ExperimentalTypeInference
public annotation class OverloadResolutionByLambdaReturnType
