/*
 * Turns a shared flow's subscriber count into sharing commands, taking both times in milliseconds.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest

/** kotlinx-coroutines StartedWhileSubscribed: both times are in milliseconds. */
class StartedWhileSubscribed(@JvmField val stopTimeout: Long, @JvmField val replayExpiration: Long) : SharingStarted {
    /**
     * transformLatest cancels the ReplayTimer run for the previous count whenever the count
     * changes; dropWhile discards every command before the first START, and distinctUntilChanged
     * drops repeats of the same command.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        subscriptionCount
            .transformLatest { count -> ReplayTimer(this@StartedWhileSubscribed).run(this, count) }
            .dropWhile { it != SharingCommand.START }
            .distinctUntilChanged()
}
