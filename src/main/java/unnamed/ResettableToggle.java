package unnamed;

/**
 * A toggle that is active while it shows (DisposeActions kind 11 resets it and turns it off when it leaves the
 * composition; the first commit names it ToggleState there, which in the build is the semantics enum). Nothing makes
 * one yet, so what reset clears is left to the kind that makes it.
 */
public abstract class ResettableToggle {
    public final MutableState active = AwakeUiKt.createMutableState(Boolean.FALSE);

    public abstract void reset();
}
