package unnamed;

import java.util.ArrayList;

/**
 * What a removed group leaves to the composition (LambdaWrapper 16, the walk over its slots): the node callbacks it
 * releases, queued in pending, and the remembered values it forgets, told at once (onStop, as the composer's own
 * forget tells a RememberObserver). It is the remembered values' receiver an Operation is applied with (LocalsStore).
 */
public final class RememberManager implements LocalsStore {
    public final ArrayList<Startable> pending = new ArrayList<>();

    public void forget(RowHolderBase holder) {
        holder.wrapped.onStop();
    }
}
