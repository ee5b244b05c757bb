package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A pointer velocity tracker as ActionLambda's drag feeds it: a(uptime, position) adds a sample of a change. */
public final class vn1 {
    public final List<long[]> samples = new ArrayList<>();

    public void a(long uptime, long position) {
        this.samples.add(new long[]{uptime, position});
    }
}
