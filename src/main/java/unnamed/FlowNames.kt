package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow.map{} on a cache row's flow, chosen by kind: 9 decodes the offer's row (SuspendCaseDispatcher case 10), 0 the reference data's (case 0). */
class CacheFlowSource(private val kind: Int, private val upstream: Flow<*>, private val owner: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) =
        (upstream as Flow<Any?>).collect(SuspendCaseDispatcher(collector, owner, mapOf(9 to 10, 0 to 0).getValue(kind)))
}

/** Flow.map{} on a decoded flow, chosen by kind: 3 takes the offer out of its PairEnvelope (SuspendCaseDispatcher case 14), 0 the reference data out of its PairEnvelope (case 3). */
class MappedFlow(private val kind: Int, private val upstream: Flow<*>) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) =
        (upstream as Flow<Any?>).collect(SuspendCaseDispatcher(collector, mapOf(3 to 14, 0 to 3).getValue(kind)))
}
