package unnamed;

/** A layout direction as a CanvasScope's DrawParams keep it (LayoutDirection is one). */
public interface LayoutDir {
}
