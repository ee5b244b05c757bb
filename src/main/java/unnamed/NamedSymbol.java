package unnamed;

/**
 * A named marker (kotlinx's Symbol): a unique object that a state or slot holds to mean something
 * other than a value (ColorUtils' select states, HypernovaUiUtils' NO_VALUE). Compared by identity,
 * printed as its name in angle brackets.
 */
public final class NamedSymbol {
    public final int kind;
    public final String symbol;

    public NamedSymbol(int kind, String symbol) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
