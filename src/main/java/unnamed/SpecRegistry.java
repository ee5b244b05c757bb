/*
 * Holds named Saver instances, each built from a save step and a converter. Many are exposed under
 * a second or third name that refers to the same instance. applyOrNah evaluates a saver and maps a
 * null input or null output to Boolean.FALSE. applyOrFalse makes the same call for callers that
 * hold a SpecPair and a ResolverScope.
 */
package unnamed;

public abstract class SpecRegistry {
    // Constructed but not stored.
    static {
        // Its construction still runs the ActionDispatcher5 and ValueConverter constructors during
        // class initialization.
        new Saver(new ActionDispatcher5(15), new ValueConverter(8));
    }

    /**
     * Within each of ActionDispatcher5, SaveStep, ValueConverter and ValueConverter3, no int
     * argument appears twice across this registry, counting the two unstored savers.
     */
    public static final Saver KEY_B = new Saver(new ActionDispatcher5(22), new ValueConverter(20));
    public static final Saver KEY_C = new Saver(new SaveStep(4), new ValueConverter3(2));
    public static final Saver KEY_D = new Saver(new SaveStep(11), new ValueConverter3(4));
    public static final Saver KEY_E = new Saver(new SaveStep(13), new ValueConverter3(5));
    public static final Saver KEY_F = new Saver(new ActionDispatcher5(20), new ValueConverter(17));
    public static final Saver KEY_G = new Saver(new SaveStep(1), new ValueConverter(28));
    public static final Saver KEY_H = new Saver(new SaveStep(12), new ValueConverter3(6));
    public static final Saver KEY_I = new Saver(new SaveStep(14), new ValueConverter3(7));
    public static final Saver KEY_J = new Saver(new SaveStep(15), new ValueConverter(7));
    public static final Saver KEY_K = new Saver(new ActionDispatcher5(16), new ValueConverter(9));
    public static final Saver KEY_L = new Saver(new ActionDispatcher5(17), new ValueConverter(10));
    public static final Saver KEY_M = new Saver(new ActionDispatcher5(18), new ValueConverter(11));
    public static final Saver KEY_N = new Saver(new ActionDispatcher5(19), new ValueConverter(12));
    public static final Saver KEY_O = new Saver(new ActionDispatcher5(21), new ValueConverter(13));

    // Constructed but not stored.
    static {
        new Saver(new ActionDispatcher5(23), new ValueConverter(14));
    }

    public static final Saver KEY_Q = new Saver(new ActionDispatcher5(24), new ValueConverter(15));
    /**
     * Unlike the others, this saver takes the shared MergeCombiner instance and
     * SpecDefaults.defaultSpec, so this class's static initialization reads SpecDefaults.
     */
    public static final Saver KEY_R = new Saver(MergeCombiner.INSTANCE, SpecDefaults.defaultSpec);
    public static final Saver KEY_S = new Saver(new ActionDispatcher5(25), new ValueConverter(16));
    public static final Saver KEY_T = new Saver(new ActionDispatcher5(26), new ValueConverter(18));
    public static final Saver KEY_U = new Saver(new ActionDispatcher5(27), new ValueConverter(19));
    public static final Saver KEY_V = new Saver(new ActionDispatcher5(28), new ValueConverter(21));
    public static final Saver KEY_W = new Saver(new ActionDispatcher5(29), new ValueConverter(22));
    public static final Saver KEY_X = new Saver(new SaveStep(0), new ValueConverter(23));
    public static final Saver KEY_Y = new Saver(new SaveStep(2), new ValueConverter(24));
    public static final Saver KEY_Z = new Saver(new SaveStep(3), new ValueConverter(25));
    public static final Saver KEY_AA = new Saver(new SaveStep(5), new ValueConverter(26));
    public static final Saver KEY_AB = new Saver(new SaveStep(6), new ValueConverter(27));
    public static final Saver KEY_AC = new Saver(new SaveStep(7), new ValueConverter(29));
    public static final Saver KEY_AD = new Saver(new SaveStep(8), new ValueConverter3(0));
    public static final Saver KEY_AE = new Saver(new SaveStep(9), new ValueConverter3(1));
    public static final Saver KEY_AF = new Saver(new SaveStep(10), new ValueConverter3(3));

