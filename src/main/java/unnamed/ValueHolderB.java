package unnamed;

/** The int that a saved AlignmentValue (a text alignment) holds, under the name ActionDispatcher5's save step reads it by. */
public abstract class ValueHolderB {
    public final int value;

    protected ValueHolderB(int value) {
        this.value = value;
    }
}
