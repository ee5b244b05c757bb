/*
 * A provider's header row in a keyed list: its key comes from the config's id, while equality and
 * hash follow the whole config.
 */
package unnamed;

/** A provider's header row in the model list. */
public class HeaderItem implements KeyedItem {
    public final ConfigHolder2 config;

    public HeaderItem(ConfigHolder2 config) {
        this.config = config;
    }

    @Override
    public String getKey() {
        // The prefix keeps header keys apart from other rows' keys; id "abc" gives "header:abc".
        return "header:" + config.id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HeaderItem && ((HeaderItem) other).config.equals(config);
    }

    @Override
    public int hashCode() {
        return config.hashCode();
    }
}
