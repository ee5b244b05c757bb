/*
 * Composes the main screen as a full-size box. Top bars come first, then either a link prompt or
 * the paired panel, then overlay and detail animations, a pairing banner, the pair dialog, a
 * confirm dialog, a toast, a notice sheet and a dimmed background. State comes from the
 * MainViewModel's cells, and callbacks into it are remembered handlers rebuilt only when their
 * inputs change. Each conditional section opens a replace group with its own key, even when it
 * draws nothing, so the group structure lines up across branches. Launched effects follow the
 * repository, the update version code and the edit key value.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.WeakHashMap;

/**
 * All inputs are fixed at construction. invoke reads them again on each composition and passes
 * several MutableState fields on to the handlers and child composables it builds.
 */
public final class PairingScreen implements BiAction {
    /**
     * The plan shown is this one when set, else the repository's stats, else fallbackPlan.
     */
    public final TrafficStats plan;
    public final ApiRepository apiRepository;
    public final TrafficStats fallbackPlan;
    public final MutableState toggleState;
    public final EditKey editKey;
    public final EditAction editAction;
    public final AppComponents components;
    public final List models;
    public final MotionSpec animationSpec;
    public final State longState;
    public final CodexInfo codexInfo;
    public final boolean isPaired;
    public final MainViewModel painter;
    public final boolean isAuthorized;
    public final LogEntry logEntry;
    public final Modifier reducer;
    public final AlphaState alphaState;
    public final Mapper2 onAction;
    public final MutableState selectionState;
    public final MutableState filterState;
    public final MutableState overlayVisible;
    public final MutableState extraState;
    public final MutableState extraState2;
    public final ActionCallback callback;
    public final View view;
    public final MutableState detailState;

