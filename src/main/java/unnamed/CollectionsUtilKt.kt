/*
 * Small collection helpers: adding only non-null values, shrinking an ArrayList to a compact List,
 * mapping values to their indexes, and creating hash collections presized by hashCapacity.
 * hashCapacity adds a third plus one so the size stays under the 3/4 load factor; for example, an
 * expected size of 6 gives 9.
 */
package unnamed

/**
 * 存入不为空的值
 */
fun <T> java.util.Collection<T>.addIfNotNull(v: T?) {
    if (v != null) add(v)
}

/**
 * 集合的[Capacity]，是内部的数组大小。
 * 记得内部Hash表的负载应该不大于3/4，即[size] <= 3/4 * [Capacity]
 */
private fun hashCapacity(expectedSize: Int): Int =
    if (expectedSize < 3) 3 else expectedSize + expectedSize / 3 + 1

/**
 * 紧缩集合，若只有一个元素，返回单例的集合，节省内存，若为空，返回空集合，条件都不符合，则将内部数组的容量等于[size]，减少空间浪费。
 */
fun <T> java.util.ArrayList<T>.compactList(): List<T> =
    when (size) {
        0 -> emptyList()
        // listOf with one element returns a new single-element list that is not backed by this
        // ArrayList; only the else branch returns the receiver itself.
        1 -> listOf(this[0])
        else -> this.apply { trimToSize() }
    }

/**
 * 列表转map，key为列表对象，value为列表中的index值
 */
fun <K> Iterable<K>.indexMap(): kotlin.collections.Map<K, Int> {
    val result: MutableMap<K, Int> = mutableMapOf()
    // A repeated element keeps the index of its last occurrence, so [a, b, a] maps a to 2.
    forEachIndexed { index, k -> result[k] = index }
    return result
}

/**
 * 构建默认容量的[HashMap]
 * 注意，如果不确定大小，最好不要用这个方法，最好用`HashMap()`。
 * 这个方法在构建时需要做容量计算，故而存在额外的耗时。
 */
fun <K, V> createHashMap(expectedSize: Int) = HashMap<K, V>(hashCapacity(expectedSize));

/**
 * 构建默认容量的[HashSet]
 * 注意，如果不确定大小，最好不要用这个方法，最好用`HashSet()`。
 * 这个方法在构建时需要做容量计算，故而存在额外的耗时。
 */
fun <E> createHashSet(expectedSize: Int) = HashSet<E>(hashCapacity(expectedSize));

/**
 * 构建默认容量的[LinkedHashSet]
 * 注意，如果不确定大小，最好不要用这个方法，最好用`LinkedHashSet()`。
 * 这个方法在构建时需要做容量计算，故而存在额外的耗时。
 */
fun <E> createLinkedHashSet(expectedSize: Int) = LinkedHashSet<E>(hashCapacity(expectedSize));
