package unnamed;

/**
 * The focus state of a focus target node: Active (it has focus), ActiveParent (a child has it),
 * Captured (it has focus and keeps it), Inactive (neither it nor a child has focus).
 */
public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    public boolean isFocused() {
        return this == Active || this == Captured;
    }
}
