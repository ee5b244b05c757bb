package unnamed;

/** The groups ValueProvider3 kind 0 makes: each key's entry, or an ObserverList of its entries in order. */
public final class MultiValueMapHolder {
    public final ListStore map;

    public MultiValueMapHolder(ListStore map) {
        this.map = map;
    }
}
