package unnamed;

/** The node of NodeElementSingleton: it has no state, so every use of the element keeps it as it is. */
public final class SingletonNode extends ModifierHost {
}
