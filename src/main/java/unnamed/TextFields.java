package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** OutlinedTextField with the arguments the code passes; the flags and numbers it always passes the same are left as they are. */
public final class TextFields {
    public static void outlined(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object label, Object placeholder, Object leadingIcon,
            Object trailingIcon, Object prefix, Object suffix, boolean singleLine, int maxLines, int minLines, RoundedShape shape, FieldColors colors, Composer c, int changed) {
        UiTextKt.outlinedTextField(value, onValueChange, modifier, placeholder, leadingIcon, singleLine, shape, colors, c, 0);
    }
}
