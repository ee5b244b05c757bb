package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The samples of a drag (DragTracker): each a pointer position with the offset it is taken from (packed floats, x high). */
public final class VelocityTracker {
    public final List<long[]> samples = new ArrayList<>();

    public void addPosition(long position, long origin) {
        samples.add(new long[] {position, origin});
    }
}
