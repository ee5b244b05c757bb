package unnamed;

import java.util.ArrayList;

/** What an animated progress (ProgressUpdater) belongs to: its listeners, told after each new value. */
public class ProgressOwner {
    public final Listeners listener = new Listeners();

    /** The listeners told of a change, in the order they were added. */
    public static final class Listeners {
        public final ArrayList<Runnable> listeners = new ArrayList<>();

        public final void notifyListeners() {
            for (Runnable listener : new ArrayList<>(listeners)) {
                listener.run();
            }
        }
    }
}
