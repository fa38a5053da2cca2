package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin collection builders. */
public final class Enums {
    public static List<Object> mutableListOf(Object[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
