package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Collection builders. */
public final class Enums {
    private Enums() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
