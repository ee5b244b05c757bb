package unnamed;

/** Clickable.semantics under the name the agent card sets its descriptions by. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, OneArgFunction block) {
        return Clickable.semantics(modifier, block instanceof Mapper2 ? (Mapper2) block : block::invoke);
    }
}
