package unnamed;

/**
 * The modifier-local values a provider node (a DefaultStateProvider) provides: whether it provides a key (accepts) and
 * its value for the key (transform). EmptyHandler provides none.
 */
public abstract class ModifierLocalMap {
    public abstract boolean accepts(HandlerInput key);

    public abstract Object transform(HandlerInput key);
}
