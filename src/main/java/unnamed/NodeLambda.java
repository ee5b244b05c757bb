package unnamed;

/** The start placement of a spaced arrangement (w3 kind 8) under the name UsagePanelContent builds it by. */
public class NodeLambda extends w3 {
    public NodeLambda(int kind) {
        super(kind);
    }
}
