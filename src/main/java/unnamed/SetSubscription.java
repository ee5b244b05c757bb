package unnamed;

import kotlinx.coroutines.CompletableJob;

/**
 * One subscription's watched values, as TaskNode kind 9 records them: a single value in soleWatched, more than
 * one in watchSet. Nothing in the first commit makes one (13:20 decision: its plainest form).
 */
public final class SetSubscription {
    public CompletableJob subscription;
    public ScatterSet watchSet;
    public Object soleWatched;
}
