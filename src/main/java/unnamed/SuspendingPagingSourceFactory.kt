/*
 * Creates PagingSource instances from a delegate, either directly or on a given dispatcher.
 */
package unnamed

import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Creates PagingSource on desired coroutine context.
 */
class SuspendingPagingSourceFactory<Key : Any, Value : Any>(
    private val dispatcher: CoroutineDispatcher,
    private val delegate: () -> PagingSource<Key, Value>
) : () -> PagingSource<Key, Value> {

    override fun invoke(): PagingSource<Key, Value> = delegate()

    /**
     * Suspends while the delegate runs on the dispatcher. invoke, by contrast, runs the delegate
     * on the caller's thread.
     */
    suspend fun create(): PagingSource<Key, Value> = withContext(dispatcher) { delegate() }
}
