package unnamed;

/** The int that a saved DirectionValue (a text direction) holds, under the name ActionDispatcher5's save step reads it by. */
public abstract class ValueHolderF {
    public final int value;

    protected ValueHolderF(int value) {
        this.value = value;
    }
}
