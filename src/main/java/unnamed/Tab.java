package unnamed;

/**
 * The home screen's tabs, in the order of their header labels (sessions, history, automations,
 * settings): the header selects a tab by its ordinal.
 */
public enum Tab {
    Sessions,
    History,
    Automations,
    Settings;

    public static final EnumEntriesList entries = new EnumEntriesList(values());
}
