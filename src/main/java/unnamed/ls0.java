package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The shared empty list a model's list field defaults to. */
public final class ls0 {
    public static final List d = CollectionsKt.emptyList();

    private ls0() {
    }
}
