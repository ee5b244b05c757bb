package unnamed;

/** A mark on a range of text, such as a link. */
public interface AnnotationMarker {
}
