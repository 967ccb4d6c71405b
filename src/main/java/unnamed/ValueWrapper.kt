/*
 * Abstract ValueHolder subtype passing its value straight to ValueHolder's constructor.
 */
package unnamed

abstract class ValueWrapper<T>(value: T) : ValueHolder<T>(value)
