package unnamed;

/** A usage snapshot's seven-day window (UsageSnapshot.sevenDay); no file calls a member on it. */
public interface ix0 {
}
