package unnamed;

import androidx.compose.runtime.Composer;

/** The Compose composer. */
public interface UiComposer extends Composer {
}
