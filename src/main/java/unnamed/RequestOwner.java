package unnamed;

/** foundation LazyLayoutItemContentFactory: makes the content of a lazy layout's items. */
public interface RequestOwner {
    CancelHandle getContent(int index, Object key, Object contentType);
}
