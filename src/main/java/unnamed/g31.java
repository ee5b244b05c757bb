package unnamed;

/**
 * The repository that ActionLambda kind 1 carries to ChangesViewKt.CommitPrompt (its backend service) and the providers
 * list reads (ActionHandler4 kind 18): ServiceRepository is one; m0 is its providers.
 */
public interface g31 extends ApiRepository {
    java.util.List m0();
}
