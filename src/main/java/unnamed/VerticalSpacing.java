package unnamed;

/** A Column's arrangement under the name the back bar and the access-mode list take it by (Arrangements.top is one). */
public interface VerticalSpacing extends VerticalArrangement {
}
