package unnamed;

import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.core.graphics.drawable.IconCompat;

import com.pelritra.hypernova.HypernovaApp;
import com.pelritra.hypernova.R;

import java.lang.reflect.Method;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The carried transition machinery of HypernovaUiUtils (a parent Transition driving enter/exit children), moved out
 * of that file: it stays pending, as the carried composer internals do. AnimatedVisibility
 * (androidx.compose.animation, over EnterSpec/ExitSpec/Transitions) does its job; HypernovaUiUtils' one caller
 * (GlassesScreen) is pointed at it. Below it, the lazy layout's beyond-bounds search, which nothing calls, for the
 * same reason.
 */
public abstract class HypernovaUiUtils2 {

    /**
     * Drives a child enter/exit transition from a parent transition. visible decides which parent
     * values count as shown. enter and exit specs are merged across interruptions. Content stays
     * composed until current and target are both PostExit and shouldDispose agrees.
     */
    public static final void AnimatedEnterExit(Transition transition, Lambda1 visible, Modifier modifier, EnterSpec enter, ExitSpec exit, Lambda2 shouldDispose, ComposableBlock content, Composer composer, int changed) {
        SnapshotState pendingTarget = transition.pendingTarget;
        composer.startRestartGroup(-1310802509);
        int dirty;
        // A caller slot of 0 means "unknown", so this function compares the argument itself. A
        // non-zero slot from the caller is trusted as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(visible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enter) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(exit) ? 16384 : 8192;
        }
        int dirty2 = ((0x30000 & changed) == 0 ? dirty | (composer.changedInstance(shouldDispose) ? 131072 : 65536) : dirty) | 0x180000;
        if ((0xc00000 & changed) == 0) {
            dirty2 |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        int dirty3 = (0x6000000 & changed) == 0 ? dirty2 | (composer.changedInstance(content) ? 67108864 : 33554432) : dirty2;
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x2492493) != 38347922)) {
            SnapshotState targetState = transition.targetState;
            Object pendingValue = pendingTarget.getValue();
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // wasVisible records that the pending target was ever visible. It is used below to
            // decide whether the content may be left out.
            if (remembered == empty) {
                remembered = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState wasVisible = (MutableState) remembered;
            Object finishBlock = composer.rememberedValue();
            if (finishBlock == empty) {
                finishBlock = new VisibilityLambdas(0, wasVisible);
                composer.updateRememberedValue(finishBlock);
            }
            Lambda0 onFinish = (Lambda0) finishBlock;
            int transitionBits = dirty3 & 0xe;
            int effectBits = transitionBits | 0x30;
            EnterExit.observeTransition(transition, onFinish, composer, effectBits);
            if (pendingValue != null && (Boolean) visible.invoke(pendingValue)) {
                wasVisible.setValue(Boolean.TRUE);
            }
            // Nothing is composed when target, current and pending values are all hidden, the
            // content was never visible or the transition has settled, and nothing is seeking or
            // running.
            if (!(Boolean) visible.invoke(targetState.getValue()) && !(Boolean) visible.invoke(transition.currentState()) && (pendingValue == null || !(Boolean) visible.invoke(pendingValue))
                    && (!(Boolean) wasVisible.getValue() || CoreUtils.equal(transition.currentState(), targetState.getValue())) && !transition.isSeeking() && !transition.isRunning()) {
                composer.startReplaceGroup(-270514673);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-273709037);
                int ownBits = effectBits & 0xe;
                // The remembered current state is refreshed only when the transition instance
                // changes. While seeking, the live current state is used instead.
                int transitionChanged = (ownBits ^ 6) > 4 && composer.changed(transition) || (effectBits & 6) == 4 ? 1 : 0;
                Object rememberedCurrent = composer.rememberedValue();
                if (transitionChanged != 0 || rememberedCurrent == empty) {
                    rememberedCurrent = transition.currentState();
                    composer.updateRememberedValue(rememberedCurrent);
                }
                Object initialValue = transition.isSeeking() ? transition.currentState() : rememberedCurrent;
                composer.startReplaceGroup(2016262395);
                EnterExitState initialState = targetEnterExit(transition, visible, initialValue, composer);
                composer.end(false);
                Object targetValue = targetState.getValue();
                composer.startReplaceGroup(2016262395);
                EnterExitState targetEnterExitState = targetEnterExit(transition, visible, targetValue, composer);
                composer.end(false);
                int childBits = ownBits | 0xc00;
                int childTest = childBits & 0xe ^ 6;
                int childChanged;
                if ((childTest <= 4 || !composer.changed(transition)) && (childBits & 6) != 4) {
                    childChanged = 0;
                } else {
                    childChanged = 1;
                }
                Object rememberedChild = composer.rememberedValue();
                if (childChanged != 0 || rememberedChild == empty) {
                    // The child transition is rebuilt only when the parent transition changes. Its
                    // label extends the parent's, so tools show the two as related.
                    rememberedChild = new Transition(new TransitionStateHolder(initialState), transition, transition.label.concat(" > EnterExitTransition"));
                    composer.updateRememberedValue(rememberedChild);
                }
                Transition childTransition = (Transition) rememberedChild;
                boolean disposeChanged = (childTest > 4 && composer.changed(transition) || (childBits & 6) == 4) | composer.changed(childTransition);
                Object disposeBlock = composer.rememberedValue();
                if (disposeChanged || disposeBlock == empty) {
                    disposeBlock = new PairLambdas2(10, transition, childTransition);
                    composer.updateRememberedValue(disposeBlock);
                }
                DisposableEffectKey(childTransition, (Lambda1) disposeBlock, composer);
                // Seeking moves the child straight to the computed pair of states. Otherwise the
                // child gets a new target and its seeking flag is cleared.
                if (transition.isSeeking()) {
                    childTransition.seekTo(initialState, targetEnterExitState);
                } else {
                    childTransition.updateTarget(targetEnterExitState);
                    childTransition.seekingActive.setValue(Boolean.FALSE);
                }
                if (!transition.isSeeking()) {
                    composer.startReplaceGroup(782386797);
                    Object pendingNow = pendingTarget.getValue();
                    EnterExitState pendingState;
                    if (pendingNow == null) {
                        composer.startReplaceGroup(782437481);
                        composer.end(false);
                        pendingState = null;
                    } else {
                        composer.startReplaceGroup(782437482);
                        composer.startReplaceGroup(2016262395);
                        pendingState = targetEnterExit(transition, visible, pendingNow, composer);
                        composer.end(false);
                        composer.end(false);
                    }
                    SnapshotState childTarget = childTransition.targetState;
                    SnapshotState childPending = childTransition.pendingTarget;
                    Object previousPending = childPending.getValue();
                    // When the parent's pending target has just cleared and the child had settled,
                    // the child is put back to its previous pending state. Its segment, current
                    // state and every animation's snap value are reset so it resumes from there.
                    int resetNeeded = previousPending != null && pendingState == null && CoreUtils.equal(childTarget.getValue(), childTransition.currentState()) ? 1 : 0;
                    childPending.setValue(pendingState);
                    if (resetNeeded != 0) {
                        Segment segment = new Segment(previousPending, childTarget.getValue());
                        childTransition.segment.setValue(segment);
                        childTransition.transitionState.current.setValue(previousPending);
                        if (childTransition.playTimeState.longValue() == Long.MIN_VALUE) {
                            childTransition.childrenNeedUpdate.setValue(Boolean.TRUE);
                        }
                        SnapshotList animations = childTransition.animations;
                        int size = animations.size();
                        for (int i = 0; i < size; i++) {
                            ((TransitionAnimation) animations.get(i)).snapState.setFloat(-2.0f);
                        }
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(782538635);
                    composer.end(false);
                }
                boolean enterKeyChanged = composer.changed(childTransition);
                Object rememberedEnter = composer.rememberedValue();
                if (enterKeyChanged || rememberedEnter == empty) {
                    rememberedEnter = States.mutableStateOf(enter);
                    composer.updateRememberedValue(rememberedEnter);
                }
                MutableState enterState = (MutableState) rememberedEnter;
                Object childCurrent = childTransition.currentState();
                SnapshotState childTarget = childTransition.targetState;
                Object childTargetValue = childTarget.getValue();
                EnterExitState postExit = EnterExitState.PostExit;
                EnterExitState visibleState = EnterExitState.Visible;
                // Once settled at Visible, the accumulated enter is cleared, or kept as the plain
                // enter while seeking. Otherwise, unless the child is heading to PostExit, the new
                // enter is added to the accumulated one, so an interrupted enter keeps the parts
                // already in flight.
                if (childCurrent == childTargetValue && childTransition.currentState() == visibleState) {
                    if (childTransition.isSeeking()) {
                        enterState.setValue(enter);
                    } else {
                        enterState.setValue(EnterSpec.NONE);
                    }
                } else if (childTarget.getValue() != postExit) {
                    enterState.setValue(((EnterSpec) enterState.getValue()).plus(enter));
                }
                EnterSpec currentEnter = (EnterSpec) enterState.getValue();
                SnapshotState childTarget2 = childTransition.targetState;
                boolean exitKeyChanged = composer.changed(childTransition);
                Object rememberedExit = composer.rememberedValue();
                if (exitKeyChanged || rememberedExit == empty) {
                    rememberedExit = States.mutableStateOf(exit);
                    composer.updateRememberedValue(rememberedExit);
                }
                MutableState exitState = (MutableState) rememberedExit;
                // Once settled at Visible, the exit is cleared, or kept as the plain exit while
                // seeking.
                if (childTransition.currentState() == childTarget2.getValue() && childTransition.currentState() == visibleState) {
                    composer.startReplaceGroup(-505142498);
                    composer.end(false);
                    if (childTransition.isSeeking()) {
                        exitState.setValue(exit);
                    } else {
                        exitState.setValue(ExitSpec.NONE);
                    }
                } else if (childTarget2.getValue() != visibleState) {
                    composer.startReplaceGroup(-504838512);
                    Fade fade = ((ExitSpec) exitState.getValue()).data.fade;
                    Fade frozenFade;
                    if (fade != null) {
                        AnimationSpec fadeSpec = fade.spec;
                        frozenFade = new Fade(1.0f, fadeSpec);
                    } else {
                        frozenFade = null;
                    }
                    Scale scale = ((ExitSpec) exitState.getValue()).data.scale;
                    Scale frozenScale;
                    if (scale != null) {
                        long origin = scale.origin;
                        AnimationSpec scaleSpec = scale.spec;
                        frozenScale = new Scale(1.0f, origin, scaleSpec);
                    } else {
                        frozenScale = null;
                    }
                    Slide slide = ((ExitSpec) exitState.getValue()).data.slide;
                    Slide frozenSlide;
                    if (slide == null) {
                        composer.startReplaceGroup(-504119809);
                        composer.end(false);
                        frozenSlide = null;
                    } else {
                        composer.startReplaceGroup(-708998590);
                        Object offsetBlock = composer.rememberedValue();
                        if (offsetBlock == empty) {
                            offsetBlock = TransitionLambdas.zeroOffset;
                            composer.updateRememberedValue(offsetBlock);
                        }
                        Lambda1 slideOffset = (Lambda1) offsetBlock;
                        AnimationSpec slideSpec = slide.spec;
                        frozenSlide = new Slide(slideOffset, slideSpec);
                        composer.end(false);
                    }
                    ChangeSize changeSize = ((ExitSpec) exitState.getValue()).data.changeSize;
                    ChangeSize frozenChangeSize;
                    if (changeSize == null) {
                        composer.startReplaceGroup(-504024174);
                        composer.end(false);
                        frozenChangeSize = null;
                    } else {
                        composer.startReplaceGroup(-708995505);
                        Object sizeBlock = composer.rememberedValue();
                        if (sizeBlock == empty) {
                            sizeBlock = TransitionLambdas.zeroSize;
                            composer.updateRememberedValue(sizeBlock);
                        }
                        Lambda1 targetSize = (Lambda1) sizeBlock;
                        SizeAlignment alignment = changeSize.alignment;
                        AnimationSpec sizeSpec = changeSize.spec;
                        boolean clip = changeSize.clip;
                        frozenChangeSize = new ChangeSize(alignment, targetSize, sizeSpec, clip);
                        composer.end(false);
                    }
                    TransitionData previousData = ((ExitSpec) exitState.getValue()).data;
                    TransitionData frozenData = new TransitionData(frozenFade, frozenSlide, frozenChangeSize, frozenScale, null, 96);
                    exitState.setValue(new ExitSpec(frozenData).plus(exit));
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-503833306);
                    composer.end(false);
                }
                ExitSpec currentExit = (ExitSpec) exitState.getValue();
                MutableState disposeState = States.rememberUpdatedState(shouldDispose, composer);
                // Key for produceState: a new dispose decision is produced whenever
                // shouldDispose's answer for the current pair of states changes.
                Object disposeKey = shouldDispose.invoke(childTransition.currentState(), childTarget2.getValue());
                boolean produceChanged = composer.changed(childTransition) | composer.changed(disposeState);
                Object produceBlock = composer.rememberedValue();
                if (produceChanged || produceBlock == empty) {
                    produceBlock = new SuspendLambdas(childTransition, disposeState, null, 3);
                    composer.updateRememberedValue(produceBlock);
                }
                State disposed = States.produceStateOf((Lambda2) produceBlock, composer, disposeKey);
                // Content is removed only when current and target are both PostExit and the
                // produced value says to dispose.
                if (childTransition.currentState() == postExit && childTarget2.getValue() == postExit && (Boolean) disposed.getValue()) {
                    composer.startReplaceGroup(-270520625);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-272022668);
                    int scopeChanged = transitionBits == 4 ? 1 : 0;
                    Object rememberedScope = composer.rememberedValue();
                    if (scopeChanged != 0 || rememberedScope == empty) {
                        rememberedScope = new AnimatedVisibilityScope();
                        composer.updateRememberedValue(rememberedScope);
                    }
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) rememberedScope;
                    visibilityScope.veil.getClass();
                    VeilState veil = visibilityScope.veil;
                    TwoWayConverter intOffsetConverter = UiKit.intOffsetConverter;
                    Object layerCheck = composer.rememberedValue();
                    if (layerCheck == empty) {
                        layerCheck = EnterExitLambdas.alwaysTrue;
                        composer.updateRememberedValue(layerCheck);
                    }
                    Lambda0 shouldLayer = (Lambda0) layerCheck;
                    composer.startReplaceGroup(-1491182875);
                    composer.end(false);
                    composer.startReplaceGroup(-1491180092);
                    composer.end(false);
                    // The scope's own veil is used when it has one; otherwise one is remembered
                    // per child transition.
                    if (veil == null) {
                        composer.startReplaceGroup(-968938819);
                        boolean veilChanged = composer.changed(childTransition);
                        Object rememberedVeil = composer.rememberedValue();
                        if (veilChanged || rememberedVeil == empty) {
                            rememberedVeil = new VeilState();
                            composer.updateRememberedValue(rememberedVeil);
                        }
                        veil = (VeilState) rememberedVeil;
                    } else {
                        composer.startReplaceGroup(-31257052);
                    }
                    composer.end(false);
                    // The veil is enabled only while the child transition has a pending target.
                    veil.setEnabled(childTransition.pendingTarget.getValue() != null);
                    boolean veilInstanceChanged = composer.changedInstance(veil);
                    Object veilBlock = composer.rememberedValue();
                    if (veilInstanceChanged || veilBlock == empty) {
                        veilBlock = new VeilLambdas(veil, 1);
                        composer.updateRememberedValue(veilBlock);
                    }
                    EnterExit.observeTransition(childTransition, (Lambda0) veilBlock, composer, 0);
                    TransitionData enterData = currentEnter.data;
                    TransitionData exitData = currentExit.data;
                    ChangeSize exitChangeSize = exitData.changeSize;
                    boolean noVeilColor = Color.isSameColor(veil.tint, Color.UNSPECIFIED);
                    Slide enterSlide = enterData.slide;
                    ChangeSize enterChangeSize = enterData.changeSize;
                    int hasSlide;
                    // A slide animation is created only when an enter or exit slide is set or the
                    // veil has a non-zero offset. Size and offset animations exist only when an
                    // enter or exit spec changes size.
                    if (enterSlide == null && exitData.slide == null && PackedOffsets.equal(veil.offset, 0L)) {
                        hasSlide = 0;
                    } else {
                        hasSlide = 1;
                    }
                    int hasChangeSize;
                    if (enterChangeSize == null && exitChangeSize == null) {
                        hasChangeSize = 0;
                    } else {
                        hasChangeSize = 1;
                    }
                    DeferredAnimation slideAnimation;
                    if (hasSlide != 0) {
                        composer.startReplaceGroup(1018653691);
                        Object slideLabel = composer.rememberedValue();
                        if (slideLabel == empty) {
                            slideLabel = "Built-in slide";
                            composer.updateRememberedValue("Built-in slide");
                        }
                        slideAnimation = Transitions.deferredAnimation(childTransition, intOffsetConverter, (String) slideLabel, composer, 384, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1018759494);
                        composer.end(false);
                        slideAnimation = null;
                    }
                    DeferredAnimation sizeAnimation;
                    if (hasChangeSize != 0) {
                        composer.startReplaceGroup(1018851285);
                        TwoWayConverter intSizeConverter = UiKit.intSizeConverter;
                        Object sizeLabel = composer.rememberedValue();
                        if (sizeLabel == empty) {
                            sizeLabel = "Built-in shrink/expand";
                            composer.updateRememberedValue("Built-in shrink/expand");
                        }
                        sizeAnimation = Transitions.deferredAnimation(childTransition, intSizeConverter, (String) sizeLabel, composer, 384, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1018962109);
                        composer.end(false);
                        sizeAnimation = null;
                    }
                    DeferredAnimation offsetAnimation;
                    if (hasChangeSize != 0) {
                        composer.startReplaceGroup(1019035735);
                        Object offsetLabel = composer.rememberedValue();
                        if (offsetLabel == empty) {
                            offsetLabel = "Built-in InterruptionHandlingOffset";
                            composer.updateRememberedValue("Built-in InterruptionHandlingOffset");
                        }
                        offsetAnimation = Transitions.deferredAnimation(childTransition, intOffsetConverter, (String) offsetLabel, composer, 384, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1019206141);
                        composer.end(false);
                        offsetAnimation = null;
                    }
                    boolean clipToLayer;
                    // LayerLambdas gets true when a change-size spec present does not clip, or
                    // when there is no change-size at all. It gets false only when every
                    // change-size present clips.
                    if (enterChangeSize != null && !enterChangeSize.clip || exitChangeSize != null && !exitChangeSize.clip || hasChangeSize == 0) {
                        clipToLayer = true;
                    } else {
                        clipToLayer = false;
                    }
                    Easing linear = Easings.linear;
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    Modifier veilModifier;
                    VeilState veilState;
                    // The veil modifier is added only when the veil has a colour; otherwise the
                    // plain modifier stands in.
                    if (!noVeilColor) {
                        composer.startReplaceGroup(1019733235);
                        TransitionLambdas veilToVector = TransitionLambdas.veilToVector;
                        ConverterLambdas veilFromVector = new ConverterLambdas(2, linear);
                        TwoWayConverter veilConverter = new TwoWayConverter(veilToVector, veilFromVector);
                        Object veilLabel = composer.rememberedValue();
                        if (veilLabel == empty) {
                            veilLabel = "Built-in veil";
                            composer.updateRememberedValue("Built-in veil");
                        }
                        DeferredAnimation veilAnimation = Transitions.deferredAnimation(childTransition, veilConverter, (String) veilLabel, composer, 384, 0);
                        veilModifier = new VeilModifier(childTransition, veilAnimation, currentEnter, currentExit, veilState = veil);
                        composer.end(false);
                    } else {
                        veilState = veil;
                        composer.startReplaceGroup(1020031362);
                        composer.end(false);
                        veilModifier = base;
                    }
                    TwoWayConverter floatConverter = UiKit.floatConverter;
                    // An alpha animation is created only if a fade is set or the veil alpha is not
                    // 1. Scale and origin animations are created only if a scale is set or the
                    // veil scale is not 1.
                    int hasAlpha = enterData.fade == null && exitData.fade == null && veilState.alpha == 1.0f ? 0 : 1;
                    int hasScale;
                    if (enterData.scale == null && exitData.scale == null && veilState.scale == 1.0f) {
                        hasScale = 0;
                    } else {
                        hasScale = 1;
                    }
                    DeferredAnimation alphaAnimation;
                    if (hasAlpha != 0) {
                        composer.startReplaceGroup(-1511865571);
                        Object alphaLabel = composer.rememberedValue();
                        if (alphaLabel == empty) {
                            alphaLabel = "Built-in alpha";
                            composer.updateRememberedValue("Built-in alpha");
                        }
                        alphaAnimation = Transitions.deferredAnimation(childTransition, floatConverter, (String) alphaLabel, composer, 384, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1511696126);
                        composer.end(false);
                        alphaAnimation = null;
                    }
                    DeferredAnimation scaleAnimation;
                    if (hasScale != 0) {
                        composer.startReplaceGroup(-1511628483);
                        Object scaleLabel = composer.rememberedValue();
                        if (scaleLabel == empty) {
                            scaleLabel = "Built-in scale";
                            composer.updateRememberedValue("Built-in scale");
                        }
                        scaleAnimation = Transitions.deferredAnimation(childTransition, floatConverter, (String) scaleLabel, composer, 384, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1511459038);
                        composer.end(false);
                        scaleAnimation = null;
                    }
                    DeferredAnimation originAnimation;
                    if (hasScale != 0) {
                        composer.startReplaceGroup(-1511381382);
                        originAnimation = Transitions.deferredAnimation(childTransition, EnterExit.transformOriginConverter, "TransformOriginInterruptionHandling", composer, 384, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1511209054);
                        composer.end(false);
                        originAnimation = null;
                    }
                    // The graphics layer block reads all of these animations and specs, so a
                    // change in any of them rebuilds it.
                    boolean layerChanged = composer.changedInstance(alphaAnimation) | composer.changed(currentEnter) | composer.changed(currentExit) | composer.changedInstance(veilState) | composer.changedInstance(scaleAnimation) | composer.changed(childTransition) | composer.changedInstance(originAnimation);
                    Object layerBlock = composer.rememberedValue();
                    if (layerChanged || layerBlock == empty) {
                        EnterSpec keptEnter;
                        ExitSpec keptExit;
                        VeilState keptVeil;
                        layerBlock = new GraphicsLayerBlock(alphaAnimation, keptVeil = veilState, scaleAnimation, childTransition, keptEnter = currentEnter, keptExit = currentExit, originAnimation);
                        veilState = keptVeil;
                        currentEnter = keptEnter;
                        currentExit = keptExit;
                        composer.updateRememberedValue(layerBlock);
                    }
                    GraphicsLayerBlock graphicsLayerBlock = (GraphicsLayerBlock) layerBlock;
                    ModifierLocalKey veilKey = Specs.veilLocal;
                    boolean veilProviderChanged = composer.changedInstance(veilState);
                    Object veilProvider = composer.rememberedValue();
                    if (veilProviderChanged || veilProvider == empty) {
                        veilProvider = new VeilLambdas(veilState, 0);
                        composer.updateRememberedValue(veilProvider);
                    }
                    Lambda0 provideVeil = (Lambda0) veilProvider;
                    Modifier provided = new ModifierLocalProvider(veilKey, provideVeil).then(base);
                    boolean clipChanged = composer.changed(clipToLayer) | composer.changed(shouldLayer);
                    Object clipBlock = composer.rememberedValue();
                    if (clipChanged || clipBlock == empty) {
                        clipBlock = new LayerLambdas(shouldLayer, clipToLayer);
                        composer.updateRememberedValue(clipBlock);
                    }
                    Modifier enterExitModifier = provided.then(Objects2.graphicsLayer(base, (Lambda1) clipBlock)).then(new EnterExitModifier(childTransition, sizeAnimation, offsetAnimation, slideAnimation, currentEnter, currentExit, veilState, shouldLayer, graphicsLayerBlock))
                            .then(veilModifier);
                    composer.startReplaceGroup(-1255657861);
                    composer.end(false);
                    Modifier finalModifier = modifier.then(enterExitModifier.then(base));
                    Object rememberedPolicy = composer.rememberedValue();
                    AnimatedVisibilityScope contentScope;
                    if (rememberedPolicy == empty) {
                        rememberedPolicy = new AnimatedVisibilityMeasurePolicy(contentScope = visibilityScope);
                        composer.updateRememberedValue(rememberedPolicy);
                    } else {
                        contentScope = visibilityScope;
                    }
                    AnimatedVisibilityMeasurePolicy measurePolicy = (AnimatedVisibilityMeasurePolicy) rememberedPolicy;
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, finalModifier);
                    ComposeNodes.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode, composer);
                    Applier.syncNode(composer);
                    Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                    content.invoke(contentScope, composer, dirty3 >> 21 & 0x70);
                    composer.end(true);
                    composer.end(false);
                }
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AnimatedEnterExitRecompose(transition, visible, modifier, enter, exit, shouldDispose, content, changed);
        }
    }

    /**
     * Visibility helper for rows. Its modifier and label slots are fixed as static, so on the
     * executing path EmptyModifier and the "AnimatedVisibility" label are used whatever was
     * passed.
     */
    public static final void AnimatedVisibilityInRow(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit, String label, ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(234057107);
        int dirty = changed | (composer.changed(visible) ? 32 : 16) | 0x180 | (composer.changed(enter) ? 2048 : 1024) | (composer.changed(exit) ? 16384 : 8192) | 0x30000;
        Modifier usedModifier;
        String usedLabel;
        if (composer.shouldExecute(dirty & 1, (0x92491 & dirty) != 599184)) {
            Transition transition = Transitions.updateTransition(visible, "AnimatedVisibility", composer, dirty >> 3 & 0xe | 0x30);
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyMarker.EMPTY) {
                remembered = TransitionLambdas.rowVisible;
                composer.updateRememberedValue(remembered);
            }
            Lambda1 isVisible = (Lambda1) remembered;
            EmptyModifier base = EmptyModifier.INSTANCE;
            AnimatedVisibilityImpl(transition, isVisible, base, enter, exit, content, composer, dirty & 0xe000 | (dirty & 0x1c00 | 0x1b0) | 0x180000);
            usedModifier = base;
            usedLabel = "AnimatedVisibility";
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedLabel = label;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AnimatedVisibilityRowRecompose(visible, usedModifier, enter, exit, usedLabel, content, changed);
        }
    }

    /**
     * Defaults bits: 2 for modifier, 4 for enter, 8 for exit. A defaulted modifier becomes
     * EmptyModifier. The default enter fades in and expands from the bottom-end corner; the
     * default exit shrinks toward it and fades out, both using the same spring.
     */
    public static final void AnimatedVisibility(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit, String label, ComposableBlock content, Composer composer, int changed, int defaults) {
        Alignment2D bottomEnd = Alignment.BOTTOM_END;
        composer.startRestartGroup(-1448730565);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            usedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        int enterDefault = defaults & 4;
        EnterSpec usedEnter;
        if (enterDefault != 0) {
            dirty |= 0x180;
            usedEnter = enter;
        } else if ((changed & 0x180) == 0) {
            usedEnter = enter;
            dirty |= composer.changed(enter) ? 256 : 128;
        } else {
            usedEnter = enter;
        }
        int exitDefault = defaults & 8;
        ExitSpec usedExit;
        if (exitDefault != 0) {
            dirty |= 0xc00;
            usedExit = exit;
        } else if ((changed & 0xc00) == 0) {
            usedExit = exit;
            dirty |= composer.changed(exit) ? 2048 : 1024;
        } else {
            usedExit = exit;
        }
        int dirty2 = dirty | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty2 |= composer.changedInstance(content) ? 131072 : 65536;
        }
        String usedLabel;
        if (composer.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            if (modifierDefault != 0) {
                usedModifier = EmptyModifier.INSTANCE;
            }
            if (enterDefault != 0) {
                EnterSpec fade = EnterExit.fadeIn(null, 3);
                Map thresholds = VisibilityThresholds.map;
                usedEnter = fade.plus(EnterExit.expandIn(Specs.spring(400.0f, 1, new PackedSize(4294967297L)), bottomEnd, TransitionLambdas.expandFull));
            }
            if (exitDefault != 0) {
                TwoWayConverter originConverter = EnterExit.transformOriginConverter;
                Map thresholds = VisibilityThresholds.map;
                usedExit = EnterExit.shrinkOut(Specs.spring(400.0f, 1, new PackedSize(4294967297L)), bottomEnd, TransitionLambdas.shrinkFull).plus(EnterExit.fadeOut(null, 3));
            }
            Transition transition = Transitions.updateTransition(visible, "AnimatedVisibility", composer, dirty2 & 0xe | dirty2 >> 9 & 0x70);
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyMarker.EMPTY) {
                remembered = TransitionLambdas.plainVisible;
                composer.updateRememberedValue(remembered);
            }
            Lambda1 isVisible = (Lambda1) remembered;
            // Shifting by 3 moves each slot up one argument, because the callee takes the
            // transition and the visible lambda ahead of modifier. The visible-lambda slot is
            // fixed at 0x30, and the transition slot is left 0 for the callee to check.
            int shifted = dirty2 << 3;
            AnimatedVisibilityImpl(transition, isVisible, usedModifier, usedEnter, usedExit, content, composer, shifted & 0x380 | 0x30 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x380000);
            usedLabel = "AnimatedVisibility";
        } else {
            composer.skipToGroupEnd();
            usedLabel = label;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AnimatedVisibilityRecompose(visible, usedModifier, usedEnter, usedExit, usedLabel, content, changed, defaults);
        }
    }

    /**
     * Column counterpart of AnimatedVisibilityInRow, with the same fixed modifier and label.
     */
    public static final void AnimatedVisibilityInColumn(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit, String label, ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(1799879339);
        int dirty = (composer.changed(visible) ? 32 : 16) | changed | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enter) ? 2048 : 1024;
        }
        int dirty2 = ((changed & 0x6000) == 0 ? dirty | (composer.changed(exit) ? 16384 : 8192) : dirty) | 0x30000;
        Modifier usedModifier;
        String usedLabel;
        if (composer.shouldExecute(dirty2 & 1, (0x92491 & dirty2) != 599184)) {
            Transition transition = Transitions.updateTransition(visible, "AnimatedVisibility", composer, dirty2 >> 3 & 0xe | 0x30);
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyMarker.EMPTY) {
                remembered = TransitionLambdas.columnVisible;
                composer.updateRememberedValue(remembered);
            }
            Lambda1 isVisible = (Lambda1) remembered;
            usedModifier = EmptyModifier.INSTANCE;
            AnimatedVisibilityImpl(transition, isVisible, usedModifier, enter, exit, content, composer, dirty2 & 0x1c00 | 0x1b0 | dirty2 & 0xe000 | 0x180000);
            usedLabel = "AnimatedVisibility";
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedLabel = label;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AnimatedVisibilityColumnRecompose(visible, usedModifier, enter, exit, usedLabel, content, changed);
        }
    }

    /**
     * Wraps modifier in a layout keyed on visible and transition, then hands off to
     * AnimatedEnterExit with the default shouldDispose.
     */
    public static final void AnimatedVisibilityImpl(Transition transition, Lambda1 visible, Modifier modifier, EnterSpec enter, ExitSpec exit, ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(-497872534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(visible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enter) ? 2048 : 1024;
        }
        int dirty2 = ((changed & 0x6000) == 0 ? dirty | (composer.changed(exit) ? 16384 : 8192) : dirty) | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirty2 |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        int zero = 0;
        if (composer.shouldExecute(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            int visibleBits = dirty2 & 0x70;
            int transitionBits = dirty2 & 0xe;
            // The layout block is rebuilt when the visible lambda (32) or the transition (4) is
            // reported changed.
            int layoutChanged = (visibleBits == 32 ? 1 : 0) | (transitionBits == 4 ? 1 : zero);
            Object layoutBlock = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (layoutChanged != 0 || layoutBlock == empty) {
                layoutBlock = new LayoutLambdas(visible, transition);
                composer.updateRememberedValue(layoutBlock);
            }
            Modifier laidOut = Modifiers.layout(modifier, (Lambda3) layoutBlock);
            Object disposeBlock = composer.rememberedValue();
            if (disposeBlock == empty) {
                disposeBlock = ShouldDispose.defaultBlock;
                composer.updateRememberedValue(disposeBlock);
            }
            Lambda2 shouldDispose = (Lambda2) disposeBlock;
            int shifted = dirty2 << 6;
            AnimatedEnterExit(transition, visible, laidOut, enter, exit, shouldDispose, content, composer,
                    0x30000 | transitionBits | visibleBits | dirty2 & 0x1c00 | 0xe000 & dirty2 | 0x1c00000 & shifted | shifted & 0xe000000);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AnimatedVisibilityImplRecompose(transition, visible, modifier, enter, exit, content, changed);
        }
    }

    /**
     * Maps a parent value to an enter/exit state. Visible when visible says so. PreEnter when the
     * content has not been shown yet, or, outside seeking, when the pending value is visible.
     * PostExit otherwise.
     */
    public static final EnterExitState targetEnterExit(Transition transition, Lambda1 visible, Object targetValue, Composer composer) {
        composer.startReplaceGroup(-422486566, 0, transition, null);
        boolean seeking = transition.isSeeking();
        EnterExitState state = EnterExitState.PostExit;
        EnterExitState visibleState = EnterExitState.Visible;
        EnterExitState preEnter = EnterExitState.PreEnter;
        if (seeking) {
            composer.startReplaceGroup(-212166497);
            composer.end(false);
            if ((Boolean) visible.invoke(targetValue)) {
                state = visibleState;
            } else if (!(Boolean) visible.invoke(transition.currentState())) {
                state = preEnter;
            }
        } else {
            composer.startReplaceGroup(-211886815);
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyMarker.EMPTY) {
                remembered = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState hasBeenVisible = (MutableState) remembered;
            Object pendingValue = transition.pendingTarget.getValue();
            // hasBeenVisible turns true once the current or pending value is visible and never
            // turns back. Content that has been shown therefore exits to PostExit instead of
            // PreEnter.
            if ((Boolean) visible.invoke(transition.currentState()) || pendingValue != null && (Boolean) visible.invoke(pendingValue)) {
                hasBeenVisible.setValue(Boolean.TRUE);
            }
            if ((Boolean) visible.invoke(targetValue)) {
                state = visibleState;
            } else if (pendingValue != null && (Boolean) visible.invoke(pendingValue) || !(Boolean) hasBeenVisible.getValue()) {
                state = preEnter;
            }
            composer.end(false);
        }
        composer.end(false);
        return state;
    }

    // The carried lazy layout's beyond-bounds search: nothing calls it; the project's LazyColumn (which composes every
    // item) does its job.

    /**
     * Looks first for an enclosing BoundsNode. If that node shares this node's layout modifier,
     * null is returned and nothing extra is laid out. Otherwise items are added one at a time in
     * direction until block returns non-null or a limit is reached.
     */
    public static final Object searchBeyondBounds(BoundsNode boundsNode, int direction, Lambda1 block) {
        // The ancestor walk below follows parent links, so it is only valid on an attached node.
        if (!boundsNode.node.isAttached) {
            NodeErrors.fail("visitAncestors called on an unattached node");
        }
        ModifierNode current = boundsNode.node.parent;
        ComposeConstants layoutNode = CoreUtils.layoutNodeOf(boundsNode);
        int attempts;
        int itemsPerViewport;
        Object result;
        ModifierNode candidate;
        search: while (true) {
            attempts = 0;
            itemsPerViewport = 1;
            result = null;
            if (layoutNode == null) {
                candidate = null;
                break;
            }
            // aggregateChildKindSet lets a whole layout node be skipped when none of its nodes
            // carries the kind bit tested here. Only nodes with that bit can be a BoundsNode.
            if ((layoutNode.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        candidate = current;
                        NodeVector pending = null;
                        while (candidate != null) {
                            if (candidate instanceof BoundsNode) {
                                break search;
                            }
                            // For a delegating node, the first matching delegate replaces
                            // candidate and the walk continues into it. Any further matches go on
                            // the pending stack and are popped once the current branch runs out.
                            if ((candidate.kindSet & 0x400) != 0 && candidate instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++matches == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                pending.add(candidate);
                                                candidate = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            candidate = CoreUtils.popOrNull(pending);
                        }
                    }
                }
            }
            // Then move to the parent layout node and scan its chain again from the tail.
            layoutNode = layoutNode.parentNode();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = nodes.tail;
                    continue;
                }
            }
            current = null;
        }
        BoundsNode found = (BoundsNode) candidate;
        if (found == null || !CoreUtils.equal(found.layoutModifier(), boundsNode.layoutModifier())) {
            BeyondBoundsNode beyondBounds = boundsNode.layoutModifier();
            if (beyondBounds != null) {
                int layoutDirection = 5;
                // Direction mapping: 1 and 2 swap, and 3, 4, 5 and 6 map to themselves. Any other
                // value fails before anything is laid out.
                if (direction != 5) {
                    layoutDirection = 6;
                    if (direction != 6) {
                        layoutDirection = 3;
                        if (direction != 3) {
                            layoutDirection = 4;
                            if (direction != 4) {
                                if (direction == 1) {
                                    layoutDirection = 2;
                                } else {
                                    if (direction != 2) {
                                        Errors.illegalState("Unsupported direction for beyond bounds layout");
                                        return null;
                                    }
                                    layoutDirection = 1;
                                }
                            }
                        }
                    }
                }
                // With no items, nothing visible, or the beyond-bounds layout disabled, block runs
                // once with the empty scope and its result is returned.
                if (beyondBounds.state.lazyState.layoutInfo().totalItemsCount > 0 && !beyondBounds.state.lazyState.layoutInfo().visibleItemsInfo.isEmpty() && beyondBounds.enabled) {
                    boolean forward = beyondBounds.isForward(layoutDirection);
                    LazyStateHolder state = beyondBounds.state;
                    int startIndex;
                    // Going forward starts at the last visible item, capped at the last index.
                    // Going backward starts at the first visible one, never below 0.
                    if (forward) {
                        startIndex = Math.min(state.lazyState.layoutInfo().totalItemsCount - 1, ((VisibleItem) CollectionExt.last(state.lazyState.layoutInfo().visibleItemsInfo)).index);
                    } else {
                        startIndex = Math.max(0, state.lazyState.firstVisibleItemIndex());
                    }
                    Holder intervalHolder = new Holder();
                    IntervalTracker intervals = beyondBounds.intervals;
                    intervals.getClass();
                    Interval initial = new Interval(startIndex, startIndex);
                    intervals.intervals.add(initial);
                    intervalHolder.value = initial;
                    LazyState lazyState = beyondBounds.state.lazyState;
                    if (lazyState.layoutInfo().visibleItemsInfo.isEmpty()) {
                        itemsPerViewport = 0;
                    } else {
                        LayoutInfo layoutInfo = lazyState.layoutInfo();
                        // The main-axis viewport size comes from the packed size: the low half for
                        // vertical lists, the high half otherwise.
                        int viewport = (int) (layoutInfo.orientation == Orientation.Vertical ? layoutInfo.viewportSize() & 0xffffffffL : layoutInfo.viewportSize() >> 32);
                        int averageSize = LazyLayouts.averageItemSize(lazyState.layoutInfo());
                        if (averageSize != 0) {
                            // Items per viewport is viewport / average item size, and stays 1 when
                            // that is 0 or the average is 0. A viewport of 1000 with items
                            // averaging 200 gives 5.
                            int perViewport = viewport / averageSize;
                            if (perViewport >= 1) {
                                itemsPerViewport = perViewport;
                            }
                        }
                    }
                    // Attempts are capped at two viewports' worth of items and at the total item
                    // count. At 5 per viewport that is 10 tries, but a list of 7 items allows only
                    // 7.
                    int maxAttempts = itemsPerViewport * 2;
                    int total = beyondBounds.state.lazyState.layoutInfo().totalItemsCount;
                    if (maxAttempts > total) {
                        maxAttempts = total;
                    }
                    // Each pass grows the interval by one item at the leading edge, swaps it into
                    // the tracker, remeasures, and only then calls block. The first call to block
                    // therefore already sees one item beyond the visible edge.
                    for (; result == null && beyondBounds.hasMoreContent((Interval) intervalHolder.value, layoutDirection) && attempts < maxAttempts; result = block.invoke(new BeyondBoundsScope(beyondBounds, intervalHolder, layoutDirection))) {
                        Interval previous = (Interval) intervalHolder.value;
                        int start = previous.start;
                        int end = previous.end;
                        if (beyondBounds.isForward(layoutDirection)) {
                            end++;
                        } else {
                            start--;
                        }
                        IntervalTracker tracker = beyondBounds.intervals;
                        tracker.getClass();
                        Interval grown = new Interval(start, end);
                        tracker.intervals.add(grown);
                        IntervalTracker removeTracker = beyondBounds.intervals;
                        Interval old = (Interval) intervalHolder.value;
                        removeTracker.intervals.remove(old);
                        intervalHolder.value = grown;
                        attempts++;
                        CoreUtils.layoutNodeOf(beyondBounds).forceRemeasure();
                    }
                    // The final interval is always removed and layout remeasured, whether or not
                    // block found something, so the extra items do not stay laid out.
                    IntervalTracker tracker = beyondBounds.intervals;
                    Interval last = (Interval) intervalHolder.value;
                    tracker.intervals.remove(last);
                    CoreUtils.layoutNodeOf(beyondBounds).forceRemeasure();
                    return result;
                }
                return block.invoke(BeyondBoundsNode.emptyScope);
            }
        }
        return null;
    }
}
