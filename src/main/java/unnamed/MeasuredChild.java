package unnamed;

/** A Box's child as MultiStepHandler kind 2 places it (a MeasurableChild is one). */
public interface MeasuredChild {
}
