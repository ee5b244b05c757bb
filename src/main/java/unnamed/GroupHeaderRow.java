package unnamed;

/** The provider's header row under the name the model picker builds it by. */
public final class GroupHeaderRow extends HeaderItem {
    public GroupHeaderRow(ConfigHolder2 config) {
        super(config);
    }
}
