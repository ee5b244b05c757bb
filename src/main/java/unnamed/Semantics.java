package unnamed;

import kotlin.jvm.functions.Function1;

/** Semantics modifiers (Clickable.semantics) under the names some screens call them by, with any one-argument block. */
public abstract class Semantics {
    public static Modifier semantics(Modifier modifier, boolean merge, Function1 block) {
        return Clickable.semantics(modifier, merge, asMapper(block));
    }

    public static Modifier semantics(Modifier modifier, Function1 block) {
        return Clickable.semantics(modifier, false, asMapper(block));
    }

    public static Modifier withSemantics(Modifier modifier, boolean merge, Function1 block) {
        return semantics(modifier, merge, block);
    }

    public static Modifier withSemantics(Modifier modifier, Function1 block) {
        return semantics(modifier, block);
    }

    /**
     * The node's own semantics in place of its descendants'. Nothing collects semantics yet (no
     * accessibility tree), so the block is set as the node's like any other.
     */
    public static Modifier clearAndSetSemantics(Modifier modifier, Function1 block) {
        return semantics(modifier, false, block);
    }

    public static Modifier clearAndSet(Modifier modifier, boolean merge, Function1 block) {
        return semantics(modifier, merge, block);
    }

    private static Mapper2 asMapper(Function1 block) {
        return block instanceof Mapper2 ? (Mapper2) block : block::invoke;
    }
}
