package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest

/** kotlinx-coroutines SharingCommand. */
typealias r23 = SharingCommand

/** A FlowCollector of sharing commands; n is emit. */
typealias nx0 = FlowCollector<SharingCommand>

suspend fun nx0.n(command: r23) = emit(command)

/**
 * kotlinx-coroutines StartedWhileSubscribed: d is the stop timeout, e the replay expiration, in
 * milliseconds.
 */
class r63(@JvmField val d: Long, @JvmField val e: Long) : SharingStarted {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        subscriptionCount
            .transformLatest { count -> ReplayTimer(this@r63).run(this, count) }
            .dropWhile { it != SharingCommand.START }
            .distinctUntilChanged()
}
