package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * An automation or workflow template of ActionCatalog: the name findAction matches, its title and blurb (style) strings,
 * its icon (loader), a hint string (or null) and the features it needs. The trailing int is the defaults mask of the template's
 * fields the catalog leaves out: bit 128 leaves the features at none (an empty set), and a template whose bit 64 is
 * clear (carry on, switch provider, weekly debrief, low battery) is one of a kind (isDefault).
 */
public final class ActionTemplate extends CatalogAction {
    public final int title;
    public final Integer hint;

    public ActionTemplate(String name, int title, int blurb, IconStyle icon, Integer hint, Set features, int mask) {
        super(name, icon, (mask & 64) == 0, blurb, (mask & 128) != 0 ? Collections.emptySet() : features);
        this.title = title;
        this.hint = hint;
    }
}
