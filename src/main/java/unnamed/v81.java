package unnamed;

import java.util.concurrent.CancellationException;

/** A job as a scroll animation cancels it: d cancels with the given cause. */
public interface v81 {
    void d(CancellationException cause);
}
