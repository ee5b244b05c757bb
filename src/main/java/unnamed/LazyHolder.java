/*
 * Holds an owner plus primary and secondary slots, both volatile for cross-thread visibility.
 */
package unnamed;

public final class LazyHolder {
    public final ClientOwner owner;
    public volatile ApiClient primary;
    public volatile SecondaryHolder secondary;

    public LazyHolder(ClientOwner owner) {
        this.owner = owner;
    }
}
