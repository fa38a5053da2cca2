package unnamed

class ScaleAnimator(val kind: Int, val owner: sc, val scale: Float, val target: tk) {
    suspend fun animate(): Any? {
        // Kind 0 requires an f63 target, otherwise the cast throws.
        val target = if (kind == 0) {
            target as f63
        } else {
            target
        }
        return rj.c(owner.f, scale, target, null, 12)
    }
}
