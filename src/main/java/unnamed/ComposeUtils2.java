package unnamed;

import kotlin.jvm.functions.Function2;

/** A Box node's steps under the names ItemComposable reads: the setters and its rows' alignment. */
public abstract class ComposeUtils2 {
    /** A wheel row centres its text. */
    public static final AlignmentFunction itemAlignment = Alignment.CENTER;
    public static final Function2 POLICY_SETTER = ComposeConstants.SET_MEASURE_POLICY;
    public static final Function2 LOCALS_SETTER = ComposeConstants.SET_COMPOSITION_LOCALS;
    public static final Function2 MODIFIER_SETTER = ComposeConstants.SET_MODIFIER;
}
