package unnamed;

/** A semantics block that says description to accessibility services: kind 17 the budget section, read once as a sentence. */
public final class DescriptionLambdas implements Lambda1 {
    public final int kind;
    public final String description;

    public DescriptionLambdas(int kind, String description) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public Object invoke(Object receiver) {
        ActionDispatcher.setContentDescription((Receiver) receiver, description);
        return UnitSingleton.INSTANCE;
    }
}
