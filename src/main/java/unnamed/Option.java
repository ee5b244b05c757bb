package unnamed;

/** A choice in a list of options: its id, and whether it is the one taken when none is chosen. */
public final class Option {
    public final String id;
    public final boolean isDefault;

    public Option(String id, boolean isDefault) {
        this.id = id;
        this.isDefault = isDefault;
    }
}
