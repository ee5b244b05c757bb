package unnamed;

/** PairingScreen's mark of a link being made (HomePartsKt.BusyIndicator). */
public final class Indicator {
    private Indicator() {
    }

    public static void show(boolean visible, Modifier modifier, Composer composer, int changed) {
        HomePartsKt.BusyIndicator(visible, modifier, composer, 0);
    }
}
