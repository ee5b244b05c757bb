package unnamed;

/** The workflow editor's command step fields: kind 0 sets the command, 1 the timeout in seconds. */
public final class CommandFieldLambda implements Mapper2 {
    private final Mapper2 onChange;
    private final Shell command;
    private final int kind;

    public CommandFieldLambda(Mapper2 onChange, Shell command, int kind) {
        this.onChange = onChange;
        this.command = command;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        if (kind == 0) {
            return onChange.map(Shell.copy(command, null, (String) value, 0, 5));
        }
        return onChange.map(Shell.copy(command, null, null, (Integer) value, 3));
    }
}
