package unnamed;

/** A captured int that a coroutine body and its collector both update (Kotlin's Ref.IntRef): the last count, a start offset. */
public final class yf2 {
    public int f;
}
