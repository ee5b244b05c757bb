package unnamed;

/**
 * Holds only static keys and one helper; the abstract class is never instantiated here. Static
 * blocks and fields initialize in textual order, so moving a block changes when its instance is
 * built.
 */
public abstract class SpecRegistry {
    // Constructed but not stored.
    static {
        // The instance is dropped right away; only work done inside the constructors remains.
        new KeyPair2(new NumSpec(15), new ValueConverter(8));
    }

    public static final KeyPair2 KEY_B = new KeyPair2(new NumSpec(22), new ValueConverter(20));
    public static final KeyPair2 KEY_C = new KeyPair2(new MergeCombiner(4), new ValueConverter3(2));
    public static final KeyPair2 KEY_D = new KeyPair2(new MergeCombiner(11), new ValueConverter3(4));
    public static final KeyPair2 KEY_E = new KeyPair2(new MergeCombiner(13), new ValueConverter3(5));
    public static final KeyPair2 KEY_F = new KeyPair2(new NumSpec(20), new ValueConverter(17));
    public static final KeyPair2 KEY_G = new KeyPair2(new MergeCombiner(1), new ValueConverter(28));
    public static final KeyPair2 KEY_H = new KeyPair2(new MergeCombiner(12), new ValueConverter3(6));
    public static final KeyPair2 KEY_I = new KeyPair2(new MergeCombiner(14), new ValueConverter3(7));
    public static final KeyPair2 KEY_J = new KeyPair2(new MergeCombiner(15), new ValueConverter(7));
    public static final KeyPair2 KEY_K = new KeyPair2(new NumSpec(16), new ValueConverter(9));
    public static final KeyPair2 KEY_L = new KeyPair2(new NumSpec(17), new ValueConverter(10));
    public static final KeyPair2 KEY_M = new KeyPair2(new NumSpec(18), new ValueConverter(11));
    public static final KeyPair2 KEY_N = new KeyPair2(new NumSpec(19), new ValueConverter(12));
    public static final KeyPair2 KEY_O = new KeyPair2(new NumSpec(21), new ValueConverter(13));

    // Constructed but not stored.
    static {
        // Runs between KEY_O and KEY_Q, because initializers follow source order.
        new KeyPair2(new NumSpec(23), new ValueConverter(14));
    }

    public static final KeyPair2 KEY_Q = new KeyPair2(new NumSpec(24), new ValueConverter(15));
    /**
     * Reading these two statics here starts CombinerDefaults and SpecDefaults class
     * initialization, if it has not already run.
     */
    public static final SpecPair KEY_R = new SpecPair(CombinerDefaults.defaultCombiner, SpecDefaults.defaultSpec);
    public static final SpecPair KEY_S = new SpecPair(new NumSpec(25), new ValueConverter(16));
    public static final SpecPair KEY_T = new SpecPair(new NumSpec(26), new ValueConverter(18));
    public static final SpecPair KEY_U = new SpecPair(new NumSpec(27), new ValueConverter(19));
    public static final KeyPair2 KEY_V = new KeyPair2(new NumSpec(28), new ValueConverter(21));
    public static final KeyPair2 KEY_W = new KeyPair2(new NumSpec(29), new ValueConverter(22));
    public static final SpecPair KEY_X = new SpecPair(new MergeCombiner(0), new ValueConverter(23));
    public static final SpecPair KEY_Y = new SpecPair(new MergeCombiner(2), new ValueConverter(24));
    public static final SpecPair KEY_Z = new SpecPair(new MergeCombiner(3), new ValueConverter(25));
    public static final KeyPair2 KEY_AA = new KeyPair2(new MergeCombiner(5), new ValueConverter(26));
    public static final KeyPair2 KEY_AB = new KeyPair2(new MergeCombiner(6), new ValueConverter(27));
    public static final KeyPair2 KEY_AC = new KeyPair2(new MergeCombiner(7), new ValueConverter(29));
    public static final SpecPair KEY_AD = new SpecPair(new MergeCombiner(8), new ValueConverter3(0));
    public static final SpecPair KEY_AE = new SpecPair(new MergeCombiner(9), new ValueConverter3(1));
    public static final SpecPair KEY_AF = new SpecPair(new MergeCombiner(10), new ValueConverter3(3));

    /**
     * Never returns null: a null obj skips evaluate, and a null result from evaluate also becomes
     * Boolean.FALSE.
     */
    public static final Object applyOrNah(Object obj, ValueFunction valueFunction, LookupKey context) {
        if (obj != null) {
            Object apply = valueFunction.evaluate(context, obj);
            if (apply != null) {
                return apply;
            }
        }
        return Boolean.FALSE;
    }
}
