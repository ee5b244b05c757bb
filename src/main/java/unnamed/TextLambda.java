package unnamed;

/** A Provider2 of a text by kind: kind 9 (IndicatorSupport's indicator key) gives the text it holds. */
public final class TextLambda implements Provider2 {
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
}
