package unnamed;

/** The sky panel's drawing layers: a spacer (Spacers.spacer) that draws what its modifier draws. */
public final class SkyGraphic {
    private SkyGraphic() {
    }

    public static void drawBg(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
