package unnamed;

/**
 * DeferredAction's kind that nothing builds, moved out of that file unchanged (Dec 15, 23:00): kind 1 (the default arm)
 * and its constructor, a model choice's initial state (ModelChoice, CodexInfo exist nowhere). The only file that builds
 * a DeferredAction, AccessModeContent, builds kind 0. It waits here.
 */
final class DeferredActionPart2 {
    public final int kind;
    public final boolean flag1;
    public final boolean flag2;
    public final Object first;
    public final Object second;
    public final Object third;

    DeferredActionPart2(ModelChoice modelChoice, ApiRepository apiRepository, CodexInfo codexInfo, boolean z, boolean z2) {
        this.kind = 1;
        this.first = modelChoice;
        this.second = apiRepository;
        this.third = codexInfo;
        this.flag1 = z;
        this.flag2 = z2;
    }

    public final Object compute() {
        String pendingModelId;
        boolean z = this.flag2;
        String str2 = "claude";
        boolean z2 = this.flag1;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.kind) {
            default: {
                ModelChoice modelChoice = (ModelChoice) obj3;
                ApiRepository project = (ApiRepository) obj2;
                CodexInfo codexInfo = (CodexInfo) obj;
                PlanInfo planInfo = project.currentPlan();
                // preferred takes the alternate id only when a plan exists, the plan is not
                // restricted, and codexInfo is non-null and available.
                String preferred = planInfo != null && !planInfo.restricted && codexInfo != null && codexInfo.available ? "codex" : "claude";
                modelChoice.getClass();
                if (modelChoice.hasPending) {
                    pendingModelId = modelChoice.pendingModelId;
                } else {
                    pendingModelId = null;
                }
                // When flag2 is false the result is always str2. When flag2 is true, the alternate
                // id wins if flag1 is false, if the pending id is the alternate, or if the pending
                // id is not str2 and preferred is the alternate.
                return StateFactory.createMutableState(!z2 && z || Equality.q(pendingModelId, "codex") && z
                        || (!Equality.q(pendingModelId, "claude") || !z2) && preferred.equals("codex") && z ? "codex" : str2);
            }
        }
    }
}
