package unnamed;

/** An ObjectRef under the name ConnectionEventHandler gives it: the value it made when its lifecycle started. */
public final class HolderBox extends ObjectRef {
}
