/*
 * Renders an agent card's trailing icon as a Function2 composable body: invoke checks the changed
 * bits with the composer, then either draws the terminal icon or skips its group.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function2;

/** The agent card header's trailing icon: a terminal in the card's tint, brighter while the agent is live. */
public final class AgentIconLambda implements Function2<Object, Object, Object> {
    public final AgentEntry entry;
    public final long tint;
    public final Resources resources;

    public AgentIconLambda(AgentEntry entry, long tint, Resources resources) {
        this.entry = entry;
        this.tint = tint;
        this.resources = resources;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low bits of changedArg decide with the composer whether the body runs or the whole
        // group is skipped.
        if (composer.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
            // A live entry (Working) takes the highlight color, overriding tint.
            ChatPanelKt.renderPermissionIcon(IconType.Terminal, null, 16.0F, entry.isLive() ? ColorPalette.highlight : tint, 0.0F, composer, 390, 18);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
