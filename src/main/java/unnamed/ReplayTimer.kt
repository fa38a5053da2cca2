/*
 * Turns a subscriber count into SharingCommand emissions: START while anyone is subscribed,
 * otherwise stop commands after delays taken from config.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class ReplayTimer(private val config: StartedWhileSubscribed) {

    suspend fun run(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        val replayExpiration = config.replayExpiration
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
        } else {
            // With no subscribers: wait stopTimeout, stop, wait replayExpiration if positive, then reset the cache.
            delay(config.stopTimeout)

            // With replayExpiration 0 the intermediate STOP is skipped, and only
            // STOP_AND_RESET_REPLAY_CACHE follows the stop timeout.
            if (replayExpiration > 0) {
                collector.emit(SharingCommand.STOP)
                delay(replayExpiration)
            }
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
