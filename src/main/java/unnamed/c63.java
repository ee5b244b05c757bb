package unnamed;

/** A text decoration as a span style holds it (TextDirectionSpec is one, a mask of lines); b is none. */
public interface c63 {
    c63 b = TextDirectionSpec.DEFAULT;
}
