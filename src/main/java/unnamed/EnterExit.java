package unnamed;

/** Transitions under the name HypernovaUiUtils' screens call. */
public final class EnterExit extends Transitions {
}
