package unnamed

class ReplayTimer(private val config: r63) {

    suspend fun run(collector: nx0, subscriptionCount: Int) {
        val replayExpiration = config.e
        if (subscriptionCount > 0) {
            collector.n(r23.START)
        } else {
            // With no subscribers: wait d, stop, wait e if positive, then reset the replay cache.
            gt3.w(config.d)

            if (replayExpiration > 0) {
                collector.n(r23.STOP)
                gt3.w(replayExpiration)
            }
            collector.n(r23.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
