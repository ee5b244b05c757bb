package unnamed;

/** A text unit's type, boxed: its unit bits (0 unspecified, TextUnit.SP, TextUnit.EM), as a saved or restored value holds it. */
public final class TextUnitType {
    public final long type;

    public TextUnitType(long type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextUnitType && ((TextUnitType) other).type == type;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(type);
    }

    @Override
    public String toString() {
        return type == TextUnit.SP ? "Sp" : type == TextUnit.EM ? "Em" : "Unspecified";
    }
}
