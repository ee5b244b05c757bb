/*
 * Builds, once at class load, a table indexed by EntryKind ordinal that turns ordinals 0 to 14
 * into case numbers 1 to 15, and publishes it as $SwitchMap$unnamed$EntryKind.
 */
package unnamed;

// Ordinal lookup tables used by enum switch statements.
public abstract class StageSwitchMap {
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        // The array is sized by the current EntryKind constant count; any ordinal beyond 14 keeps
        // the default 0, which no case number matches, and fewer than 15 constants makes an index
        // write throw outside these catches.
        int[] kinds = new int[EntryKind.values().length];
        try {
            kinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[14] = 15;
        } catch (NoSuchFieldError e) {}
        int[] modes = new int[EntryMode.values().length];
        try {
            modes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryKind = kinds;
    }
}
