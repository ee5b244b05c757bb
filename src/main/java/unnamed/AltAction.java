package unnamed;

/**
 * A terminal menu's alternate action (TermMenu.alt, the snapshot's "alt" object): the text to enter,
 * the key that sends it and its label.
 */
public final class AltAction {
    public final String enter;
    public final String key;
    public final String label;

    public AltAction(String enter, String key, String label) {
        this.enter = enter;
        this.key = key;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AltAction)) {
            return false;
        }
        AltAction alt = (AltAction) other;
        return enter.equals(alt.enter) && key.equals(alt.key) && label.equals(alt.label);
    }

    @Override
    public int hashCode() {
        return (enter.hashCode() * 31 + key.hashCode()) * 31 + label.hashCode();
    }
}
