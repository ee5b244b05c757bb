package unnamed;

/** A semantics block that says its text (SemanticsLambda) under the name ComposeLambda4 21 builds it by (a story link, kind 28). */
public final class StringCallback extends SemanticsLambda {
    public StringCallback(int kind, String description) {
        super(kind, description);
    }
}
