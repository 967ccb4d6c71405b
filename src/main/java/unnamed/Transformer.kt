/*
 * A named function type, usable wherever a one-argument Function1 is expected.
 */
package unnamed

interface Transformer<P, R> : Function1<P, R>
