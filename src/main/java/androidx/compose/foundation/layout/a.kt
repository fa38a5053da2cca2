@file:JvmName("a")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.mod
import unnamed.pz1

/** padding(start, top, end, bottom): defaulted sides come as 0, their default. */
fun n(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): pz1 =
    mod(m.padding(start.dp, top.dp, end.dp, bottom.dp))

/** padding(all). */
fun j(m: Modifier, all: Float): pz1 = mod(m.padding(all.dp))
