/*
 * When its composer invokes it with the composer and a flags value, this calls
 * ChangesViewKt.CommitPrompt again with the arguments captured at construction, then returns Unit.
 * Only the composer argument is used; the flags value is not passed on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ChangesViewKt.CommitPrompt again when its scope recomposes (kind: the return it was made at). */
public final class CommitPromptRestart implements Function2 {
    public final ApiRepository backendService;
    public final Session session;
    public final WorkChangesSummary git;
    public final Provider2 onCommit;
    public final String modelId;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public CommitPromptRestart(ApiRepository backendService, Session session, WorkChangesSummary git, Provider2 onCommit, String modelId, Modifier modifier, int changed, int kind) {
        this.backendService = backendService;
        this.session = session;
        this.git = git;
        this.onCommit = onCommit;
        this.modelId = modelId;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Sets bit 0 of the captured changed bits and passes them through
        // ComposeConstants2.updateChangedFlags, so the rerun gets the original call's flags with
        // that bit added.
        ChangesViewKt.CommitPrompt(backendService, session, git, onCommit, modelId, modifier, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
