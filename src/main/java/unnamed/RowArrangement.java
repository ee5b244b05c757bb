package unnamed;

/** A Row's arrangement under the name the model picker holds it by (every HorizontalArrangement is one). */
public interface RowArrangement {
}
