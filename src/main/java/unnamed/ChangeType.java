/*
 * Three change kinds, in ordinal order creation, modification, suppression.
 */
package unnamed;

public enum ChangeType {
    CREATION,
    MODIFICATION,
    SUPPRESSION
}
