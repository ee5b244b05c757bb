/*
 * Composable body for the share screen, with behaviour chosen by variant. Variant 0 draws a
 * full-size background box holding a padded column. The column shows an uppercase label and the
 * title, then either a nothing-to-share message, a not-paired message, or the share preview
 * followed by a loading row or the target list. Any other variant hands the view model to
 * activity.renderSheet. The activity's payload state, the view model's reading flag and the
 * pairing registry's current peer together decide which branch is shown.
 */
package unnamed;

import kotlin.Unit;
import com.pelritra.hypernova.R;
import com.pelritra.hypernova.ui.share.ShareActivity;

import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

public final class SharePageContent implements Callback2
{
    /**
     * Set to 0 by the two-argument constructor and to 1 by the three-argument one. invoke treats 0
     * as the screen body and every other value as the sheet.
     */
    public final int variant;
    public final ShareActivity activity;
    public final ShareViewModel state;

    public SharePageContent(final ShareActivity activity, final ShareViewModel shareViewModel) {
        this.variant = 0;
        this.activity = activity;
        this.state = shareViewModel;
    }

    /**
     * marker is not read: picking this overload only sets variant to 1.
     */
    public SharePageContent(final ShareActivity activity, final ShareViewModel shareViewModel, final int marker) {
        this.variant = 1;
        this.activity = activity;
        this.state = shareViewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ShareViewModel state = this.state;
        switch (this.variant) {
            case 0: {
                final Composer composer2 = (Composer)o;
                final int $changed = (Integer)o2;
                final int none = ShareActivity.NONE;
                // Skipped when bits 0x3 of $changed equal exactly 2 and shouldExecute agrees; then
                // only skipToGroupEnd runs.
                if (composer2.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    final FillModifier fillAll = SizeModifiers.fillAll;
                    final Modifier rootModifier = Background.background(fillAll, ColorPalette.background, ShapeDefaults.RECTANGLE);
                    // Top-start box without min-constraint propagation. TOP_START is a key of
                    // BoxLayouts.disabledStyles, so the cached policy is returned rather than a
                    // new one.
                    final MeasurePolicy boxPolicy = BoxLayouts.resolveStyle(Alignment.TOP_START, false);
                    final int $hash = Long.hashCode(composer2.compoundKeyHash);
                    final CompositionLocalMap compositeLocals = composer2.currentCompositionLocalMap();
                    final Modifier modifier = Background.rememberBlurModifierGroup(composer2, rootModifier);
                    ComposerDefaults.defaults.getClass();
                    composer2.startReusableNode();
                    final boolean inserting = composer2.inserting;
                    // Kept in a local because the nested column node below is created with the
                    // same factory.
                    final NodeFactory factory = ComposeConstants.CONSTRUCTOR;
                    if (inserting) {
                        composer2.createNode(factory);
                    }
                    else {
                        composer2.useNode();
                    }
                    final PolicySetter setEmitter = CodexParser.SetEmitter;
                    Applier.set(setEmitter, composer2, boxPolicy);
                    final NodeUpdater setCompositeLocals = CodexParser.SetCompositeLocals;
                    ComposeUtils.updateCompositionLocals(composer2, compositeLocals, setCompositeLocals, $hash, composer2);
                    Applier.syncNode(composer2);
                    final NodeUpdater setModifier = CodexParser.SetModifier;
                    Applier.set(setModifier, composer2, modifier);
                    final PairingRegistry registry = PairingRegistry.INSTANCE;
                    // The peer can be null. That case passes null agents to the title lookup and,
                    // when there is content, shows the not-paired message.
                    final AgentSessionRepository peer = PairingRegistry.current();
                    final ShareActivity activity = this.activity;
                    final SharePayload value = (SharePayload)activity.state.getValue();
                    final WeakHashMap views = InsetsCache.views;
                    // The top inset enlarges the column's top padding; the bottom inset is handed
                    // on to targetList.
                    final float topInset = InsetsUtils.toPadding(WindowInsetsSource.of(composer2).topInsets, composer2).top();
                    final float bottomInset = InsetsUtils.toPadding(WindowInsetsSource.of(composer2).bottomInsets, composer2).bottom();
                    // Padding is 20 at the sides and 20 plus the top inset at the top, with none
                    // at the bottom. For example, an inset of 24 gives a top padding of 44.
                    final Modifier columnModifier = Padding.padding(fillAll, 20.0f, topInset + 20.0f, 20.0f, 0.0f, 8);
                    final ColumnMeasurePolicy arrangement = ColumnPolicies.rememberColumnMeasure(ArrangementSet.CENTER, CodexParser.defaultArrangement, composer2, 0);
                    final int columnHash = Long.hashCode(composer2.compoundKeyHash);
                    final CompositionLocalMap columnLocals = composer2.currentCompositionLocalMap();
                    final Modifier columnNodeModifier = Background.rememberBlurModifierGroup(composer2, columnModifier);
                    // Opens the column node inside the box node. The end(true) after the branches
                    // closes it before the bottom spacer is added to the box.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    }
                    else {
                        composer2.useNode();
                    }
                    Applier.set(setEmitter, composer2, arrangement);
                    ComposeUtils.updateCompositionLocals(composer2, columnLocals, setCompositeLocals, columnHash, composer2);
                    Applier.syncNode(composer2);
                    Applier.set(setModifier, composer2, columnNodeModifier);
                    // The title resource is chosen from the peer's two agents among three strings.
                    final String title = StringResources.stringResource(ColorUtils.titleFor(peer != null ? peer.primaryAgent() : null, peer != null ? peer.secondaryAgent() : null,
                            R.string.share_title, R.string.share_title_codex, R.string.share_title_both), composer2);
                    // Locale.ROOT keeps the uppercasing independent of the device language.
                    final String upperTitle = title.toUpperCase(Locale.ROOT);
                    upperTitle.getClass();
                    TextComposables.text(upperTitle, null, Typography.labelSmall, ColorPalette.accent, 0, 0, composer2, 0, 50);
                    final ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Spacers.spacer(composer2, Padding.padding(modifierCompanion, 4.0f));
                    TextComposables.text(title, null, Typography.bodyMedium, 0L, 0, 0, composer2, 0, 58);
                    Spacers.spacer(composer2, Padding.padding(modifierCompanion, 16.0f));
                    // The emptiness check comes first, so an empty payload shows the
                    // nothing-to-share message even when no peer is present.
                    if (value.content == null && value.items.isEmpty()) {
                        // Each branch sits in its own replace group with a distinct key, so
                        // switching branches replaces the group's content instead of reusing it.
                        composer2.startReplaceGroup(-613167199);
                        activity.messageBlock(StringResources.stringResource(R.string.share_nothing, composer2), false, composer2, 0, 2);
                        composer2.end(false);
                    }
                    else if (peer == null) {
                        composer2.startReplaceGroup(-613164399);
                        activity.messageBlock(StringResources.stringResource(R.string.share_not_paired, composer2), true, composer2, 48, 0);
                        composer2.end(false);
                    }
                    else {
                        composer2.startReplaceGroup(-1828120326);
                        activity.sharePreview(value, composer2, 0);
                        Spacers.spacer(composer2, Padding.padding(modifierCompanion, 16.0f));
                        // While the view model reports reading, a loading row takes the place of
                        // the target list.
                        if ((Boolean)state.reading.getValue()) {
                            composer2.startReplaceGroup(-613156317);
                            StatusRow.loading(StringResources.stringResource(R.string.share_reading, composer2), Padding.padding(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13), composer2, 48,
                                    0);
                            composer2.end(false);
                        }
                        else {
                            composer2.startReplaceGroup(-613152577);
                            final List targets = peer.targets();
                            final List recentTargets = peer.recentTargets();
                            // Each callback is rebuilt only when activity or state is a different
                            // instance, or when the slot still holds EMPTY. The two callbacks
                            // differ only in the tag 0 or 1 given to ShareCallback.
                            final boolean firstChanged = composer2.changedInstance(activity) | composer2.changedInstance(state);
                            Object firstAction = composer2.rememberedValue();
                            final EmptyMarker empty = EmptyMarker.EMPTY;
                            if (firstChanged || firstAction == empty) {
                                firstAction = new ShareCallback(activity, state, 0);
                                composer2.updateRememberedValue(firstAction);
                            }
                            final Mapper2 onFirst = (Mapper2)firstAction;
                            final boolean secondChanged = composer2.changedInstance(activity) | composer2.changedInstance(state);
                            Object secondAction = composer2.rememberedValue();
                            if (secondChanged || secondAction == empty) {
                                secondAction = new ShareCallback(activity, state, 1);
                                composer2.updateRememberedValue(secondAction);
                            }
                            activity.targetList(targets, recentTargets, onFirst, (Mapper2)secondAction, bottomInset, composer2, 0);
                            composer2.end(false);
                        }
                        // Closes the preview branch's outer replace group; the inner reading or
                        // target group was closed just above.
                        composer2.end(false);
                    }
                    composer2.end(true);
                    InsetsUtils.bottomSpacer(fillAll, 0.0f, composer2, 6);
                    // Closes the box node, which now holds the column and the bottom spacer.
                    composer2.end(true);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                final int none = ShareActivity.NONE;
                // The changed bits for renderSheet come from updateChangedFlags(1), not from the
                // caller's o2.
                final int spreadBits = ComposeConstants2.updateChangedFlags(1);
                this.activity.renderSheet(state, composer2, spreadBits);
                return Unit.INSTANCE;
            }
        }
    }
}
