package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import unnamed.PageEventTracker.Type

/**
 * Shares the pages of [parent] within [scope] and reports the start and
 * completion of that flow to [tracker].
 */
internal class PagingCache<T: Any>(
    val scope: CoroutineScope,
    val parent: PagingData<T>,
    val tracker: PageEventTracker? = null,
) {
    /**
     * onStart runs before upstream collection begins. onCompletion also runs on cancellation and
     * failure, not only on normal completion.
     */
    private val accumulated =
        AccumulatedFlow(
            parent.pages
                .onStart { tracker?.recordStart(Type.PAGE_EVENT_FLOW) }
                .onCompletion { tracker?.recordComplete(Type.PAGE_EVENT_FLOW) },
            scope
        )

    /**
     * Each call pairs the current accumulated pages with parent's own snapshot.
     */
    fun snapshot() = PagingData(
        accumulated.snapshot(), parent.snapshot()
    )

    suspend fun invalidate() = accumulated.invalidate()
}
