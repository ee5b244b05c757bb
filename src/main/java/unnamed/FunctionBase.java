package unnamed;

/** What every function type of the project is (FunctionMarker extends it): a field that holds one of several kinds of callback is typed so. */
public interface FunctionBase extends kotlin.Function {
}
