/*
 * Element that carries one Mapper2 handler. Two elements are equal only when they hold the same
 * handler reference. create builds a ValueNode wired to the handler, and update reassigns onChange
 * on a reused node, so the node always sees the newest handler.
 */
package unnamed;

final class HandlerElement extends NodeElement {
    public final Mapper2 handler;

    public HandlerElement(Mapper2 action2) {
        this.handler = action2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof HandlerElement) && this.handler == ((HandlerElement) obj).handler);
    }

    @Override
    public final TracerNode create() {
        ValueNode valueNode = new ValueNode();
        valueNode.onChange = this.handler;
        return valueNode;
    }

    @Override
    public final void update(TracerNode tracerNode) {
        ((ValueNode) tracerNode).onChange = this.handler;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
