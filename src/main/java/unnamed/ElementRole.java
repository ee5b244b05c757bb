package unnamed;

/** What kind of control a clickable is for accessibility (a semantics role); value is the number ActionDispatcher.setRole puts under ROLE. */
public class ElementRole {
    public final int value;

    public ElementRole(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ElementRole && ((ElementRole) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
