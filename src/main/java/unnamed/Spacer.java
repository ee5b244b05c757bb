package unnamed;

/** A Spacer (Spacers.spacer: an empty node of the modifier's size) as VoiceInputKt places it. */
public final class Spacer {
    private Spacer() {
    }

    public static void place(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
