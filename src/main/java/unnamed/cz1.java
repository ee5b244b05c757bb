package unnamed;

/**
 * A clock: the time now in milliseconds, as a state that a ticker moves on (the pending-ask card's ClockLambdas sets
 * one each second); a time label (TimeLabels.TimeLabel) shows it. MutableState is one.
 */
public interface cz1<T> extends nz2<T> {
}
