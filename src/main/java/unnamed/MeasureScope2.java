package unnamed;

/** The content of IntrinsicSizeModifier2 (the width node) as it asks it: its intrinsic widths for a height. */
public interface MeasureScope2 extends IntrinsicMeasurable {
}
