package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Rejects an element index a serializer does not know. */
public final class k81 {
    private k81() {
    }

    public static void e(int index) {
        throw new UnknownFieldException(index);
    }
}
