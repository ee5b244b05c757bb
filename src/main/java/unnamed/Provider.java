package unnamed;

/**
 * A model provider as SkyScene's default kind reads the repository's (ConfigHolder2 is one): its id, its name and
 * whether it is the one selected (the default, built-in provider).
 */
public abstract class Provider extends ProviderConfig {
    /** The view configuration's composition local (DragDefaults.config), under the name a selection handle reads it by. */
    public static final FlowSource localConfig = DragDefaults.config;
    public final String displayName;
    public final boolean selected;

    protected Provider(String id, String displayName, boolean selected) {
        super(null, id, false);
        this.displayName = displayName;
        this.selected = selected;
    }
}
