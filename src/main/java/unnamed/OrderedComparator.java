package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Comparator;

/**
 * Variant 0 orders by an array of Mapper2 selectors. Any other variant delegates to a Function2
 * whose result is read as a Number.
 */
public final class OrderedComparator implements Comparator {
    public final int variant;

    public final Object source;

    public OrderedComparator(final int variant, final Object source) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        final int variant = this.variant;
        final Object source = this.source;
        int n = 0;
        switch (variant) {
            case 0: {
                // Compare by each selector in turn until one differs.
                final Mapper2[] array = (Mapper2[]) source;
                int length;
                Mapper2[] array2;
                for (length = array.length, array2 = array; n < length; ++n) {
                    final Mapper2 mapper2 = array2[n];
                    // Each selector must return a Comparable, or the cast fails. An empty selector
                    // array makes every pair compare equal.
                    final int result = Objects2.compareValues((Comparable) mapper2.map(o), (Comparable) mapper2.map(o2));
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            }
            default: {
                return ((Number) ((Function2) source).invoke(o, o2)).intValue();
            }
        }
    }
}
