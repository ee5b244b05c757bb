package unnamed;

import java.util.Set;

/**
 * A catalog template as the automations list picks its suggestions (IntroSectionBuilder): whether it is one of a kind
 * (isDefault: not suggested again once an automation comes from it) and the computer features it needs.
 */
public class CatalogAction extends ActionItem {
    public final Set features;

    public CatalogAction(String name, IconStyle icon, boolean isDefault, int blurb, Set features) {
        super(name, icon, isDefault, blurb);
        this.features = features;
    }
}
