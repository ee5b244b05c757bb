/*
 * Column content for a commit panel. It lays out a padded column node, then a note that shows the
 * pending change count, then a full-width primary commit button. While busy, the note switches to
 * its busy text and the button is disabled. The button's click handler is a DispatchLambdaAlt kept
 * in the composer's remembered slot. It is rebuilt only when busy, scope, commit state, change
 * set, message, commit action or either callback has changed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.pelritra.hypernova.R;

public final class CommitSection implements ComposableLambda {

    public final float width;
    public final boolean isBusy;
    public final Session changeSet;
    public final WorkChangesSummary changes;
    public final CoroutineScope scope;
    public final ApiRepository commitState;
    public final String message;
    public final ChangesHolder commitAction;
    public final Mapper2 onComplete;
    public final Provider2 onDismiss;

    public CommitSection(float width, boolean isBusy, Session changeSet, WorkChangesSummary changes, CoroutineScope scope, ApiRepository commitState, String message, ChangesHolder commitAction, Mapper2 onComplete, Provider2 onDismiss) {
        this.width = width;
        this.isBusy = isBusy;
        this.changeSet = changeSet;
        this.changes = changes;
        this.scope = scope;
        this.commitState = commitState;
        this.message = message;
        this.commitAction = commitAction;
        this.onComplete = onComplete;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object compose(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnContentScope columnScope = (ColumnContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When (changed & 0x11) equals 16 the composer may skip this group and keep its previous
        // output; otherwise the body runs.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Bottom padding is the given width plus 12, so a width of 8 gives 20.
            float bottomPadding = this.width + 12.0F;
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier padded = Padding.padding(modifier, 20.0F, 40.0F, 20.0F, bottomPadding);
            ColumnMeasurePolicy measurePolicy = ColorScheme.measurePolicy(Arrangements.top, ComposeConstants2.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            // On first insertion a new node is created; on recomposition the existing one is
            // reused. The measure policy, composite key and modifier are then applied in that
            // order. The matching end(true) after the button closes this node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.nodeConstructor);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants2.setMeasurePolicy, composer, measurePolicy);
            ComposeUtils.setCompositeKeyHash(composer, localMap, ComposeConstants2.setLocalMap, keyHash, composer);
            Applier.markUpdated(composer);
            Applier.set(ComposeConstants2.setModifier, composer, materialized);
            boolean busy = this.isBusy;
            int noteRes = busy ? R.string.changes_commit_busy : R.string.changes_commit_note;
            Object[] args = new Object[1];
            Session changeSet = this.changeSet;
            // The only format argument is the pending change count taken from the summary. The
            // change set is read here only for the invalidation check further down.
            args[0] = CountFormatter.format(changes.pendingChanges(), composer);
            TextComposables.text(StringResources.formattedStringResource(noteRes, args, composer), null, Typography.body, ColorPalette.secondaryText, 0, 0, composer, 0, 50);
            String label = ComposeUtils.spacerThenString(10.0F, R.string.changes_commit, composer, composer, modifier);
            // The non-short-circuit | below makes every changed check run on each pass, whatever
            // the earlier ones returned.
            boolean invalid = composer.changed(busy);
            CoroutineScope scope = this.scope;
            invalid |= composer.changedInstance(scope);
            ApiRepository commitState = this.commitState;
            invalid = invalid | composer.changedInstance(commitState) | composer.changed(changeSet);
            String message = this.message;
            invalid |= composer.changed(message);
            ChangesHolder commitAction = this.commitAction;
            invalid |= composer.changedInstance(commitAction);
            Mapper2 onComplete = this.onComplete;
            invalid |= composer.changed(onComplete);
            Provider2 onDismiss = this.onDismiss;
            invalid |= composer.changed(onDismiss);
            Object onClick = composer.rememberedValue();
            // The EMPTY marker means nothing is stored in the slot yet, as on the first
            // composition, so a handler must be built.
            if (invalid || onClick == EmptyMarker.EMPTY) {
                DispatchLambdaAlt action = new DispatchLambdaAlt(busy, scope, onDismiss, commitState, changeSet, message, commitAction, onComplete);
                composer.updateRememberedValue(action);
                onClick = action;
            }
            // The button is enabled exactly when not busy.
            TextBlock.button(label, (Provider2) onClick, SizeModifiers.fillMaxWidth(modifier, 1.0F), ButtonStyle.Primary, 0.0F, null, !busy, composer, 3456, 48);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
