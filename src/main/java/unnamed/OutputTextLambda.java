package unnamed;

/**
 * The workflow editor's output fields: kind 0 sets a notification's text, 1 whether it also goes to
 * the glasses, 2 the text read aloud, 3 a webhook's text.
 */
public final class OutputTextLambda implements Mapper2 {
    private final Mapper2 onChange;
    private final IdentifiedText output;
    private final int kind;

    public OutputTextLambda(Mapper2 onChange, IdentifiedText output, int kind) {
        this.onChange = onChange;
        this.output = output;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        switch (kind) {
            case 0:
                return onChange.map(NotifyEvent.copy((NotifyEvent) output, (String) value, false, 4));
            case 1:
                return onChange.map(NotifyEvent.copy((NotifyEvent) output, null, (Boolean) value, 2));
            case 2:
                return onChange.map(new SayMessage2(output.getId(), (String) value));
            default:
                return onChange.map(Webhook.copy$default((Webhook) output, (String) value, null, null, null, null, null, null, 252));
        }
    }
}
