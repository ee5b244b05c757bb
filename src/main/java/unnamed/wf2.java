package unnamed;

/** A captured flag that a coroutine body and its collector both update (Kotlin's Ref.BooleanRef): whether it ended, was consumed, passed a threshold. */
public final class wf2 {
    public boolean f;
}
