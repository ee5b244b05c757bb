package unnamed;

/** A snap fling's configuration as its modifier node's local gives it (DispatchLambda2 1). */
public final class ConfigValue {
}
