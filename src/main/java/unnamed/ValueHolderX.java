package unnamed;

/** The int that a saved FontSynthesisValue (a font synthesis) holds, under the name ActionDispatcher5's save step reads it by. */
public abstract class ValueHolderX {
    public final int value;

    protected ValueHolderX(int value) {
        this.value = value;
    }
}
