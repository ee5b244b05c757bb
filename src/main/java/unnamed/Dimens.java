package unnamed;

public abstract class Dimens {
    public static final int[] $SwitchMap$unnamed$InitStatus;

    // Maps InitStatus ordinals to switch case labels.
    static {
        int[] ordinals = new int[InitStatus.values().length];
        try {
            // Only ordinal 2 maps to case 1. Every other ordinal stays 0.
            ordinals[2] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        $SwitchMap$unnamed$InitStatus = ordinals;
    }
}
