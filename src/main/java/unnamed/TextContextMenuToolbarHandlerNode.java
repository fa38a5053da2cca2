/*
 * Node that makes itself its host's listener while attached and turns layout coordinates into
 * bounds through a factory, keeping the last result for when it is detached. Its data source is
 * created lazily from a Source2 that refers to this node.
 */
package unnamed;

public final class TextContextMenuToolbarHandlerNode extends NodeBase implements LayoutAwareNode, DataSourceOwner {
    public ListenerHost host;
    public ValueProvider provider;
    public ValueResolver resolver;
    public BoundsFactory factory;

    public Bounds cachedValue;
    public DisplayState cachedDisplay;
    public final LazyValue lazyRepository;

    public TextContextMenuToolbarHandlerNode(ListenerHost host, ValueProvider provider, ValueResolver resolver, BoundsFactory factory) {
        this.host = host;
        this.provider = provider;
        this.resolver = resolver;
        this.factory = factory;
        // The lazy value defers building the Source2 until the first getDataSource call.
        this.lazyRepository = LazyValues.create(new Source2(18, this));
        // Starting with Bounds.EMPTY gives a value to return before the node is ever attached.
        this.cachedValue = Bounds.EMPTY;
    }

    @Override
    public final void attachListener() {
        host.listener = this;
    }

    @Override
    public final void detachListener() {
        host.listener = null;
    }

    @Override
    public final long getEstimatedSize(LayoutCoords params) {
        // The estimate comes from resolveValue, so while attached it recomputes the bounds through
        // the factory.
        return resolveValue(params).size();
    }

    @Override
    public final Bounds resolveValue(LayoutCoords params) {
        // Only recompute while attached; otherwise reuse the last value
        if (!isAttached) {
            return cachedValue;
        }
        // Each call while attached asks the factory again, and the result replaces the cache.
        cachedValue = (Bounds) factory.compute(params);
        return cachedValue;
    }

    @Override
    public final DataSource getDataSource() {
        return (DataSource) lazyRepository.getValue();
    }
}
