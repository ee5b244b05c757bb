package unnamed;

/** The workflow editor's text step fields: kind 2 sets the text, 3 whether it also goes to the glasses. */
public final class TextActionLambda implements Mapper2 {
    private final Mapper2 onChange;
    private final Notify action;
    private final int kind;

    public TextActionLambda(Mapper2 onChange, Action action, int kind) {
        this.onChange = onChange;
        this.action = (Notify) action;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        if (kind == 2) {
            return onChange.map(Notify.copy(action, (String) value, false, 2));
        }
        return onChange.map(Notify.copy(action, null, (Boolean) value, 1));
    }
}
