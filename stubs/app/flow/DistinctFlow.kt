// Stand-in for kotlinx.coroutines' internal DistinctFlowImpl (distinctUntilChanged), which is not public.
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistinctFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val keySelector: (Any?) -> Any?,
    @JvmField val equivalence: (Any?, Any?) -> Boolean = { old, new -> old == new },
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var first = true
        var previousKey: Any? = null
        upstream.collect { value ->
            val key = keySelector(value)
            if (first || !equivalence(previousKey, key)) {
                first = false
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
