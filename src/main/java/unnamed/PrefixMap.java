/*
 * Holds a caller-supplied HashMap as is, without copying it, alongside a shared empty Bytes
 * constant.
 */
package unnamed;

import com.google.crypto.tink.util.Bytes;
import java.util.HashMap;

public final class PrefixMap {
    public static final Bytes EMPTY_BYTES = Bytes.copyFrom(new byte[0]);

    public final HashMap map;

    public PrefixMap(HashMap map) {
        this.map = map;
    }
}
