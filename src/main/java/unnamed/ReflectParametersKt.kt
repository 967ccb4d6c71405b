package unnamed

import kotlin.reflect.KCallable
import kotlin.reflect.KParameter

/**
 * Returns the parameter of this callable with the given name, or `null` if there's no single parameter with this name.
 */
@SinceKotlin("1.1")
public fun KCallable<*>.findParameterByName(name: String): KParameter? {
    // Returns null both when no parameter matches and when two or more share the name. Instance
    // and extension receiver parameters have null names, so they never match.
    return parameters.singleOrNull { it.name == name }
}

/**
 * Returns the receiver parameter of this callable, if it has exactly one, or `null` otherwise.
 */
@SinceKotlin("1.1")
public val KCallable<*>.extensionReceiverParameter: KParameter?
    get() = parameters.singleOrNull { it.kind == KParameter.Kind.EXTENSION_RECEIVER }

/**
 * Returns the instance parameter of this callable, if it has exactly one, or `null` otherwise.
 */
@SinceKotlin("1.1")
public val KCallable<*>.instanceParameter: KParameter?
    get() = parameters.singleOrNull { it.kind == KParameter.Kind.INSTANCE }

/**
 * Returns the list of all value parameters of this callable in the order in which they were declared.
 */
@SinceKotlin("1.1")
public val KCallable<*>.valueParameters: List<KParameter>
    get() = parameters.filter { it.kind == KParameter.Kind.VALUE }
