/*
 * Node element that wraps one LayoutMeasurer: create() builds a ValueNode from it, and update()
 * hands it to an existing ValueNode, invalidating that node only when the measurer differs.
 * Equality and hashing go by the wrapped value, so value must be non-null for hashCode().
 */
package unnamed;

final class ValueElement extends NodeElement {
    public final LayoutMeasurer value;

    public ValueElement(LayoutMeasurer a) {
        this.value = a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueElement)) {
            return false;
        }
        return Equality.areEqual(((ValueElement) obj).value, this.value);
    }

    @Override
    public final UiNode create() {
        return new ValueNode(this.value);
    }

    @Override
    public final void update(UiNode gs) {
        ValueNode h = (ValueNode) gs;
        LayoutMeasurer v = h.measurer;
        LayoutMeasurer a = this.value;
        if (!Equality.areEqual(a, v)) {
            h.measurer = a;
            h.invalidate();
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
