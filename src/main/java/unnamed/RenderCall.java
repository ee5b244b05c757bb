/*
 * Captures the arguments of one status line and, when invoked with a Composer, draws it through
 * ChatPanelKt.renderStatusLine.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

public final class RenderCall implements Function2 {
    public final ChatStatus $block;
    public final Callback0 $dismiss;
    public final boolean $enabled;
    public final boolean $expanded;
    public final List $frames;
    public final String $gitBranchLabel;
    public final boolean $isLast;
    public final Callback0 $onSigned;
    public final long $spinStartMs;

    /**
     * The first callback becomes $onSigned and the second $dismiss.
     */
    public RenderCall(ChatStatus chatStatus, List list, boolean z, Callback0 actionCallback, long j, String str, boolean z2, boolean z3, Callback0 actionCallback2, int i) {
        this.$block = chatStatus;
        this.$frames = list;
        this.$enabled = z;
        this.$onSigned = actionCallback;
        this.$spinStartMs = j;
        this.$gitBranchLabel = str;
        this.$isLast = z2;
        this.$expanded = z3;
        this.$dismiss = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The int passed to invoke only gets a null check; the changed flags always come from
        // updateChangedFlags(1).
        int updateChangedFlags = ComposeConstants2.updateChangedFlags(1);
        ChatPanelKt.renderStatusLine(this.$block, this.$frames, this.$enabled, this.$onSigned, this.$spinStartMs, this.$gitBranchLabel, this.$isLast, this.$expanded, this.$dismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
