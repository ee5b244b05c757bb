package unnamed;

/** The byte strings a source may be asked to pick from; a pick answers the index of the one that comes next. */
public final class SelectOptions {
    public final ByteString[] byteStrings;

    public SelectOptions(ByteString... byteStrings) {
        this.byteStrings = byteStrings;
    }
}
