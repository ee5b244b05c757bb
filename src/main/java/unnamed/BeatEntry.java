package unnamed;

/** An entry that StateTransitionTask kind 7 maps to its path. */
public final class BeatEntry {
    public final String path;

    public BeatEntry(String path) {
        this.path = path;
    }
}
