package unnamed;

import kotlin.jvm.functions.Function2;

/** A Box node's steps under the names ItemComposable reads: the setters and its rows' alignment. */
public abstract class ComposeUtils2 {
    /** A wheel row centres its text. */
    public static final AlignmentFunction itemAlignment = Alignment.CENTER;
    /** A Box's default alignment, its top start (the carried Crossfade's content box). */
    public static final AlignmentFunction boxAlignment = Alignment.TOP_START;
    public static final Function2 POLICY_SETTER = ComposeConstants.SET_MEASURE_POLICY;
    public static final Function2 LOCALS_SETTER = ComposeConstants.SET_COMPOSITION_LOCALS;
    public static final Function2 MODIFIER_SETTER = ComposeConstants.SET_MODIFIER;
}
