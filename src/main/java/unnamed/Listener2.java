package unnamed;

/**
 * What a modifier node's capability interfaces extend (focus events, positioning, ...): a node that
 * implements one is called by its layout node for that capability. (KeyedElement's Listener2, a
 * coroutine context element, and UtilsKt's are other classes.)
 */
public interface Listener2 {
}
