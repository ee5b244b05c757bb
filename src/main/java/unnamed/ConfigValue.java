package unnamed;

/** A configuration as a node reads it where it was composed (Locals.configLocal, DispatchLambda2 1). */
public interface ConfigValue {
}
