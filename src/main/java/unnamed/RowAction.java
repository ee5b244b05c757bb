package unnamed;

/**
 * A workflow step row's header read as one (its semantics block): the step's number, its title, then the summary and
 * the condition when it has them.
 */
public final class RowAction implements Mapper2 {
    public final LocalizedContext strings;
    public final int position;
    public final String title;
    public final String summary;
    public final String condition;

    public RowAction(LocalizedContext strings, int position, String title, String summary, String condition) {
        this.strings = strings;
        this.position = position;
        this.title = title;
        this.summary = summary;
        this.condition = condition;
    }

    @Override
    public Object map(Object receiver) {
        StringBuilder description = new StringBuilder().append(position + 1).append(". ").append(title);
        if (summary != null) {
            description.append(", ").append(summary);
        }
        if (condition != null) {
            description.append(", ").append(condition);
        }
        ActionDispatcher.setContentDescription((Receiver) receiver, description.toString());
        return UnitSingleton.INSTANCE;
    }
}
