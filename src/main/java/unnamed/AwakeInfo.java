package unnamed;

/** The computer's keep-awake state as the awake composables take it (ComposableLambda2 26, 27): MacAwakeState is one. */
public interface AwakeInfo {
}
