package unnamed;

/** A semantics block that says its text to accessibility services (SemanticsLambda), under the name the pickers build it by: kind 29 an option's title. */
public final class LabelSemantics extends SemanticsLambda {
    public LabelSemantics(int kind, String description) {
        super(kind, description);
    }
}
