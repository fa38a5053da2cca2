/*
 * Requests a range for query at offset through session, and writes the mapped result into editor
 * only when it differs from previousRange.
 */
package unnamed

class SelectionUpdater(
    private val session: bj2,
    private val query: String,
    private val offset: Long,
    private val previousRange: we3,
    private val editor: td3,
    private val layout: c82,
) {
    suspend fun run() {
        var sync: we3? = null

        if (query.length != 0 && !we3.c(offset)) {
            val request = aj2(offset, null, session, query)
            val block = ah(session, request, null, 11)

            sync = ov3.P(session.a, block) as we3?
        }

        if (sync != null) {
            val packed = sync.a
            val mapping = layout

            // The range packs its start in the high 32 bits and its end in the low 32 bits.
            val range = wv1.c(
                mapping.n(packed.shr(32).toInt()),
                mapping.n(packed.toInt())
            )

            if (!we3.a(range, previousRange)) {
                val manager = editor
                // The range is applied only if the editor's text still equals query and its b is
                // this same layout object, compared by reference.
                if (manager.m().a.e == query && mapping === manager.b) {
                    manager.c.k(td3.e(manager.m().a, range))
                    manager.w = we3(range)
                }
            }
        }
    }
}