    public PairingScreen(TrafficStats plan, ApiRepository apiRepository, TrafficStats fallbackPlan, MutableState toggleState, EditKey editKey, EditAction editAction, AppComponents components, List models, MotionSpec animationSpec, State longState, CodexInfo codexInfo, boolean isPaired, MainViewModel painter, boolean isAuthorized, LogEntry logEntry, Modifier reducer, AlphaState alphaState, Mapper2 onAction, MutableState selectionState, MutableState filterState, MutableState overlayVisible, MutableState extraState, MutableState extraState2, ActionCallback callback, View view, MutableState detailState) {
        this.plan = plan;
        this.apiRepository = apiRepository;
        this.fallbackPlan = fallbackPlan;
        this.toggleState = toggleState;
        this.editKey = editKey;
        this.editAction = editAction;
        this.components = components;
        this.models = models;
        this.animationSpec = animationSpec;
        this.longState = longState;
        this.codexInfo = codexInfo;
        this.isPaired = isPaired;
        this.painter = painter;
        this.isAuthorized = isAuthorized;
        this.logEntry = logEntry;
        this.reducer = reducer;
        this.alphaState = alphaState;
        this.onAction = onAction;
        this.selectionState = selectionState;
        this.filterState = filterState;
        this.overlayVisible = overlayVisible;
        this.extraState = extraState;
        this.extraState2 = extraState2;
        this.callback = callback;
        this.view = view;
        this.detailState = detailState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        int flags = (Integer) obj2;
        // The composer is given the low bit of flags and whether the low two bits differ from 2.
        // When it declines, the whole body is skipped with skipToGroupEnd.
        if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
            SizeFill fillModifier = Sizes.fillMax;
            LayoutPolicy boxPolicy = StyleDefaults2.boxPolicy(ComposeUtils.topStart, false);
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap composerStateL = composer2.currentCompositionLocalMap();
            Modifier modifierM1 = ModifierMaterializer.materialize(composer2, fillModifier);
            ComposerDefaults.companion.getClass();
            // Opens the box's layout node. A new node is created only while the composer is
            // inserting; otherwise the existing node is reused. Its policy, key hash and modifier
            // are then set. The matching end(true) closes the node, so every call in between
            // belongs to it.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(ComposeConstants.nodeFactory);
            } else {
                composer2.useNode();
            }
            Dimens.update(ComposeUtils.setPolicy, composer2, boxPolicy);
            NodeKeys.updateKeyHash(composer2, composerStateL, ComposeUtils.setKeyHash, keyHash, composer2);
            Dimens.markChanged(composer2);
            Dimens.update(ComposeUtils.setModifier, composer2, modifierM1);
            // Density converts the 96 dp reserve below into pixels.
            DensityScope density = (DensityScope) composer2.consume(ComposerConstants.density);
            // lower 32 bits of the packed window size hold the height
            int windowHeight = (int) (((FontSize) (WindowDetails) composer2.consume(ComposerConstants.windowInfo)).packedSize() & 4294967295L);
            WeakHashMap weakHashMap = CacheHolder.v;
            float insetTop = ThemeLocals.current(composer2).insets.getValues().top;
            // Space reserved for the top region is 96 dp in pixels plus the top inset. Example: at
            // density 2.5 with a 60 px inset it is 240 + 60 = 300 px.
            float paddingBottom = density.toPx(96.0f) + insetTop;
            // This is the fraction of the window height given to the top bars, clamped to
            // 0.08–0.3, and 0.12 when the height is not positive, which also avoids dividing by
            // zero. Example: 300 / 2000 = 0.15 stays as is, while 300 / 800 = 0.375 becomes 0.3.
            float regionHeightFraction = windowHeight > 0 ? FloatMath.clamp(paddingBottom / windowHeight, 0.08f, 0.3f) : 0.12f;
            TrafficStats plan2 = this.plan != null ? this.plan : this.apiRepository != null ? this.apiRepository.stats() : null;
            if (plan2 == null) {
                plan2 = this.fallbackPlan;
            }
            ApiRepository apiRepository = this.apiRepository;
            MutableState toggle = this.toggleState;
            PanelState panelState = (PanelState) toggle.getValue();
            // The edit action reaches the top bars only while the edit key equals EditKeyNone. For
            // any other key they get null.
            EditAction editAction = (Equality.areEqual(this.editKey, EditKeyNone.INSTANCE) ? this.editAction : null);
            Modifier paddedModifier = Padding.padding(EmptyModifier.INSTANCE, this.components, 0.0f, null);
            // With no repository, the top bars get an empty list instead of null.
            List usageSnapshot = apiRepository != null ? apiRepository.entries() : null;
            if (usageSnapshot == null) {
                usageSnapshot = EmptyList.INSTANCE;
            }
            State gradientStops = this.longState;
            // This remembered-handler pattern is used throughout. Each rememberedValue call reads
            // the next slot, so these calls must run in the same order on every pass. The handler
            // is rebuilt only when an input changed or the slot is still empty.
            boolean stopsChanged = composer2.changed(gradientStops);
            Object stopsHandler = composer2.rememberedValue();
            AlphaState alphaState = this.alphaState;
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (stopsChanged || stopsHandler == empty) {
                stopsHandler = new Action2Impl(6, alphaState, gradientStops);
                composer2.updateRememberedValue(stopsHandler);
            }
            ActionCallback onStops = (ActionCallback) stopsHandler;
            PanelState defaultPanel = PanelState.DEFAULT;
            // Top bars take the full-size modifier, the height fraction computed above, the
            // current panel state and the resolved plan.
            TopBarsKt.topBars(this.models, plan2, this.animationSpec, fillModifier, onStops, regionHeightFraction, panelState, editAction, usageSnapshot, this.codexInfo, this.isPaired, paddedModifier, composer2, 3072);
            MainViewModel painter2 = this.painter;
            MutableState pendingPairCell = painter2.pendingPair;
            MutableState noticeCell = painter2.notice;
            PairLink pendingLink = (PairLink) pendingPairCell.getValue();
            // A pending pair link or authorization rules out both the link prompt and the paired
            // panel. The three branches pick the prompt when neither is set and there is no
            // repository, the panel when neither is set but a repository exists, and nothing
            // otherwise.
            boolean pairingActive = pendingLink != null || this.isAuthorized;
            LogEntry logEntry = this.logEntry;
            if (!pairingActive && apiRepository == null) {
                composer2.startReplaceGroup(-160207475);
                boolean linkChanged = composer2.changedInstance(painter2);
                Object linkHandler = composer2.rememberedValue();
                if (linkChanged || linkHandler == empty) {
                    // Bound reference to handleLink on the view model, rebuilt when the view model
                    // instance changes.
                    linkHandler = new UnaryFunctionRef(1, painter2, MainViewModel.class, "handleLink", "handleLink(Ljava/lang/String;)V", 0, 0, 4);
                    composer2.updateRememberedValue(linkHandler);
                }
                Mapper2 onLink = (Mapper2) (FunctionReferenceImpl) linkHandler;
                boolean promptChanged = composer2.changedInstance(painter2);
                Object promptHandler = composer2.rememberedValue();
                if (promptChanged || promptHandler == empty) {
                    promptHandler = new PainterCallback(painter2, 1);
                    composer2.updateRememberedValue(promptHandler);
                }
                CloseUtil.linkPrompt(onLink, (ActionCallback) promptHandler, composer2, 0);
                composer2.end(false);
            } else if (!pairingActive && apiRepository != null) {
                composer2.startReplaceGroup(-159992335);
                // The panel gets the current count of log entries; the cast assumes entries is a
                // StateList.
                int size = ((StateList) logEntry.entries).size();
                PanelState currentPanel = (PanelState) toggle.getValue();
                // Uses | rather than || so all three changed calls run every time. Each call
                // consumes a slot, and short-circuiting would shift the slots read later.
                boolean statesChanged = composer2.changed(this.selectionState) | composer2.changed(this.filterState) | composer2.changed(this.overlayVisible);
                Object statesHandler = composer2.rememberedValue();
                if (statesChanged || statesHandler == empty) {
                    statesHandler = new StatesCallback(this.filterState, this.selectionState, this.overlayVisible, 0);
                    composer2.updateRememberedValue(statesHandler);
                }
                ActionCallback onStates = (ActionCallback) statesHandler;
                Locals.pairedPanel(apiRepository, painter2, this.editKey, size, this.reducer, this.animationSpec, alphaState, this.editAction, this.onAction, currentPanel, onStates, this.extraState, this.extraState2, composer2, 1572928);
                composer2.end(false);
            } else {
                // An empty group with its own key keeps the structure in step when neither screen
                // is shown.
                composer2.startReplaceGroup(-159791486);
                composer2.end(false);
            }
            // The overlay and the details sheet exist only in the paired-panel case. Both follow
            // overlayVisible, and the overlay fades in and out over 180 ms.
            if (apiRepository != null && !pairingActive) {
                composer2.startReplaceGroup(-159711599);
                EffectUtils.animatedVisibility((Boolean) this.overlayVisible.getValue(), null, Animations.fadeIn(Tweens.tween(180, 6, null), 2), Animations.fadeOut(Tweens.tween(180, 6, null), 2), null, FocusTraversalUtils.composableLambda(466497814, new VisibilityContent(0, this.overlayVisible), composer2), composer2, 200064, 18);
                boolean detailsVisible = (Boolean) this.overlayVisible.getValue();
                // Details slide in over 500 ms with standard easing plus a 180 ms fade, and leave
                // with a 180 ms slide and fade.
                TweenSpec slideSpec = Tweens.tween(500, 2, Easings.standard);
                Object slideInOffset = composer2.rememberedValue();
                // The offset lambdas capture nothing, so each is built once, when its slot is
                // empty.
                if (slideInOffset == empty) {
                    slideInOffset = new TransformLambda(14);
                    composer2.updateRememberedValue(slideInOffset);
                }
                EnterAnim enter = Animations.slideIn(slideSpec, (Mapper2) slideInOffset).plus(Animations.fadeIn(Tweens.tween(180, 6, null), 2));
                TweenSpec exitSpec = Tweens.tween(180, 6, null);
                Object slideOutOffset = composer2.rememberedValue();
                if (slideOutOffset == empty) {
                    slideOutOffset = new TransformLambda(15);
                    composer2.updateRememberedValue(slideOutOffset);
                }
                EffectUtils.animatedVisibility(detailsVisible, null, enter, Animations.slideOut(exitSpec, (Mapper2) slideOutOffset).plus(Animations.fadeOut(Tweens.tween(180, 6, null), 2)), null, FocusTraversalUtils.composableLambda(954486655, new DetailsContent(apiRepository, this.overlayVisible, this.filterState, logEntry, this.selectionState, this.detailState), composer2), composer2, 199680, 18);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-158680446);
                composer2.end(false);
            }
            ConnectionController sessionManager = ConnectionController.INSTANCE;
            AgentSessionRepository session = ConnectionController.getSession();
            // The banner needs both authorization and a live session, and shows that session's
            // device name with clear bound to clearPairing.
            if (this.isAuthorized && session != null) {
                composer2.startReplaceGroup(-158507342);
                String deviceName = session.device().macName;
                boolean clearChanged = composer2.changedInstance(painter2);
                Object clearHandler = composer2.rememberedValue();
                if (clearChanged || clearHandler == empty) {
                    clearHandler = new NullaryFunctionRef(0, painter2, MainViewModel.class, "clearPairing", "clearPairing()V", 0, 0, 4);
                    composer2.updateRememberedValue(clearHandler);
                }
                ActionCallback onClear = (ActionCallback) (FunctionReferenceImpl) clearHandler;
                boolean bannerChanged = composer2.changedInstance(painter2);
                Object bannerHandler = composer2.rememberedValue();
                if (bannerChanged || bannerHandler == empty) {
                    bannerHandler = new PainterCallback(painter2, 2);
                    composer2.updateRememberedValue(bannerHandler);
                }
                CloseUtil.pairingBanner(deviceName, onClear, (ActionCallback) bannerHandler, composer2, 0);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-158276702);
                composer2.end(false);
            }
            // The dialog shows while a pair link is pending. Pair, close and confirm are bound to
            // the view model, and pairStatus supplies its status text.
            PairLink pairLink = (PairLink) painter2.pendingPair.getValue();
            if (pairLink != null) {
                composer2.startReplaceGroup(-158166528);
                boolean pairChanged = composer2.changedInstance(painter2);
                Object pairHandler = composer2.rememberedValue();
                if (pairChanged || pairHandler == empty) {
                    pairHandler = new UnaryFunctionRef(1, painter2, MainViewModel.class, "pair", "pair(Lcom/example/hypernova/data/PairLink;)V", 0, 0, 2);
                    composer2.updateRememberedValue(pairHandler);
                }
                FunctionReferenceImpl pairRef = (FunctionReferenceImpl) pairHandler;
                boolean closeChanged = composer2.changedInstance(painter2);
                Object closeHandler = composer2.rememberedValue();
                if (closeChanged || closeHandler == empty) {
                    closeHandler = new NullaryFunctionRef(0, painter2, MainViewModel.class, "closePairFlow", "closePairFlow()V", 0, 0, 1);
                    composer2.updateRememberedValue(closeHandler);
                }
                FunctionReferenceImpl closeRef = (FunctionReferenceImpl) closeHandler;
                String str = (String) painter2.pairStatus.getValue();
                boolean confirmChanged = composer2.changedInstance(painter2);
                Object confirmHandler = composer2.rememberedValue();
                if (confirmChanged || confirmHandler == empty) {
                    confirmHandler = new UnaryFunctionRef(1, painter2, MainViewModel.class, "confirmControl", "confirmControl(Lcom/example/hypernova/data/PairLink;)V", 0, 0, 3);
                    composer2.updateRememberedValue(confirmHandler);
                }
                FunctionReferenceImpl confirmRef = (FunctionReferenceImpl) confirmHandler;
                Mapper2 onPair = (Mapper2) pairRef;
                ActionCallback onClose = (ActionCallback) closeRef;
                boolean painterChanged = composer2.changedInstance(painter2);
                ActionCallback actionCallback = this.callback;
                // This handler, built from the view model and the callback, is rebuilt when either
                // changes; | keeps both changed calls running.
                boolean pairedChanged = painterChanged | composer2.changed(actionCallback);
                Object pairedHandler = composer2.rememberedValue();
                if (pairedChanged || pairedHandler == empty) {
                    pairedHandler = new Action2Impl(7, painter2, actionCallback);
                    composer2.updateRememberedValue(pairedHandler);
                }
                CloseUtil.pairDialog(pairLink, onPair, onClose, (ActionCallback) pairedHandler, str, (Mapper2) confirmRef, composer2, 0);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-157716222);
                composer2.end(false);
            }
            ConfirmDialog pendingState = (ConfirmDialog) painter2.pendingConfirm.getValue();
            // remembers the last shown state so the dialog keeps its content while it hides
            Object lastPendingHolder = composer2.rememberedValue();
            if (lastPendingHolder == empty) {
                lastPendingHolder = new ConfirmDialog[1];
                composer2.updateRememberedValue(lastPendingHolder);
            }
            ConfirmDialog[] pendingStateArr = (ConfirmDialog[]) lastPendingHolder;
            if (pendingState != null) {
                pendingStateArr[0] = pendingState;
            }
            ConfirmDialog pendingState2 = pendingStateArr[0];
            if (pendingState2 != null) {
                composer2.startReplaceGroup(-157401293);
                // Visibility follows the live cell while the text comes from the remembered copy.
                // After the cell clears, the dialog is composed with visible false and the old
                // title and message. The copy is only ever overwritten by a newer dialog, so once
                // any dialog has been shown, this group stays composed.
                boolean visible = pendingState != null;
                String str2 = pendingState2.title;
                String str3 = pendingState2.message;
                String str4 = pendingState2.confirmText;
                boolean destructive = pendingState2.destructive;
                // The accept handler captures this dialog instance. It is rebuilt when a different
                // dialog arrives as well as when the view model changes.
                boolean acceptChanged = composer2.changedInstance(painter2) | composer2.changedInstance(pendingState2);
                Object acceptHandler = composer2.rememberedValue();
                if (acceptChanged || acceptHandler == empty) {
                    acceptHandler = new Action2Impl(8, painter2, pendingState2);
                    composer2.updateRememberedValue(acceptHandler);
                }
                ActionCallback onAccept = (ActionCallback) acceptHandler;
                boolean cancelChanged = composer2.changedInstance(painter2);
                Object cancelHandler = composer2.rememberedValue();
                if (cancelChanged || cancelHandler == empty) {
                    cancelHandler = new PainterCallback(painter2, 0);
                    composer2.updateRememberedValue(cancelHandler);
                }
                // The dialog gets the visibility, the remembered text, the destructive flag, an
                // accept bound to this dialog and a cancel callback on the view model.
                Dialogs.confirmDialog(visible, str2, str3, str4, onAccept, (ActionCallback) cancelHandler, destructive, null, composer2, 0, 128);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-157061502);
                composer2.end(false);
            }
            String toast = (String) painter2.toast.getValue();
            boolean toastChanged = composer2.changedInstance(painter2);
            Object dismissToastHandler = composer2.rememberedValue();
            if (toastChanged || dismissToastHandler == empty) {
                dismissToastHandler = new NullaryFunctionRef(0, painter2, MainViewModel.class, "dismissToast", "dismissToast()V", 0, 0, 2);
                composer2.updateRememberedValue(dismissToastHandler);
            }
            // The toast host is composed on every pass, with the current toast value and
            // dismissToast as its dismiss action.
            Dialogs.toastHost(toast, (ActionCallback) (FunctionReferenceImpl) dismissToastHandler, null, composer2, 0);
            // Each branch starts a group with its own key, and the single end call after the if
            // closes whichever one was opened. The indicator reflects whether the edit key is a
            // LinkedEditKey.
            if (apiRepository != null && !pairingActive) {
                composer2.startReplaceGroup(133491952);
                Indicator.show(this.editKey instanceof LinkedEditKey, null, composer2, 0);
            } else {
                composer2.startReplaceGroup(-156670654);
            }
            composer2.end(false);
            Context context = (Context) composer2.consume(CompositionLocals.localContext);
            // Takes the edit key's value for the linked, manual and device key types, else null,
            // and wraps it in a State through rememberLatest. Later code reads that State as a
            // String.
            State style = StateFactory.rememberLatest(this.editKey instanceof LinkedEditKey ? ((LinkedEditKey) this.editKey).value : this.editKey instanceof ManualEditKey ? ((ManualEditKey) this.editKey).value : this.editKey instanceof DeviceEditKey ? ((DeviceEditKey) this.editKey).value : null, composer2);
            View view = this.view;
            // The link effect is rebuilt when the repository, the edit key State, the view model
            // or the view changes, and is launched with the repository as its key argument.
            boolean linkEffectChanged = composer2.changedInstance(apiRepository) | composer2.changed(style) | composer2.changedInstance(painter2) | composer2.changedInstance(view);
            Object linkEffect = composer2.rememberedValue();
            if (linkEffectChanged || linkEffect == empty) {
                linkEffect = new LinkEffect(apiRepository, painter2, view, style, null, 2);
                composer2.updateRememberedValue(linkEffect);
            }
            ComposeHelpers.launchedEffect((BiAction) linkEffect, composer2, apiRepository);
            UpdateInfo uiUpdateInfo = apiRepository != null ? apiRepository.updateInfo() : null;
            // Holds the update's version code boxed, or null when there is no repository or no
            // update info. It keys the update effect, while the handler itself is rebuilt when the
            // update info, context or view model changes.
            Integer numValueOf = uiUpdateInfo != null ? Integer.valueOf(uiUpdateInfo.versionCode) : null;
            boolean updateChanged = composer2.changed(uiUpdateInfo) | composer2.changedInstance(context) | composer2.changedInstance(painter2);
            Object updateEffect = composer2.rememberedValue();
            if (updateChanged || updateEffect == empty) {
                updateEffect = new NodeStateHandler(uiUpdateInfo, context, painter2, null, 1);
                composer2.updateRememberedValue(updateEffect);
            }
            ComposeHelpers.launchedEffect((BiAction) updateEffect, composer2, numValueOf);
            String str5 = (String) style.getValue();
            boolean keyChanged = composer2.changed(style) | composer2.changedInstance(painter2);
            Object keyEffect = composer2.rememberedValue();
            if (keyChanged || keyEffect == empty) {
                keyEffect = new EditKeyEffect(painter2, style, null, 0);
                composer2.updateRememberedValue(keyEffect);
            }
            // The edit key effect is keyed on the current edit key string read from style.
            ComposeHelpers.launchedEffect((BiAction) keyEffect, composer2, str5);
            Notice notice = (Notice) noticeCell.getValue();
            // The notice action is rebuilt when the view model, repository, context,
            // overlayVisible or log entry changes.
            boolean noticeChanged = composer2.changedInstance(painter2) | composer2.changedInstance(apiRepository) | composer2.changedInstance(context) | composer2.changed(this.overlayVisible) | composer2.changedInstance(logEntry);
            Object noticeHandler = composer2.rememberedValue();
            if (noticeChanged || noticeHandler == empty) {
                noticeHandler = new NoticeAction(painter2, apiRepository, logEntry, this.extraState, this.extraState2, context, this.overlayVisible);
                composer2.updateRememberedValue(noticeHandler);
            }
            Mapper2 onNotice = (Mapper2) noticeHandler;
            boolean dismissChanged = composer2.changedInstance(painter2);
            Object dismissNoticeHandler = composer2.rememberedValue();
            if (dismissChanged || dismissNoticeHandler == empty) {
                dismissNoticeHandler = new NullaryFunctionRef(0, painter2, MainViewModel.class, "dismissNotice", "dismissNotice()V", 0, 0, 3);
                composer2.updateRememberedValue(dismissNoticeHandler);
            }
            ActionCallback onDismissNotice = (ActionCallback) (FunctionReferenceImpl) dismissNoticeHandler;
            boolean noticeActionChanged = composer2.changedInstance(painter2);
            Object noticeActionHandler = composer2.rememberedValue();
            if (noticeActionChanged || noticeActionHandler == empty) {
                noticeActionHandler = new ActionDispatcher4(painter2, 1);
                composer2.updateRememberedValue(noticeActionHandler);
            }
            UiKit.noticeSheet(notice, onNotice, onDismissNotice, null, (Mapper2) noticeActionHandler, composer2, 0);
            // Dims the background while the notice cell holds a value, reading the cell again
            // rather than reusing notice.
            ScreenEffects.dimBackground((Notice) noticeCell.getValue() != null, null, composer2, 0);
            ComposeLambdas.overlay(fillModifier, 0.0f, composer2, 6);
            ComposeLambdas.footer(0, composer2);
            // Closes the layout node opened by startReusableNode.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        // Returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }

    /**
     * The no-argument callbacks this screen hands on (a tap, a dismiss, an accept): a Provider2. The kinded Mapper2 that
     * other files call ActionCallback is another class.
     */
    public interface ActionCallback extends Provider2 {
    }
}
