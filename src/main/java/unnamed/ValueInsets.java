package unnamed;

/** Fixed insets under a name. */
public final class ValueInsets {
    public final InsetValues value;
    public final String name;

    public ValueInsets(InsetValues value, String name) {
        this.value = value;
        this.name = name;
    }
}
