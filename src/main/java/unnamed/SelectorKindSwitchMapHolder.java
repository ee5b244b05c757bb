/*
 * Switch lookup table indexed by SelectorKind ordinal: ordinal 4 maps to case 1, and every other
 * ordinal maps to 0.
 */
package unnamed;

public abstract class SelectorKindSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$SelectorKind;

    static {
        int[] iArr = new int[SelectorKind.values().length];
        try {
            iArr[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SelectorKind = iArr;
    }
}
