package unnamed;

/** A composable lambda of one parameter (ComposableLambda) under the name DeviceInfoScreen implements. */
public interface ComposableLambda3 extends ComposableLambda {
}
