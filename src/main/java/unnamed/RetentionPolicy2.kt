/*
 * Three named retention constants with no attached behaviour; their ordinals follow declaration
 * order.
 */
package unnamed

enum class RetentionPolicy2 {
    RUNTIME,
    BINARY,
    SOURCE
}
