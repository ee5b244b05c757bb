package unnamed;

import java.io.File;

/** One directory's step of a file tree walk: next gives the following file, or null when done. */
public abstract class FileIteratorBase {

    public final File root;

    public FileIteratorBase(File root) {
        this.root = root;
    }

    public abstract File next();
}
