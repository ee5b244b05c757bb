package unnamed;

/** A session's block as IndicatorContent hands it on (BlockedState is one, as ActivityText names it). */
public interface Blocker {
}
