/*
 * Hands out shared lambda instances that ignore their arguments, so each call returns the same
 * object.
 */
package unnamed

private val IDENTITY: (Any?) -> Any? = { it }
private val ALWAYS_TRUE: (Any?) -> Boolean = { true }
private val RETURN_NULL: (Any?) -> Nothing? = { null }
private val NOOP_1: (Any?) -> Unit = {}
private val NOOP_2: (Any?, Any?) -> Unit = { _, _ -> }
private val NOOP_3: (Any?, Any?, Any?) -> Unit = { _, _, _ -> }

@Suppress("UNCHECKED_CAST")
fun <T> getAlwaysTrue(): (T) -> Boolean {
    // Casting is harmless because the lambda never reads its argument.
    return ALWAYS_TRUE as (T) -> Boolean
}

fun getNoOp2(): (Any?, Any?) -> Unit {
    return NOOP_2
}

fun getNoOp3(): (Any?, Any?, Any?) -> Unit {
    return NOOP_3
}
