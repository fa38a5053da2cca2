package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Rejects an element index a serializer does not know. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
