package unnamed;

/** A text field cursor's blink state under its short name (ComposeLambdaHolder 12): whether it blinks (q40.y). */
public final class p90 extends CursorAnimation {
    public final boolean blinks;

    public p90(boolean blinks) {
        this.blinks = blinks;
    }
}
