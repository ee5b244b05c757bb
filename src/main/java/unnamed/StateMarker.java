package unnamed;

/** The fourteen-argument function type (AppUiHelpers.isFunctionOfArity gives it arity 14). */
public interface StateMarker extends FunctionMarker, kotlin.jvm.functions.Function14 {
}
