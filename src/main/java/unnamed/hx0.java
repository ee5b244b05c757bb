package unnamed;

/** A usage snapshot's five-hour window (UsageSnapshot.fiveHour); no file calls a member on it. */
public interface hx0 {
}
