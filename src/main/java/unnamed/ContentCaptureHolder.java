package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A host's content capture as its change check runs (RunnableDispatcher kind 2): the owner, the ids known at the last
 * check (map) and now, the events queued for the session, and the flag that let the check be posted.
 */
public abstract class ContentCaptureHolder {
    public SemanticsOwnerHolder captureOwner;
    public IntSlotMap map;
    public List events;
    public long sessionId;
    public ChangeNotifier notifier;
    public Object lastSnapshot;
    public boolean pendingFlag;

    public abstract boolean hasChanges();

    public abstract Collection<Integer> currentIds();

    public abstract void sendAppearEvents(ComposeConstants root, Object snapshot);

    public abstract void updateIds(Collection<Integer> ids);

    public abstract void flushEvents();
}
