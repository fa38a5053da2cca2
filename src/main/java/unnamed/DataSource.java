package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;

/** foundation TextContextMenuData: the items of a text context menu. */
public final class DataSource {
    public final TextContextMenuData data;

    public DataSource(TextContextMenuData data) {
        this.data = data;
    }
}
