package unnamed;

/** A brush under the short name GaugeRenderer keeps its cached band brushes by (ud2, its radial gradient, is one). */
public abstract class cv extends DialShape {
}
