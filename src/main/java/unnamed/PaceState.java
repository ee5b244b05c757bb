package unnamed;

/** A usage window (UsageBound) under the name the usage summary's restart, StaticSlotHandler, keeps it by. */
public interface PaceState {
}
