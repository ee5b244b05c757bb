package unnamed;

/** A kind-numbered action ChatRepository holds (ACTION_8); nothing in the code runs it. */
public final class uk {
    public final int kind;

    public uk(int kind) {
        this.kind = kind;
    }
}
