package unnamed;

/** The workflow editor's say step text: onChange gets a SayMessage of it. */
public final class SayTextLambda implements Mapper2 {
    private final Mapper2 onChange;

    public SayTextLambda(Mapper2 onChange, int kind) {
        this.onChange = onChange;
    }

    @Override
    public Object map(Object text) {
        return onChange.map(new SayMessage((String) text));
    }
}
