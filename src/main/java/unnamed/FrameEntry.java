package unnamed;

/** An item of a registered session frame (SessionRegistry): its id, name and title, the item and its cached preview. */
public final class FrameEntry {
    public final long id;
    public final String name;
    public final String title;
    public final MutableState item = StateFactory.mutableStateOf(null);
    public final MutableState preview = StateFactory.mutableStateOf(null);

    public FrameEntry(long id, String name, String title) {
        this.id = id;
        this.name = name;
        this.title = title;
    }
}
