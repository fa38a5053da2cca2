package unnamed;

import com.google.crypto.tink.util.Bytes;

/** Tink's Bytes: an immutable byte sequence. */
public final class pz {
    public final Bytes bytes;

    public pz(Bytes bytes) {
        this.bytes = bytes;
    }

    /** Bytes.copyFrom. */
    public static pz a(byte[] data) {
        return new pz(Bytes.copyFrom(data));
    }
}
