package unnamed;

/** The preview of a file that is neither an image nor text (MultiTaskContinuation case 4 finds a NUL byte). */
public final class BinaryMarker {
    public static final BinaryMarker INSTANCE = new BinaryMarker();

    private BinaryMarker() {
    }
}
