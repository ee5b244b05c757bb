package unnamed;

/**
 * A workflow editor field's change, handing onChange the item with the new text: kind 22 a file output's text,
 * kind 23 the words a "contains" condition looks for.
 */
public final class TextUpdateLambda implements Mapper2 {
    public final int kind;
    public final Mapper2 onChange;
    public final Object subject;

    public TextUpdateLambda(int kind, Mapper2 onChange, Object subject) {
        this.kind = kind;
        this.onChange = onChange;
        this.subject = subject;
    }

    @Override
    public Object map(Object text) {
        if (this.kind == 23) {
            this.onChange.map(new StepCondition(((StepCondition) this.subject).on, (String) text));
        } else {
            this.onChange.map(FileOutput.copy((FileOutput) this.subject, (String) text, null, 4));
        }
        return UnitSingleton.INSTANCE;
    }
}
