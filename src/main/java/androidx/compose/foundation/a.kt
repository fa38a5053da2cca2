@file:JvmName("a")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import unnamed.mod
import unnamed.pz1

/** clickable(enabled, onClickLabel, role, onClick); bit 0 of [defaults] means enabled by default. */
fun f(m: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, defaults: Int): pz1 =
    mod(m.clickable(enabled = enabled || defaults and 1 != 0, onClickLabel = onClickLabel) { onClick() })
