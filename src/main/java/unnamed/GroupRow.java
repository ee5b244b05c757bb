package unnamed;

/** A group's header row under the name the model picker builds it by (group is its kind). */
public final class GroupRow extends CatalogueItem {
    public final OwnershipFilter group;

    public GroupRow(ConfigHolder2 config, OwnershipFilter group, int count) {
        super(config, group, count);
        this.group = group;
    }
}
