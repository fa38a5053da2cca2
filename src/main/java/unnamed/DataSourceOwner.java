/*
 * Implemented by types that supply a DataSource wrapping text context menu items.
 */
package unnamed;

/** foundation TextContextMenuDataProvider. */
public interface DataSourceOwner {
    DataSource getDataSource();
}
