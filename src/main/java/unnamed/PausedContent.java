/*
 * Runs as a column's content lambda. When the composer must execute, it emits one padded,
 * centre-arranged column node, sets its measure policy, composition locals and modifier on the
 * node, and fills it with a title, a spacer, a body line and a full-width chip before closing the
 * node; otherwise it skips the group.
 */
package unnamed;

import kotlin.Unit;
import com.pelritra.hypernova.R;

/**
 * Column content for a paused session: a title, a body line with the agent
 * label and a button that continues the session.
 */
public final class PausedContent implements ComposeFunction
{
    /**
     * Passed to ColorUtils.agentLabel, whose result fills the placeholder in the body string.
     */
    public final boolean agentFlag;
    public final Provider2 onContinue;
    /**
     * Inverted into the boolean passed to the chip, so true here passes false there.
     */
    public final boolean continueDisabled;

    public PausedContent(final Provider2 onContinue, final boolean agentFlag, final boolean continueDisabled) {
        this.agentFlag = agentFlag;
        this.onContinue = onContinue;
        this.continueDisabled = continueDisabled;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ColumnContentScope $this$Column = (ColumnContentScope)o;
        final Composer $composer = (Composer)o2;
        final int $changed = (int)o3;
        $this$Column.getClass();
        // The second argument to shouldExecute is false only when bits 0x11 of $changed equal
        // exactly 16. For example, 16 gives false, while 0 or 17 give true. When shouldExecute
        // returns false, the whole body is skipped.
        if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            final ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            final Modifier contentModifier = Padding.padding(modifierCompanion, 16.0f, 14.0f);
            final ColumnMeasurePolicy arrangement = ColumnPolicies.rememberColumnMeasure(ArrangementSet.CENTER, CodexParser.defaultArrangement, $composer, 0);
            final int $hash = Long.hashCode($composer.compoundKeyHash);
            final CompositionLocalMap compositeLocals = $composer.currentCompositionLocalMap();
            final Modifier modifier = Background.rememberBlurModifierGroup($composer, contentModifier);
            ComposerDefaults.defaults.getClass();
            $composer.startReusableNode();
            // A new node is created while the composer is inserting; otherwise the node already at
            // this position is reused.
            if ($composer.inserting) {
                $composer.createNode(ComposeConstants.CONSTRUCTOR);
            }
            else {
                $composer.useNode();
            }
            // The arrangement policy is applied first, then the composition locals are updated and
            // the node synced, and the modifier is set last.
            Applier.set(CodexParser.SetEmitter, $composer, arrangement);
            ComposeUtils.updateCompositionLocals($composer, compositeLocals, CodexParser.SetCompositeLocals, $hash, $composer);
            Applier.syncNode($composer);
            Applier.set(CodexParser.SetModifier, $composer, modifier);
            TextComposables.text(StringResources.stringResource(R.string.paused_title, $composer), null, Typography.displaySmall, ColorPalette.surfaceWhite, 0, 0, $composer, 0, 50);
            Spacers.spacer($composer, Padding.padding(modifierCompanion, 4.0f));
            final String string = StringResources.formattedStringResource(R.string.paused_body, new Object[] { ColorUtils.agentLabel(agentFlag, $composer) }, $composer);
            TextComposables.text(string, null, Typography.headlineMedium, ColorPalette.surfaceGray, 0, 0, $composer, 0, 50);
            final String renderFormattedString = ComposeUtils.renderFormattedString(12.0f, R.string.continue_session, $composer, $composer, modifierCompanion);
            final Modifier fillModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            final boolean primary = !continueDisabled;
            TextBlock.chip(renderFormattedString, onContinue, fillModifier, ButtonStyle.Primary, 0.0f, IconType.Play, primary, $composer, 200064, 16);
            // Closes the node opened by startReusableNode.
            $composer.end(true);
        }
        else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
