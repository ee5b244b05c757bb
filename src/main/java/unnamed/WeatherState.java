package unnamed;

/** The state the sky's backdrop reads its weather from (SkyScene kind 0: the sky panel's latest plan usage). */
public interface WeatherState<T> extends LongState<T> {
}
