/*
 * Modifier element that builds a CoroutineNode around a two-argument function. Equality compares
 * the creator by reference, so passing the same function instance counts as unchanged. A different
 * instance leads update to swap the creator on the existing node.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

final class CoroutineNodeElement extends ModifierNodeElement {
    public final Function2 creator;

    public CoroutineNodeElement(final Function2 creator) {
        this.creator = creator;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CoroutineNodeElement) {
            final Function2 creator = ((CoroutineNodeElement)o).creator;
            if (this.creator == creator) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.creator.hashCode();
    }

    @Override
    public final ModifierNode create() {
        return new CoroutineNode(this.creator);
    }

    @Override
    public final void update(final ModifierNode modifierNode) {
        ((CoroutineNode)modifierNode).creator = this.creator;
    }
}
