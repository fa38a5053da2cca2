package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The shared empty list a model's list field defaults to. */
public final class EmptyListObject {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyListObject() {
    }
}
