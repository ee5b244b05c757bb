package unnamed;

/** A Row child's vertical alignment as ActionFactory (a Row's content scope) takes it: VerticalAlign is one. */
public interface BiasAlignment2 {
}
