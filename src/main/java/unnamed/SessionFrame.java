package unnamed;

import java.util.List;

/** A session's frame as DispatchLambda2 6 registers it: its id, its info and its items (FrameItem). */
public final class SessionFrame {
    public final String id;
    public final Object info;
    public final List items;

    public SessionFrame(String id, Object info, List items) {
        this.id = id;
        this.info = info;
        this.items = items;
    }
}
