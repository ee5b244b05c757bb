package unnamed;

/** A semantics block that says description to accessibility services (SemanticsLambda): kind 17 the budget section, read once as a sentence. */
public final class DescriptionLambdas extends SemanticsLambda {
    public DescriptionLambdas(int kind, String description) {
        super(kind, description);
    }
}
