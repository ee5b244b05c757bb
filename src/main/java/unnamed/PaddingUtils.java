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

    /** The insets kinds' table and the kinds a host view places rulers for (allRulers), as TaggedFunction reads them. */
    public static final Lookup lookup = LabeledValue.COMPANION;
    public static final LabeledValue[] rulerTypes = allRulers;

    /** Provides the four insets packed as 16-bit values into {@code j}, unless it is -1. */
    public static final void applyRulers(RulerScope scope, Rulers rulers, long j, int i, int i2) {
        if (StateUtils.isSameLongValue(j, -1L)) {
            return;
        }
        int i3 = (int) ((j >>> 48) & 65535);
        int i4 = (int) ((j >>> 32) & 65535);
        scope.provide(rulers.getLeadingRuler(), i3);
        scope.provide(rulers.getCenterRuler(), i4);
        scope.provide(rulers.getTrailingRuler(), i - ((int) ((j >>> 16) & 65535)));
        scope.provide(rulers.getOuterRuler(), i2 - ((int) (j & 65535)));
    }

    /** applyRulers under the name TaggedFunction calls it. */
    public static void placeRuler(PlacementResult placement, Rulers rulers, long insets, int width, int height) {
        applyRulers(placement, rulers, insets, width, height);
    }
}
