package unnamed;

import java.util.Map;

/**
 * ValueConverter's variant that only a class nothing builds uses, moved out of ValueConverter.map unchanged (Dec 15,
 * 21:40): 5 restores the carried saveable-state holder (SavedMapHolder); only that holder's own saver builds it (see
 * ActionDispatcher5.2.java). In ValueConverter this number falls to the switch's default. It waits here.
 */
final class ValueConverterPart2 {
    public final int variant;

    ValueConverterPart2(int variant) {
        this.variant = variant;
    }

    public final Object map(Object object) {
        int n = this.variant;
        switch (n) {
            case 5: {
                Map map2 = (Map) object;
                return new SavedMapHolder(map2);
            }
        }
        return null;
    }
}
