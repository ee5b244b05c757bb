package unnamed;

/** The stylus hover icon: Android's handwriting pointer icon (PointerIcon.TYPE_HANDWRITING, 1022). */
public final class UiDefaults {
    public static final HoverIcon stylusHoverIcon = new HoverIcon(1022);
    /** The paint modifier's alignment: the centre (a text alignment's code 3). */
    public static final AlignmentValue defaultAlignment = new AlignmentValue(3);

    private UiDefaults() {
    }
}
