package unnamed;

import java.util.HashMap;

public final class HeaderMap {
    /**
     * EMPTY_BYTES is shared by every instance.
     */
    public static final pz EMPTY_BYTES = pz.a(new byte[0]);

    public final HashMap map;

    /**
     * The given map is stored by reference, not copied.
     */
    public HeaderMap(HashMap map) {
        this.map = map;
    }
}
