@file:JvmName("c")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.FillElement
import unnamed.mod
import unnamed.pz1

/** fillMaxWidth(). */
@JvmField
val a: FillElement = mod(Modifier.fillMaxWidth())

/** size(side). */
fun l(m: Modifier, side: Float): pz1 = mod(m.size(side.dp))

/** width(w). */
fun p(m: Modifier, w: Float): pz1 = mod(m.width(w.dp))
