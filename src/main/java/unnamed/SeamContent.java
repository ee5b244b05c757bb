package unnamed;

import java.util.List;

/** The history's header (ActivityListBuilder's "seam" item) under the name that file gives it: FromSectionContent kind 3. */
public final class SeamContent extends FromSectionContent {
    public SeamContent(int kind, List items) {
        super(kind, items);
    }
}
