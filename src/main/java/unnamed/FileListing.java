package unnamed;

import java.util.List;

/** A folder's entries as a file list shows them: those sent (items) and how many the folder holds (total; ComposeLambda 8). */
public final class FileListing {
    public final List items;
    public final int total;

    public FileListing(List items, int total) {
        this.items = items;
        this.total = total;
    }
}
