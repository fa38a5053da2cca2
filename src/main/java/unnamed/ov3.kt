package unnamed

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.privodex.troptop.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Shared coroutine builders (a block is a suspend lambda with a CoroutineScope receiver); two button labels. */
object ov3 {
    /** launch$default: context and start left null take their defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun D(scope: CoroutineScope, context: CoroutineContext?, start: Any?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start as CoroutineStart? ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    /** withContext. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun P(context: CoroutineContext, block: Any): Any? = withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** The invitation's share and close buttons' labels. */
    @JvmField val f = r70(BlockContent { Text(stringResource(R.string.partager)) })
    @JvmField val g = r70(BlockContent { Text(stringResource(R.string.fermer)) })
}
