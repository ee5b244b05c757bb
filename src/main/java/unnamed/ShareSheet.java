package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What was shared as the share sheet's preview reads it (ComposeLambda3 15): the files, and the text shown under them
 * (null when none came). SharePayload is one.
 */
public abstract class ShareSheet {
    public final ArrayList files;
    public final String footnote;

    protected ShareSheet(List files, String footnote) {
        this.files = new ArrayList(files);
        this.footnote = footnote;
    }
}
