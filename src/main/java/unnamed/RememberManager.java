package unnamed;

import java.util.ArrayList;

/**
 * What a removed group leaves to the composition (LambdaWrapper 16, the walk over its slots): the node callbacks it
 * releases, queued in pending, and the remembered values it forgets, told at once (onStop, as the composer's own
 * forget tells a RememberObserver).
 */
public final class RememberManager {
    public final ArrayList<Startable> pending = new ArrayList<>();

    public void forget(RowHolderBase holder) {
        holder.wrapped.onStop();
    }
}
