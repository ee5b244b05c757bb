package unnamed;

/** Semantics modifiers under the short name some screens reach them by; they hand on to Clickable.semantics. */
public final class lq2 {
    private lq2() {
    }

    public static Modifier a(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return Clickable.semantics(modifier, block instanceof Mapper2 ? (Mapper2) block : block::invoke);
    }

    public static Modifier b(Modifier modifier, boolean merge, kotlin.jvm.functions.Function1 block) {
        return Clickable.semantics(modifier, merge, block instanceof Mapper2 ? (Mapper2) block : block::invoke);
    }
}
