package unnamed;

/** The case numbers of the handles a drag moves, by ordinal (ActionTask 5): the cursor 1, a selection's start 2, its end 3. */
public final class DragModeMappings {
    public static final int[] modeIndices = {1, 2, 3};

    private DragModeMappings() {
    }
}
