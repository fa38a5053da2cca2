package unnamed;

import androidx.compose.ui.util.InlineClassHelperKt;

public interface ViewConfiguration {

    long b();

    long c();

    default float a() {
        return Float.MAX_VALUE;
    }

    default float e() {
        return 2.0f;
    }

    default float f() {
        return 16.0f;
    }

    float d();

    default long g() {
        // The default size is built from 48 by 48.
        return InlineClassHelperKt.packFloats(48.0f, 48.0f);
    }
}
