package unnamed;

/**
 * The composition local a content holder resolves for its filter chain (TaggedFunction kind 2): the context, from which
 * the text toolbar's overflow menu is filled (HypernovaUtils.populateShareTargets).
 */
public final class ThemeStyle {
    public static final FlowSource DEFAULT = CompositionLocals.LocalContext;
}
