/*
 * Static initializer fills three ordinal-indexed int tables, one each for PrimaryMode, EntryType
 * and SecondaryMode, giving the listed constants case numbers from 1 upward.
 */
package unnamed;

// Ordinal-to-case tables used by enum switches.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$PrimaryMode;

    static {
        int[] primaryModeMap = new int[PrimaryMode.values().length];
        try {
            primaryModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            primaryModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            primaryModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Case numbers follow the order listed: ordinal 3 maps to 1, ordinal 1 to 2, ordinal 4 to
        // 3, ordinal 8 to 4 and ordinal 6 to 5, and every other slot keeps 0.
        int[] entryTypeMap = new int[EntryType.values().length];
        try {
            entryTypeMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[8] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        // Only the table sized by EntryType is stored in the public field; the other two tables
        // stay local to the initializer.
        $SwitchMap$unnamed$PrimaryMode = entryTypeMap;
        int[] secondaryModeMap = new int[SecondaryMode.values().length];
        try {
            secondaryModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secondaryModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            secondaryModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
