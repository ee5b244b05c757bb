package unnamed;

/**
 * The two home-screen widgets: Sun is SunWidget, Sessions is SessionsWidget. WidgetViews tells them
 * apart by ordinal, so the order stays.
 */
public enum WidgetKind {
    Sun,
    Sessions;

    public static final EnumEntriesList entries = new EnumEntriesList(values());
}
