package unnamed;

/** The int that a saved HyphensValue (a hyphenation mode) holds, under the name ActionDispatcher5's save step reads it by. */
public abstract class ValueHolderO {
    public final int value;

    protected ValueHolderO(int value) {
        this.value = value;
    }
}
