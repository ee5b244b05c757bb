package unnamed;

/** A ModifierNodeElement under the name NodeElement2 extends. */
public abstract class NodeElementSpec extends ModifierNodeElement {
}
