package unnamed;

/** The canvas and AnimatedVisibility under the holder the workflow editor calls them from. */
public final class Layouts {
    private Layouts() {
    }

    /** The canvas composable (ModifierUtils.ContentBox): onDraw draws in a node of the modifier's size. */
    public static void canvas(int changed, Mapper2 onDraw, Composer composer, Modifier modifier) {
        ModifierUtils.ContentBox(changed, onDraw, composer, modifier);
    }

    /** AnimatedVisibility (ModifierUtils.animatedVisibility); defaults has the bits of the arguments left at their defaults. */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit, String label,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        ModifierUtils.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
