package unnamed;

/** A traversable node as FocusableNode names it: a ValueProvider, whose key its subclass gives as getName(). */
public interface TraversableNode extends ValueProvider {
    Object getName();

    @Override
    default Object provideValue() {
        return getName();
    }
}
