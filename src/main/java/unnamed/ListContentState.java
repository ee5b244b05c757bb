package unnamed;

/** The clock state ListItemComposable's card list reads its time from (ItemListContent), under the name it casts it to. */
public interface ListContentState extends State {
}
