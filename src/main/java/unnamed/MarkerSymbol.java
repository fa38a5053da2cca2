package unnamed;

import kotlinx.coroutines.internal.Symbol;

/** A kotlinx-coroutines internal Symbol: a named sentinel. */
public final class MarkerSymbol {
    public final Symbol symbol;
    public final int kind;

    public MarkerSymbol(String name, int kind) {
        this.symbol = new Symbol(name);
        this.kind = kind;
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
