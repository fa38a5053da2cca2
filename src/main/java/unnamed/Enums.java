/*
 * Static wrappers that build Kotlin lists: read-only ones from one element or a varargs array, and
 * a mutable one from an array.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Collection builders. */
public final class Enums {
    private Enums() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOfElements(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List<Object> mutableListOf(Object[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
