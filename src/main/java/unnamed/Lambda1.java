package unnamed;

/** A function of one argument (Kotlin's Function1); a OneArgFunction, as the read-aloud test chip (DeferredAction2) takes its message shower. */
public interface Lambda1 extends OneArgFunction {
}
