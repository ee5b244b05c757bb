package unnamed;

/** The kinds of window insets whose sides a layout can read as rulers, one each (PaddingUtils keys them by type bit). */
public final class InsetsRulers implements Lookup {
    public static final RulerEntry statusBars = new RulerEntry("status bars");
    public static final RulerEntry navigationBars = new RulerEntry("navigation bars");
    public static final RulerEntry captionBar = new RulerEntry("caption bar");
    public static final RulerEntry ime = new RulerEntry("ime");
    public static final RulerEntry systemGestures = new RulerEntry("system gestures");
    public static final RulerEntry mandatorySystemGestures = new RulerEntry("mandatory system gestures");
    public static final RulerEntry tappableElement = new RulerEntry("tappable element");
    public static final RulerEntry waterfall = new RulerEntry("waterfall");
    public static final RulerEntry displayCutout = new RulerEntry("display cutout");
}
