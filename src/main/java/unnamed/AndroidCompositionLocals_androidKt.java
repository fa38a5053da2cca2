package unnamed;

import android.content.res.Resources;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The Android composition locals the code reads: c the resources. */
public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal<Resources> c = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalResources();
}
