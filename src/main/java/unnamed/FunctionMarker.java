package unnamed;

/** What every function type of the project is: Kotlin's Function. */
public interface FunctionMarker extends FunctionBase {
}
