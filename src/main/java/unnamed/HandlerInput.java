package unnamed;

/** A modifier local's key, as a provider node's values (TailscaleHelpers.accepts/transform, EmptyHandler's: none) are asked for it. */
public interface HandlerInput {
}
