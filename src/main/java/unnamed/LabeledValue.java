package unnamed;

public final class LabeledValue implements Defaults2 {
    public final String name;
    public final Rulers nameLabel;
    public final Rulers maximumLabel;

    /**
     * name must be non-null, because concat is called on it. For example, "width" gives a maximum
     * label of "width maximum".
     */
    public LabeledValue(String name) {
        this.name = name;
        this.nameLabel = new Rulers(name);
        this.maximumLabel = new Rulers(name.concat(" maximum"));
    }

    @Override
    public String toString() {
        // Only the name is printed, without either label.
        return name;
    }
}
