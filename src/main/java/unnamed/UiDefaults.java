package unnamed;

/** The stylus hover icon: Android's handwriting pointer icon (PointerIcon.TYPE_HANDWRITING, 1022). */
public final class UiDefaults {
    public static final HoverIcon stylusHoverIcon = new HoverIcon(1022);

    private UiDefaults() {
    }
}
