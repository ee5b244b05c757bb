package unnamed;

/** Where an animated value is copied to (ProgressUpdater): a float state such as ScaleState. */
public interface ProgressTarget {
    void set(float value);
}
