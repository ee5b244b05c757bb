package unnamed;

/** The repository that ActionLambda kind 1 carries to ChangesViewKt.CommitPrompt (its backend service). */
public interface g31 extends ApiRepository {
}
