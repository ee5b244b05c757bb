package unnamed;

/** A Row's measure policy under the short name the screens give it (RowMeasurePolicy implements it). */
public interface ek2 {
}
