/*
 * Walks a root file and one level beneath it, keeping started, the lazily listed children and the
 * next index between next calls.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends FileIteratorBase {
    public boolean started;
    public File[] children;
    public int childIndex;

    public FileTreeIterator(File file) {
        super(file);
    }

    // Returns the root first, then each of its direct children.
    @Override // unnamed.FileIteratorBase
    public final File next() {
        if (!this.started) {
            this.started = true;
            return this.root;
        }
        int i = this.childIndex;
        File[] fileArr = this.children;
        // Once the listed children are used up, every later call returns null.
        if (fileArr != null && i >= fileArr.length) {
            return null;
        }
        if (fileArr == null) {
            // listFiles gives null for a non-directory or on an I/O error, and an empty array for
            // an empty directory; in both cases next returns null.
            File[] fileArrListFiles = this.root.listFiles();
            this.children = fileArrListFiles;
            if (fileArrListFiles == null || fileArrListFiles.length == 0) {
                return null;
            }
        }
        File[] fileArr2 = this.children;
        fileArr2.getClass();
        int i2 = this.childIndex;
        this.childIndex = i2 + 1;
        return fileArr2[i2];
    }
}
