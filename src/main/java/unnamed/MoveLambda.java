package unnamed;

/** A step's move button in the workflow editor: kind 25 moves it up one place (-1), 26 down one (+1). */
public final class MoveLambda implements Callback {
    private final Mapper2 onMove;
    private final int kind;

    public MoveLambda(Mapper2 onMove, int kind) {
        this.onMove = onMove;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onMove.map(kind == 25 ? -1 : 1);
    }
}
