package unnamed;

/**
 * A Provider2 of a text by kind: kind 9 (IndicatorSupport's indicator key) gives the text it holds. As a semantics
 * block, kinds 22 and 23 (the agent card's waiting chip and detail row) set it as the content description.
 */
public final class TextLambda implements Provider2, Mapper2 {
    public final int kind;
    public final String text;

    public TextLambda(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke() {
        return text;
    }

    @Override
    public Object map(Object receiver) {
        ActionDispatcher.setContentDescription((Receiver) receiver, text);
        return UnitSingleton.INSTANCE;
    }
}
