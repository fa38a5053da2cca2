package unnamed

import kotlinx.coroutines.sync.Mutex

/** A coroutine Mutex (ApkUpdater): f() locks, b(owner) unlocks. */
class y22 : Mutex by Mutex() {
    suspend fun f() = lock(null)

    fun b(owner: Any?) = unlock(owner)
}
