/*
 * Buffer capacity is 1 shl 7 = 128, so MASK is 127.
 */
package unnamed

const val BUFFER_CAPACITY_BASE = 7
const val BUFFER_CAPACITY = 1 shl BUFFER_CAPACITY_BASE
const val MASK = BUFFER_CAPACITY - 1
const val NOTHING_TO_STEAL = -1L
const val TASK_STOLEN = -2L
