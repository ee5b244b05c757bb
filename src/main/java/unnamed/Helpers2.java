package unnamed;

/**
 * The model picker's name matcher as its caller holds it (ModelListRow: a model's name, else its alias, against the
 * weekly per-model usage names); the matching itself stands inline in that caller.
 */
public final class Helpers2 {
    public static final Helpers2 INSTANCE = new Helpers2();

    private Helpers2() {
    }
}
