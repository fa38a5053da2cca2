/*
 * Carries one cached entry: owner, key and value are fixed at construction, while priority and
 * cancelHandle stay writable afterwards.
 */
package unnamed;

public final class CachedItemContent {

    public final RequestOwner owner;

    public final Object key;

    public final Object value;

    public int priority;

    public CancelHandle cancelHandle;

    public CachedItemContent(RequestOwner owner, int priority, Object key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.priority = priority;
    }
}
