package unnamed;

/** A list row's holder of its labelled item; picking the row hands the item's text on (SessionInfo2 kind 9). */
public final class ItemHolder {
    public final LabelBase item;

    public ItemHolder(LabelBase item) {
        this.item = item;
    }
}
