package unnamed;

public abstract class PaddingUtils {

    /** Rulers keyed by their insets type bit. */
    public static final IntKeyMap rulersByType;
    public static final LabeledValue[] allRulers;

    static {
        // Keys are single insets type bits from 1 to 128. Waterfall has no bit, so it appears only
        // in allRulers, whose order differs from bit order.
        IntKeyMap map = new IntKeyMap(8);
        LabeledValue.COMPANION.getClass();
        RulerEntry statusBars = InsetsRulers.statusBars;
        map.put(1, statusBars);
        RulerEntry navigationBars = InsetsRulers.navigationBars;
        map.put(2, navigationBars);
        RulerEntry captionBar = InsetsRulers.captionBar;
        map.put(4, captionBar);
        RulerEntry ime = InsetsRulers.ime;
        map.put(8, ime);
        RulerEntry systemGestures = InsetsRulers.systemGestures;
        map.put(16, systemGestures);
        RulerEntry mandatorySystemGestures = InsetsRulers.mandatorySystemGestures;
        map.put(32, mandatorySystemGestures);
        RulerEntry tappableElement = InsetsRulers.tappableElement;
        map.put(64, tappableElement);
        RulerEntry displayCutout = InsetsRulers.displayCutout;
        map.put(128, displayCutout);
        rulersByType = map;
        allRulers = new LabeledValue[]{statusBars, navigationBars, captionBar, tappableElement, systemGestures, mandatorySystemGestures, ime, InsetsRulers.waterfall, displayCutout};
    }
}
