package unnamed;

/** How a shape or text is drawn: filled (pn0.q, the one fill style) or stroked (an Outline). */
public abstract class DrawStyle implements j7 {
}
