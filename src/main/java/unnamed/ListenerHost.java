package unnamed;

/** foundation ToolbarRequester: the node it shows the toolbar for. */
public final class ListenerHost {
    public TextContextMenuToolbarHandlerNode listener;
}
