package unnamed;

/** A Column's arrangement under the name the model picker holds it by (every VerticalArrangement is one). */
public interface ColumnArrangement {
}
