package unnamed;

/**
 * The glasses screen's settings callback (HypernovaUiUtils' GlassesCards): each change the cards report is a settings
 * update (ToggleEvent, TextAction, a pace step), handed to GlassesManager.pushSettings, which stores and pushes the result.
 */
public final class GlassesLambdas implements vs0, FunctionBase {
    public static final GlassesLambdas noop = new GlassesLambdas();

    @Override
    public final Object j(Object update) {
        GlassesManager.pushSettings((Mapper2) update);
        return kotlin.Unit.INSTANCE;
    }
}
