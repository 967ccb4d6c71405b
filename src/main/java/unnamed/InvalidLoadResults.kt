/*
 * Returns one shared Invalid load result, cast to the caller's key and value types, instead of
 * creating a new one per call.
 */
package unnamed

import androidx.paging.PagingSource.LoadResult

internal object InvalidLoadResults {
    private val INVALID: LoadResult.Invalid<Any, Any> = LoadResult.Invalid<Any, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <Key : Any, Value : Any> getInvalid(): LoadResult.Invalid<Key, Value> {
        return INVALID as LoadResult.Invalid<Key, Value>
    }
}
