package unnamed;

/** Modifier.weight(weight, fill) of a row or column child. */
public final class LayoutWeightElement extends Mod {
    public LayoutWeightElement(float weight, boolean fill) {
        super(new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill));
    }
}
