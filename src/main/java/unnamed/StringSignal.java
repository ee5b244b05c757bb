package unnamed;

/** A semantics block that says its text (SemanticsLambda) under the name ComposeLambda4 1 builds it by (a row's subtitle, kind 7). */
public final class StringSignal extends SemanticsLambda {
    public StringSignal(int kind, String description) {
        super(kind, description);
    }
}
