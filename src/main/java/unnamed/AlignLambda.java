package unnamed;

/** The start placement of a spaced arrangement (w3 kind 8) under the name the onboarding's buttons (LambdaWrapper 27) build it by. */
public class AlignLambda extends w3 {
    public AlignLambda(int kind) {
        super(kind);
    }
}
