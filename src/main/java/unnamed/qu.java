/*
 * Attaches a node holding a shared su to the layout tree: g() creates the node, and h() moves an
 * existing node from its previous su to this element's su, calling j on the old one before b on
 * the new. Equality and hashing go by the su, so two elements with the same su compare equal.
 */
package unnamed;

final class qu extends ms1 {
    public final su a;

    public qu(su a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof qu) && o71.q(this.a, ((qu) other).a);
    }

    @Override
    public final gs1 g() {
        tu node = new tu();
        node.t = this.a;
        return node;
    }

    @Override
    public final void h(gs1 gs) {
        tu node = (tu) gs;
        su current = node.t;
        // The old su is detached before the new one is attached, and a null on either side skips
        // that step.
        if (current != null) {
            current.a.j(node);
        }
        su next = this.a;
        if (next != null) {
            next.a.b(node);
        }
        node.t = next;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
