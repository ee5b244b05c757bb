package unnamed;

/** The int that a saved FontStyleValue (a font style) holds, under the name ActionDispatcher5's save step reads it by. */
public abstract class ValueHolderW {
    public final int value;

    protected ValueHolderW(int value) {
        this.value = value;
    }
}
