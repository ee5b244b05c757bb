package unnamed;

/** A tag by its value; a list of them keys a catalog item ("t:" and the values joined, ValueMapper 21). */
public final class TagEntry {
    public final String value;

    public TagEntry(String value) {
        this.value = value;
    }
}
