package unnamed;

import java.util.Set;

/**
 * A catalog template as the automations list picks its suggestions (IntroSectionBuilder): whether it is one of a kind
 * (isDefault: not suggested again once an automation comes from it) and the computer features it needs.
 */
public class CatalogAction extends ActionItem {
    public final boolean isDefault;
    public final Set features;

    public CatalogAction(String name, boolean isDefault, Set features) {
        super(name);
        this.isDefault = isDefault;
        this.features = features;
    }
}
