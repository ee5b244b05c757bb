package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A demo command's output so far: ReportMapper copies its lines into the terminal. */
public final class ReportSource {
    public final List lines = new ArrayList();
}
