package unnamed;

import java.util.Set;

/**
 * An automation or workflow template of ActionCatalog: the name findAction matches, its title and blurb strings, its
 * icon, a hint string (or null) and the features it needs (or null). The trailing int is the defaults mask of the
 * template's fields the catalog leaves out.
 */
public final class ActionTemplate {
    public final String name;
    public final int title;
    public final int blurb;
    public final IconStyle icon;
    public final Integer hint;
    public final Set features;

    public ActionTemplate(String name, int title, int blurb, IconStyle icon, Integer hint, Set features, int mask) {
        this.name = name;
        this.title = title;
        this.blurb = blurb;
        this.icon = icon;
        this.hint = hint;
        this.features = features;
    }
}
