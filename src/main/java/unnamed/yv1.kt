package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalResources

/** String resources read through the composer the code hands over (x, y). */
@OptIn(InternalComposeApi::class)
object yv1 {
    @JvmStatic fun x(id: Int, c: Composer): String = StringResources.get(id, c)
    @JvmStatic fun y(id: Int, args: Array<Any?>, c: Composer): String = c.consume(LocalResources).getString(id, *args)
}
