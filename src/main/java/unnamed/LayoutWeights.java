/*
 * Supplies a modifier element with weight 1.0 and its flag set to true.
 */
package unnamed;


public interface LayoutWeights {
    static UiModifier weightOne() {
        return new LayoutWeightElement(1.0f, true);
    }
}
