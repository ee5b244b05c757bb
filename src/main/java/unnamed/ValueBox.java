package unnamed;

/** The int that a saved TextDecorationMask (a text decoration) holds, under the name ActionDispatcher5's save step reads it by. */
public abstract class ValueBox {
    public final int value;

    protected ValueBox(int value) {
        this.value = value;
    }
}
