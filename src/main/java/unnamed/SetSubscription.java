package unnamed;

import kotlinx.coroutines.CompletableJob;

/**
 * One subscription's watched values, as TaskNode kind 9 records them: a single value in soleWatched, more than
 * one in watchSet. Nothing in the first commit makes one (13:20 decision: its plainest form). Its apply observer
 * (TaggedLambda kind 1) reads, under lock, the watched values in force (pending, or filter when pending is null) and
 * completes completion when an applied set holds one of them.
 */
public final class SetSubscription {
    public final Object lock = new Object();
    public ou1 pending;
    public java.util.Collection filter;
    public er2 completion;
    public CompletableJob subscription;
    public ScatterSet watchSet;
    public Object soleWatched;
}
