/*
 * Builds, once at class load, three lookup tables that turn an enum constant's ordinal into a
 * 1-based case number. Index 0 holds 1, index 1 holds 2, and so on, so FourValueKind ordinal 2
 * maps to 3.
 */
package unnamed;

/**
 * Switch tables mapping enum ordinals to case labels.
 */
public abstract class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$unnamed$FourValueKind;
    public static final int[] $SwitchMap$unnamed$ThreeValueKind;
    public static final int[] $SwitchMap$unnamed$NineValueKind;

    static {
        // Each table is sized from values().length, and any slot left unset stays 0, which matches
        // no case number.
        int[] fourWay = new int[FourValueKind.values().length];
        // The catch lets a NoSuchFieldError at one entry pass without stopping the later entries.
        try {
            fourWay[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fourWay[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fourWay[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fourWay[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FourValueKind = fourWay;
        int[] threeWay = new int[ThreeValueKind.values().length];
        try {
            threeWay[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            threeWay[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            threeWay[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ThreeValueKind = threeWay;
        // NineValueKind gets nine entries, 1 through 9, in ordinal order.
        int[] nineWay = new int[NineValueKind.values().length];
        try {
            nineWay[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nineWay[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            nineWay[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            nineWay[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            nineWay[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            nineWay[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            nineWay[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            nineWay[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            nineWay[8] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NineValueKind = nineWay;
    }
}
