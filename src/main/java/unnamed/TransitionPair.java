package unnamed;

/** How content comes in and goes out when it is replaced: the enter and the exit transition (SharedLambda kind 4). */
public final class TransitionPair {
    public final EnterSpec enter;
    public final ExitSpec exit;

    public TransitionPair(EnterSpec enter, ExitSpec exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
