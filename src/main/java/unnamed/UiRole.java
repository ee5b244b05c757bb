package unnamed;

/** A control's role (SemanticRole), under the name the session header gives it: 0 is a button. */
public final class UiRole extends SemanticRole {
    public UiRole(int value) {
        super(value);
    }
}
