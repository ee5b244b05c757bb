package unnamed;

/** One registered item of a session frame (DispatchLambda2 6): its id, name and title, its item and its preview. */
public final class FrameEntry {
    public final long id;
    public final String name;
    public final Object title;
    public final MutableState item = AwakeUiKt.createMutableState(null);
    public final MutableState preview = AwakeUiKt.createMutableState(null);

    public FrameEntry(long id, String name, Object title) {
        this.id = id;
        this.name = name;
        this.title = title;
    }
}
