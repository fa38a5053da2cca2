package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The shared empty list a model's list field defaults to. */
public final class EmptyLists {
    public static final List EMPTY = CollectionsKt.emptyList();
    public static final List EMPTY_LIST = EMPTY;

    private EmptyLists() {
    }
}
