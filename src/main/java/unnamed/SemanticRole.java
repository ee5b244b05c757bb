package unnamed;

/**
 * What a control is to a screen reader (the semantics role a clickable carries): 0 button,
 * 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 drop-down list. Equal values are equal
 * roles, so a modifier element that holds one compares by it.
 */
public class SemanticRole {
    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticRole && ((SemanticRole) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
