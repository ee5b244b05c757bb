/*
 * Deferred computation with two kinds fixed by the constructor. Kind 0 may send an altered
 * PromptAction to a callback. Kind 1 picks the model name codex or claude and wraps it in a new
 * mutable state. The three Object fields hold different types per kind and are cast back in
 * compute.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.Unit;

public final class DeferredAction implements Provider2 {
    public final int kind;
    public final boolean flag1;
    public final boolean flag2;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction(PromptAction promptAction, Mapper2 action2, String str, boolean z, boolean z2) {
        this.kind = 0;
        this.flag1 = z;
        this.flag2 = z2;
        this.first = action2;
        this.second = promptAction;
        this.third = str;
    }

    /**
     * Kind 1 stores its arguments in first, second, third order, while the kind 0 constructor
     * takes the PromptAction before the callback it stores in first.
     */
    public DeferredAction(ModelChoice modelChoice, ApiRepository apiRepository, CodexInfo codexInfo, boolean z, boolean z2) {
        this.kind = 1;
        this.first = modelChoice;
        this.second = apiRepository;
        this.third = codexInfo;
        this.flag1 = z;
        this.flag2 = z2;
    }

    @Override
    public final Object compute() {
        String pendingModelId;
        int i = this.kind;
        boolean z = this.flag2;
        String str2 = "claude";
        boolean z2 = this.flag1;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Mapper2 callback = (Mapper2) obj3;
                PromptAction promptAction = (PromptAction) obj2;
                String str3 = (String) obj;
                // Kind 0 acts only when flag1 is true and flag2 is false; every other combination
                // just returns Unit.
                if (z2 && !z) {
                    EmptyList empty = EmptyList.INSTANCE;
                    // The copy carries the stored string and an empty list, with null in the other
                    // slots and 79 as the final argument.
                    callback.map(PromptAction.copy(promptAction, null, null, null, null, str3, empty, null, 79));
                }
                return unit;
            }
            default: {
                ModelChoice modelChoice = (ModelChoice) obj3;
                ApiRepository project = (ApiRepository) obj2;
                CodexInfo codexInfo = (CodexInfo) obj;
                PlanInfo planInfo = project.currentPlan();
                // preferred is codex only when a current plan exists and is not restricted, and
                // codexInfo is non-null and available; a null plan always gives claude.
                String preferred = planInfo != null && !planInfo.restricted && codexInfo != null && codexInfo.available ? "codex" : "claude";
                modelChoice.getClass();
                // A pending model id counts only while hasPending is set; otherwise null is used.
                if (modelChoice.hasPending) {
                    pendingModelId = modelChoice.pendingModelId;
                } else {
                    pendingModelId = null;
                }
                // With flag2 false the result is always claude. With flag2 true it is codex if
                // flag1 is false, if Equality.q holds for pendingModelId and codex, or if
                // preferred is codex and either flag1 is false or Equality.q fails for
                // pendingModelId and claude. Example: flag1 true, no pending id, preferred codex
                // gives codex.
                return StateFactory.createMutableState(!z2 && z || Equality.q(pendingModelId, "codex") && z
                        || (!Equality.q(pendingModelId, "claude") || !z2) && preferred.equals("codex") && z ? "codex" : str2);
            }
        }
    }

    /** The value, under the name a Provider2 is asked for it by. */
    @Override
    public final Object invoke() {
        return compute();
    }

    /** The action run as a suspend step's side effect (MappingSuspendLambda's last kind). */
    public static Object run(DeferredAction action) {
        return action.compute();
    }
}
