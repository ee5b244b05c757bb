package unnamed;

/** The workflow editor's ask step fields: kind 0 sets the question, 1 the default answer, 2 the minutes it waits. */
public final class AskFieldLambda implements Mapper2 {
    private final Mapper2 onChange;
    private final AskAction ask;
    private final int kind;

    public AskFieldLambda(Mapper2 onChange, AskAction ask, int kind) {
        this.onChange = onChange;
        this.ask = ask;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        switch (kind) {
            case 0:
                return onChange.map(AskAction.copy(ask, (String) value, null, null, 0, 14));
            case 1:
                return onChange.map(AskAction.copy(ask, null, null, (String) value, 0, 11));
            default:
                return onChange.map(AskAction.copy(ask, null, null, null, (Integer) value, 7));
        }
    }
}
