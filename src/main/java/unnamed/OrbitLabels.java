package unnamed;

/**
 * The session orbit's texts: countLabel names the providers watched (one without a name, or how many), statusLabel
 * tells what the sessions do (the most pressing state, how many are in it, for how long in ms).
 */
public final class OrbitLabels {
    public final d7 countLabel;
    public final Status statusLabel;

    public OrbitLabels(d7 countLabel, Status statusLabel) {
        this.countLabel = countLabel;
        this.statusLabel = statusLabel;
    }

    public interface Status {
        Object d(ActivityState kind, int count, long age);
    }
}
