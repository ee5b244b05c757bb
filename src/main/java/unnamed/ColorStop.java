package unnamed;

/** A gradient's colour stop: a position (0 to 1) and a Color, the ValuePair that the gradients read. */
public class ColorStop extends ValuePair {
    public ColorStop(Object position, Object color) {
        super(position, color);
    }
}
