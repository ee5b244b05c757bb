package unnamed;

/**
 * A catalog template by its value, its name: a row of them keys the automations list's suggestions ("t:" and the values
 * joined, ValueMapper 21). ActionItem, CatalogAction and ActionTemplate are the same template under their callers' names.
 */
public class TagEntry {
    public final String value;

    public TagEntry(String value) {
        this.value = value;
    }
}
