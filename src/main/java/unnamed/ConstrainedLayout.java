package unnamed;

/** A box of no content, sized and drawn by its modifier (the notice card's dot), under the name the card calls it by. */
public final class ConstrainedLayout {
    private ConstrainedLayout() {
    }

    public static void layout(Modifier modifier, Composer composer, int changed) {
        Box.box(modifier, composer, changed);
    }
}
