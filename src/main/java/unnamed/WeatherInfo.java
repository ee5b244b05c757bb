package unnamed;

/**
 * The sky's weather as its backdrop reads it (SkyScene kind 0): cloudCover (0 to 1) dims the sky by up to 35%. The
 * sky panel's plan usage is one, its cloud cover the share of the five-hour window used.
 */
public abstract class WeatherInfo {
    public final float cloudCover;

    protected WeatherInfo(float cloudCover) {
        this.cloudCover = cloudCover;
    }
}
