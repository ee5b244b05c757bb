package unnamed;

/** A child's vertical alignment as ActionFactory (a layout's content scope) takes it: VerticalAlign is one. */
public interface BiasAlignment2 {
}
