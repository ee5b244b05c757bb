package unnamed;

/** A point in time an automation trigger fires at. */
public abstract class TimedEventBase {
}
