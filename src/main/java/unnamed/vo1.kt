package unnamed

import androidx.lifecycle.LifecycleOwner

/** A LifecycleOwner, delegating to the real one. */
class vo1(val owner: LifecycleOwner) : LifecycleOwner by owner
