package unnamed;

/**
 * A semantics block that says description to accessibility services: kind 9 the chat panel's usage
 * chip, 11 its usage summary, 23 the stop button (DescriptionLambdas is the same block under the run
 * screen's name; DateRowRenderer's day, its long date, kind 2; 17 a code's cells, the code).
 */
public class SemanticsLambda implements Callback1, Lambda1, Mapper2 {
    public final int kind;
    public final String description;

    public SemanticsLambda(int kind, String description) {
        this.kind = kind;
        this.description = description;
    }

    /** Kind 17: a code's row of cells says the code (ComposeLambda 4). */
    public SemanticsLambda(int kind, CodeDisplay display) {
        this(kind, display.code);
    }

    @Override
    public Object invoke(Object receiver) {
        ActionDispatcher.setContentDescription((Receiver) receiver, description);
        return UnitSingleton.INSTANCE;
    }

    /** invoke, as the blocks handed to Clickable.withSemantics (Mapper2) are called. */
    @Override
    public Object map(Object receiver) {
        return invoke(receiver);
    }
}
