/*
 * A stateless node element shared through INSTANCE. Equality is identity and the hash is a fixed
 * constant. create builds a new SingletonNode on each call, and update changes nothing on the node
 * it receives.
 */
package unnamed;

final class NodeElementSingleton extends NodeElement {
    public static final NodeElementSingleton INSTANCE;

    static {
        NodeElementSingleton singleton = new NodeElementSingleton();
        INSTANCE = singleton;
    }

    public NodeElementSingleton() {
        super();
    }

    @Override
    public final boolean equals(Object object) {
        return object == this;
    }

    @Override
    public final ModifierHost create() {
        return new SingletonNode();
    }

    @Override
    public final void update(ModifierHost modifierHost) {
        final SingletonNode node = (SingletonNode)modifierHost;
    }

    @Override
    public final int hashCode() {
        return -1929324230;
    }
}
