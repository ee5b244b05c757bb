package unnamed;

/**
 * The node of ForegroundContentInvalidationElement, which holds nothing to update; its body is in no file of the first
 * commit and nothing builds the element, so it takes part in no pass.
 */
public final class ForegroundContentInvalidationNode extends UiNode {
}
