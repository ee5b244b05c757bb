package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of a vector image's render tree, filled in by UtilsKt.copyVectorGroup from a vf3: k its name, l its
 * rotation about the pivot (m, n), o and p its scale, q and r its translation (s marks its matrix as changed), f the
 * path data that clips it (g marks it changed), and its children, which e(index, node) puts in place.
 */
public final class wv0 extends VectorComponent {
    public List f;
    public boolean g;
    public String k = "";
    public float l;
    public float m;
    public float n;
    public float o = 1.0f;
    public float p = 1.0f;
    public float q;
    public float r;
    public boolean s;
    public final ArrayList<VectorComponent> children = new ArrayList<>();

    /** Puts node at index (replacing the child there, or after the last one); it reports its changes as this group does. */
    public final void e(int index, VectorComponent node) {
        if (index < children.size()) {
            children.set(index, node);
        } else {
            children.add(node);
        }
        node.invalidateListener = this::c;
        c();
    }
}
