package unnamed;

/** A modifier local's key, as a provider node's values (ModifierLocalMap) are asked for it. */
public interface HandlerInput {
}
