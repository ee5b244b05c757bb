package unnamed;

/** A catalog template as a row of the automations list's suggestions draws it (ProviderListContent2): its name. */
public class ActionItem extends TagEntry implements FontRequest {
    public final String name;

    public ActionItem(String name) {
        super(name);
        this.name = name;
    }
}
