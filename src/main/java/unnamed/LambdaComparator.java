package unnamed;

import java.util.Comparator;

/**
 * Orders by what a selector gives each item; kind 1: packed offsets (x high), top to bottom, then left to right (the
 * selection registrar's reading order).
 */
public final class LambdaComparator implements Comparator {
    public final int kind;
    public final Mapper2 selector;

    public LambdaComparator(int kind, Mapper2 selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public int compare(Object a, Object b) {
        long first = (Long) this.selector.map(a);
        long second = (Long) this.selector.map(b);
        int byY = Float.compare(Float.intBitsToFloat((int) first), Float.intBitsToFloat((int) second));
        return byY != 0 ? byY : Float.compare(Float.intBitsToFloat((int) (first >> 32)), Float.intBitsToFloat((int) (second >> 32)));
    }
}
