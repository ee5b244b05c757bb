package unnamed;

import android.view.ViewStructure;

/** The view structure a content capture event sends (androidx.core's ViewStructureCompat): the platform's ViewStructure. */
public final class StructureCompat {
    public final ViewStructure structure;

    public StructureCompat(ViewStructure structure) {
        this.structure = structure;
    }
}