    // The savers under the names their callers read them by.
    public static final Saver COLOR_SPEC = KEY_R;
    /**
     * Static fields initialize in text order, so each alias must stay below the KEY_ field it
     * copies or it would be read as null. Both names in one statement hold the same object, so
     * TEXT_UNIT == UNIT_SPEC.
     */
    public static final Saver TEXT_UNIT = KEY_X, UNIT_SPEC = KEY_X;
    public static final Saver TEXT_UNIT_TYPE = KEY_Y;
    public static final Saver OFFSET = KEY_Z, OFFSET_SPEC = KEY_Z;
    public static final Saver ANNOTATION_RANGES = KEY_B, LIST_SPEC = KEY_B;
    public static final Saver ANNOTATION_RANGE = KEY_C, ENTRY_SPEC = KEY_C;
    public static final Saver TEXT_STYLE = KEY_I;
    public static final Saver LINK_STYLES = KEY_J, VALUE_SPEC = KEY_J;
    public static final Saver LOCALE_LIST = KEY_AA;
    public static final Saver LOCALE = KEY_AB;
    public static final Saver LINE_HEIGHT_STYLE = KEY_AC;
    public static final Saver LINE_ALIGNMENT = KEY_AD;
    public static final Saver LINE_TRIM = KEY_AE;
    public static final Saver LINE_MODE = KEY_AF;
    public static final Saver PARAGRAPH_STYLE = KEY_H;
    public static final Saver VERBATIM_TTS = KEY_D;
    public static final Saver URL_ANNOTATION = KEY_E;
    public static final Saver URL_LINK = KEY_F;
    public static final Saver CLICKABLE_LINK = KEY_G;
    public static final Saver TEXT_ALIGN = KEY_S;
    public static final Saver TEXT_DIRECTION = KEY_T;
    public static final Saver HYPHENS = KEY_U;
    public static final Saver TEXT_INDENT = KEY_M;
    public static final Saver FONT_WEIGHT = KEY_N;
    public static final Saver FONT_STYLE = KEY_V;
    public static final Saver FONT_SYNTHESIS = KEY_W;
    public static final Saver BASELINE_SHIFT = KEY_O;
    public static final Saver GEOMETRIC_TRANSFORM = KEY_L;
    public static final Saver DECORATION = KEY_K;
    public static final Saver SHADOW = KEY_Q;

    // The savers of a paragraph's platform style, line break and text motion, and of their parts.
    public static final Saver EMOJI_SUPPORT = new Saver(new SaveStep(17), new ValueConverter3(9));
    /**
     * These five are fresh savers, not aliases, and have no KEY_ name.
     */
    public static final Saver PLATFORM_STYLE = new Saver(new SaveStep(16), new ValueConverter3(8));
    public static final Saver LINE_BREAK = new Saver(new SaveStep(18), new ValueConverter3(10));
    public static final Saver LINEARITY = new Saver(new SaveStep(20), new ValueConverter3(12));
    public static final Saver TEXT_MOTION = new Saver(new SaveStep(19), new ValueConverter3(11));

    /**
     * Calls evaluate only for a non-null obj. A null obj and a null result from evaluate both
     * return Boolean.FALSE, so a caller can't tell either from a result that is itself FALSE.
     * Example: applyOrNah(null, LOCALE, scope) returns FALSE without touching the saver.
     */
    public static final Object applyOrNah(Object obj, Saver valueFunction, SaveScope context) {
        if (obj != null) {
            Object apply = valueFunction.evaluate(context, obj);
            if (apply != null) {
                return apply;
            }
        }
        return Boolean.FALSE;
    }

    /** applyOrNah under ActionDispatcher5's name (its save steps hold their scope as a ResolverScope). */
    public static Object applyOrFalse(Object obj, SpecPair saver, ResolverScope scope) {
        // Both casts throw ClassCastException unless the arguments really are a Saver and a
        // SaveScope.
        return applyOrNah(obj, (Saver) saver, (SaveScope) scope);
    }
}
