package unnamed;

/** A row of a list of choices (ComposeLambda4 1): its label, an optional subtitle and icon, and what a tap on it does. */
public final class TitledItem {
    public final String label;
    public final String subtitle;
    public final IconType icon;
    public final Provider2 action;

    public TitledItem(String label, String subtitle, IconType icon, Provider2 action) {
        this.label = label;
        this.subtitle = subtitle;
        this.icon = icon;
        this.action = action;
    }
}
