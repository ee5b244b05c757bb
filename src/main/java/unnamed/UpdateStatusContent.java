/*
 * Composes the update status card: a rounded, bordered box with a colored dot, a title and version
 * line, and a status message. It also shows a progress percentage or an action chip, plus a
 * progress bar while downloading or checking. The last non-idle UpdateState is remembered across
 * recompositions and drawn from, so nothing appears until such a state arrives. A FailedState
 * switches the colors to the error palette. Taps go to an UpdateCardGestureHandler that shares a
 * remembered ScaleState with the card's graphics layer. Layout nodes and replaceable groups are
 * opened and closed by hand, so every start must meet its matching end in order.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.pelritra.hypernova.R;

import java.util.Locale;

public final class UpdateStatusContent implements Mapper3 {
    public final UpdateState state;
    public final float topInset;
    /**
     * activityClass keys both the gesture handler and pointerInput. context keys the handler and
     * the chip callbacks, so changing either rebuilds those.
     */
    public final Class activityClass;
    public final Context context;
    public final HostState hostState;
    public final UpdateInfo updateInfo;

    public UpdateStatusContent(UpdateState state, float topInset, Class activityClass, Context context, HostState hostState, UpdateInfo updateInfo) {
        this.state = state;
        this.topInset = topInset;
        this.activityClass = activityClass;
        this.context = context;
        this.hostState = hostState;
        this.updateInfo = updateInfo;
    }

    @Override // unnamed.Mapper3
    public final Object map(Object obj, Object obj2, Object obj3) {
        ModifierScope modifierScope = (ModifierScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        modifierScope.getClass();
        // Compose's change flags decide whether this body runs. When shouldExecute returns false,
        // the earlier output is kept through skipToGroupEnd.
        boolean shouldRun = composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16);
        Unit done = Unit.INSTANCE;
        if (shouldRun) {
            Object objRememberedValue = composer.rememberedValue();
            EmptySlot empty = ComposerSlots.EMPTY;
            if (objRememberedValue == empty) {
                // A one-slot array acts as a mutable box that survives recomposition. Writing to
                // it does not by itself trigger recomposition, unlike a state object.
                objRememberedValue = new UpdateState[1];
                composer.updateRememberedValue(objRememberedValue);
            }
            // Keeps the last non-idle state so the card still has content once the state turns idle.
            UpdateState[] updateStateArr = (UpdateState[]) objRememberedValue;
            UpdateState updateState = this.state;
            IdleState idle = IdleState.INSTANCE;
            if (!updateState.equals(idle)) {
                updateStateArr[0] = updateState;
            }
            // Until the first non-idle state arrives the slot is null and nothing is drawn, not
            // even the card frame.
            UpdateState updateState2 = updateStateArr[0];
            if (updateState2 == null) {
                return done;
            }
            boolean z = updateState2 instanceof FailedState;
            // The state color is error for a FailedState and accent otherwise. It tints the dot,
            // the title and, at 35% alpha, the border.
            long j = z ? ColorPalette.errorColor : ColorPalette.accentColor;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                // Starts at 0. The same instance feeds the graphicsLayer callback and the gesture
                // handler, so both work on one value.
                objRememberedValue2 = new ScaleState(0.0f);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ScaleState scaleState = (ScaleState) objRememberedValue2;
            RoundedCornerShape roundedShape = RoundedCornerDefaults.rounded(18.0f);
            // Top padding is the inset plus 8; for example, an inset of 24 gives 32. The sides get
            // 12 and the bottom 0.
            float topPadding = this.topInset + 8.0f;
            BaseModifier companion = BaseModifier.INSTANCE;
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Padding.padding(companion, 12.0f, topPadding, 12.0f, 0.0f, 8), 1.0f);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new FloatStateCallback(scaleState, 4);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // Modifier order matters: the layer transform comes first so the clip, background and
            // border follow it. Clipping before the background keeps the rectangular fill inside
            // the 18 rounded corners.
            Modifier modifierClip = NodeApplier.clip(Objects2.graphicsLayer(fillMaxWidth, (Mapper2) objRememberedValue3), roundedShape);
            long jWithAlpha = Color.withAlpha(0.97f, ColorPalette.surfaceColor);
            EdgeShape edgeShape = CloseUtil.RECTANGLE;
            Modifier modifierBorder = ComposeUtils.border(ModifierUtils.background(modifierClip, jWithAlpha, edgeShape), Color.withAlpha(0.35f, j), roundedShape);
            Class cls = this.activityClass;
            // The handler is rebuilt when activityClass, context or the shown state instance
            // changes; otherwise the remembered one is reused.
            boolean zChanged = composer.changed(cls) | composer.changedInstance(updateState2);
            Context context = this.context;
            boolean zChanged2 = zChanged | composer.changed(context);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue4 == empty) {
                objRememberedValue4 = new UpdateCardGestureHandler(cls, updateState2, context, scaleState, this.hostState);
                composer.updateRememberedValue(objRememberedValue4);
            }
            // Pointer input sits outside the inner padding of 16, 12, 12 and 12, so the whole
            // bordered card responds to taps.
            Modifier modifierPadLtrb = Padding.padding(PointerInputKt.pointerInput(modifierBorder, cls, (PointerInputEventHandler) objRememberedValue4), 16.0f, 12.0f, 12.0f, 12.0f);
            VerticalArrangement arrangementTop = AudioDispatcher.top;
            HorizontalAlignment alignStart = ChatRepository.alignStart;
            ColumnMeasurePolicy columnPolicy = ColorScheme.measurePolicy(arrangementTop, alignStart, composer, 0);
            int iHashCodeLong = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier modifierRegistered = ModifierUtils.registerBlur(composer, modifierPadLtrb);
            UiNodes.companion.getClass();
            // Each layout node follows one sequence: start a reusable node, create it while
            // inserting or reuse the existing one, then set the measure policy, the composition
            // locals with the key hash, and the modifier. Four nodes are opened this way (outer
            // column, row, weighted column, title row), and each needs its own end(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeConstants.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setResolvedLocals = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeHelpers.applyLocalsAndHash(composer, locals, setResolvedLocals, iHashCodeLong, composer);
            Applier.syncNode(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, modifierRegistered);
            VerticalAlignment centerVertically = ChatRepository.centerVertically;
            HorizontalArrangement arrangementStart = AudioDispatcher.start;
            // The row centers its children vertically: the dot, a 12-wide spacer, the weighted
            // text column and the trailing action area.
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(arrangementStart, centerVertically, composer, 48);
            int iHashCodeLong2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
            Modifier modifierRegistered2 = ModifierUtils.registerBlur(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.applyLocalsAndHash(composer, locals2, setResolvedLocals, iHashCodeLong2, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, modifierRegistered2);
            // An 8-size circle filled with the state color forms the status dot.
            StyleDefaults2.StyledContainer(ModifierUtils.background(NodeApplier.clip(SizeModifiers.size(companion, 8.0f), RoundedShapes.CIRCLE), j, edgeShape), composer, 0);
            Spacers.spacer(composer, SizeModifiers.width(companion, 12.0f));
            // Weight 1 with fill lets the text column take all width the dot and trailing content
            // leave.
            WeightElement weightElement = new WeightElement(1.0f, true);
            ColumnMeasurePolicy columnPolicy2 = ColorScheme.measurePolicy(arrangementTop, alignStart, composer, 0);
            int iHashCodeLong3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals3 = composer.currentCompositionLocalMap();
            Modifier modifierRegistered3 = ModifierUtils.registerBlur(composer, weightElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, columnPolicy2);
            ComposeHelpers.applyLocalsAndHash(composer, locals3, setResolvedLocals, iHashCodeLong3, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, modifierRegistered3);
            RowMeasurePolicy rowPolicy2 = RowPolicies.rowPolicy(arrangementStart, centerVertically, composer, 48);
            int iHashCodeLong4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals4 = composer.currentCompositionLocalMap();
            Modifier modifierRegistered4 = ModifierUtils.registerBlur(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, rowPolicy2);
            ComposeHelpers.applyLocalsAndHash(composer, locals4, setResolvedLocals, iHashCodeLong4, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, modifierRegistered4);
            // Uppercasing with Locale.ROOT keeps the title independent of the device language's
            // case rules.
            String string = StringResources.stringResource(z ? R.string.update_failed : R.string.update_title, composer).toUpperCase(Locale.ROOT);
            string.getClass();
            TextComposables.text(string, null, Typography.title, j, 1, 0, composer, 24576, 34);
            Spacers.spacer(composer, SizeModifiers.width(companion, 8.0f));
            UpdateInfo updateInfo = this.updateInfo;
            Integer numValueOf = null;
            String version;
            if (updateInfo != null) {
                version = updateInfo.version;
            } else {
                version = null;
            }
            String strA = "";
            // Without UpdateInfo or a version the caption is still emitted, with an empty string.
            String versionText = version == null ? "" : version;
            TextStyle2 caption = Typography.caption;
            TextComposables.text(versionText, null, caption, ColorPalette.secondaryTextColor, 1, 0, composer, 24576, 34);
            // The true argument ends the title row node, and a spacer of 3 follows before the
            // status message.
            ComposeHelpers.endWithSpacer(composer, true, companion, 3.0f, composer);
            // Each state builds its message inside its own group key, so switching states replaces
            // those slots instead of reusing them.
            boolean downloading = updateState2 instanceof DownloadingState;
            if (downloading) {
                strA = StringResources.stringInGroup(composer, 146805886, R.string.update_downloading, composer, false);
            } else if (updateState2 instanceof CheckingState) {
                strA = StringResources.stringInGroup(composer, 146808283, R.string.update_checking, composer, false);
            } else if (!(updateState2 instanceof QueuedState)) {
                if (updateState2 instanceof ReadyState) {
                    composer.startReplaceableGroup(146813285);
                    // ReadyState shows the confirming message while confirming is set, and the
                    // ready message otherwise.
                    strA = StringResources.stringResource(((ReadyState) updateState2).confirming ? R.string.update_confirming : R.string.update_ready, composer);
                    composer.end(false);
                } else if (z) {
                    composer.startReplaceableGroup(146816815);
                    strA = ComposeUtils.errorMessage(((FailedState) updateState2).error, composer);
                    composer.end(false);
                } else {
                    // An unknown state subtype throws through groupMismatch. Idle only opens an
                    // empty group and leaves the message empty.
                    if (!updateState2.equals(idle)) {
                        throw ComposerHelpers.groupMismatch(146804847, composer, false);
                    }
                    composer.startReplaceableGroup(256405739);
                    composer.end(false);
                }
            } else {
                strA = StringResources.stringInGroup(composer, 146810813, R.string.update_permission, composer, false);
            }
            // The message is drawn in muted body text even when it is empty.
            TextComposables.text(strA, null, Typography.body, ColorPalette.mutedTextColor, 2, 2, composer, 221184, 2);
            // Ends the weighted text column node.
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(companion, 10.0f));
            if (downloading) {
                composer.startReplaceableGroup(-1050218500);
                // Progress is a fraction turned into a truncated percent; for example, 0.456 gives
                // 45. With no progress the label is omitted, but an empty group is still opened so
                // the group count stays balanced.
                Number fProgress = ((DownloadingState) updateState2).progress();
                if (fProgress != null) {
                    numValueOf = (int) (fProgress.floatValue() * 100.0f);
                }
                if (numValueOf != null) {
                    composer.startReplaceableGroup(-1973536848);
                    TextComposables.text(StringResources.stringResourceFormatted(R.string.update_percent, new Object[]{numValueOf}, composer), null, caption, ColorPalette.accentColor, 1, 0, composer, 24576, 34);
                } else {
                    composer.startReplaceableGroup(-1049996354);
                }
                // Ends the percent-or-empty group, then the downloading group.
                composer.end(false);
                composer.end(false);
            } else {
                // Outside downloading, the trailing chip depends on the state: allow for
                // QueuedState, install for ReadyState, try again in outline style for FailedState.
                // ReadyState and FailedState show no chip without UpdateInfo, and other states
                // emit an empty group.
                ButtonStyle primary = ButtonStyle.Primary;
                if (updateState2 instanceof QueuedState) {
                    composer.startReplaceableGroup(-1973530593);
                    String label = StringResources.stringResource(R.string.update_allow, composer);
                    boolean contextChanged = composer.changed(context);
                    Object callback = composer.rememberedValue();
                    // Chip callbacks are remembered and rebuilt only when their inputs change
                    // (context, and updateInfo where used), so recomposition reuses the same
                    // listener otherwise.
                    if (contextChanged || callback == empty) {
                        callback = new ContextCallback(context, 16);
                        composer.updateRememberedValue(callback);
                    }
                    LinkComposablesKt.chip(label, (Provider2) callback, null, primary, 36.0f, null, false, composer, 27648, 100);
                    composer.end(false);
                } else if (updateState2 instanceof ReadyState) {
                    composer.startReplaceableGroup(-1049720423);
                    if (updateInfo == null) {
                        composer.startReplaceableGroup(-1049720424);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-1049720423);
                        String label = StringResources.stringResource(R.string.update_install, composer);
                        boolean changed = composer.changed(context) | composer.changedInstance(updateInfo);
                        Object callback = composer.rememberedValue();
                        if (changed || callback == empty) {
                            callback = new UpdateActionCallback(context, updateInfo, 0);
                            composer.updateRememberedValue(callback);
                        }
                        LinkComposablesKt.chip(label, (Provider2) callback, null, primary, 36.0f, null, false, composer, 27648, 100);
                        composer.end(false);
                    }
                    composer.end(false);
                } else if (z) {
                    composer.startReplaceableGroup(-1049529122);
                    if (updateInfo == null) {
                        composer.startReplaceableGroup(-1049529123);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-1049529122);
                        String label = StringResources.stringResource(R.string.try_again, composer);
                        boolean changed = composer.changed(context) | composer.changedInstance(updateInfo);
                        Object callback = composer.rememberedValue();
                        if (changed || callback == empty) {
                            callback = new UpdateActionCallback(context, updateInfo, 1);
                            composer.updateRememberedValue(callback);
                        }
                        LinkComposablesKt.chip(label, (Provider2) callback, null, ButtonStyle.Outline, 36.0f, null, false, composer, 27648, 100);
                        composer.end(false);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(-1973513400);
                    composer.end(false);
                }
            }
            // Ends the row node.
            composer.end(true);
            // A progress bar below the row, after a spacer of 10, appears only while downloading
            // or checking. Checking passes a fixed 1.0, and downloading passes its own progress,
            // which can be null.
            if (!downloading && !(updateState2 instanceof CheckingState)) {
                composer.startReplaceableGroup(-573592678);
                composer.end(false);
            } else {
                ComposerHelpers.groupWithSpacer(10.0f, -573761814, composer, composer, companion);
                ComposeUtils.progressBar(downloading ? ((DownloadingState) updateState2).progress() : Float.valueOf(1.0f), Semantics.semantics(companion, false, new TaskNode(19, updateState2)), 0L, composer, 0, 4);
                composer.end(false);
            }
            // Ends the outer card column, the last of the four layout nodes.
            composer.end(true);
            return done;
        }
        // A skipped composition keeps what was emitted last time.
        composer.skipToGroupEnd();
        return done;
    }
}
