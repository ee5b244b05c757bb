/*
 * Stateless singleton element. Equality is identity and the hash is a fixed constant. create
 * returns a fresh TargetNode(0, 15, null), and update only casts the node and changes nothing.
 */
package unnamed;

public final class DefaultElement extends NodeElement {
    public static final DefaultElement INSTANCE = new DefaultElement();

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final TracerNode create() {
        return new TargetNode(0, 15, null);
    }

    @Override
    public final void update(TracerNode tracerNode) {
        TargetNode targetNode = (TargetNode) tracerNode;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }
}
