package unnamed;

/** A node of a vector image's tree (UtilsKt.copyVectorGroup): a group (vf3) or a path (zf3). */
public abstract class xf3 {
}
