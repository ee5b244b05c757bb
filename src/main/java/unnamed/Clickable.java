package unnamed;

/** Semantics modifiers: what a node says about itself, set by a block on its Receiver. */
public abstract class Clickable {
    /** Hands out the ids of layout nodes; a reused node gets a new one. */
    public static final IdGenerator idCounter = new IdGenerator(0);

    /** With merge, the node's descendants' semantics count as the node's own. */
    public static Modifier semantics(Modifier modifier, boolean merge, Mapper2 block) {
        return modifier.andThen(new SemanticsElement(merge, block));
    }

    public static Modifier semantics(Modifier modifier, Mapper2 block) {
        return semantics(modifier, false, block);
    }

    /** semantics under the other names the screens call it by. */
    public static Modifier clickable(Modifier modifier, boolean merge, Mapper2 block) {
        return semantics(modifier, merge, block);
    }

    public static Modifier clickable(Modifier modifier, Mapper2 block) {
        return semantics(modifier, false, block);
    }

    public static Modifier withSemantics(Modifier modifier, boolean merge, Mapper2 block) {
        return semantics(modifier, merge, block);
    }

    public static Modifier semanticsWithMerge(Modifier modifier, boolean merge, Mapper2 block) {
        return semantics(modifier, merge, block);
    }

    public static Modifier b(Modifier modifier, boolean merge, Mapper2 block) {
        return semantics(modifier, merge, block);
    }

    public static Modifier describe(Modifier modifier, Mapper2 block) {
        return semantics(modifier, false, block);
    }

    /** The modifier node: it runs its block on the receiver that collects its layout node's semantics. */
    static final class SemanticsModifierNode extends ModifierNode implements SemanticsNode {
        boolean merge;
        Mapper2 block;

        @Override
        public void applyClip(Receiver receiver) {
            block.invoke(receiver);
        }

        @Override
        public boolean providesItem() {
            return merge;
        }
    }

    static final class SemanticsElement extends ModifierNodeElement {
        final boolean merge;
        final Mapper2 block;

        SemanticsElement(boolean merge, Mapper2 block) {
            this.merge = merge;
            this.block = block;
        }

        @Override
        public ModifierNode create() {
            SemanticsModifierNode node = new SemanticsModifierNode();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((SemanticsModifierNode) node).merge = merge;
            ((SemanticsModifierNode) node).block = block;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SemanticsElement && ((SemanticsElement) other).merge == merge && ((SemanticsElement) other).block == block;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(merge) * 31 + System.identityHashCode(block);
        }
    }
}
