package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.view.View;
import com.pelritra.hypernova.R;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

/**
 * ComposeLambda4's kinds that nothing builds, moved out of ComposeLambda4 unchanged (lead decisions, Dec 15 12:03,
 * 19:38, 19:40 and 20:20): the connection card (8), a run's history row (14: its only builder is ComposeLambda3's kind in
 * ComposeLambda3.2.java) and the animated value modifier (15). The names they stand on exist nowhere else in the build
 * (ConnectionUi.connectionCard, the carried Animatable's PackedValue/AnimatableValue, SessionInfo, TimeFormat). The mode
 * list rows (1), the chip collector (3) and the month story (21) are back (s2, Dec 16). In ComposeLambda4 their numbers
 * fall to the switch's default. They wait here.
 */
final class ComposeLambda42 {
    public final int type;
    public final Object payload;
    public final Object extra;

    ComposeLambda42(int type, Object payload, Object extra) {
        this.type = type;
        this.payload = payload;
        this.extra = extra;
    }




    public final Object invoke(Object first, Object second, Object third) {
        int kind = type;
        String missingZone = null;
        NodeFactory nodeFactory = ComposeConstants.RECOMPOSE_HOOK;
        Modifier modifier = ModifierCompanion.INSTANCE;
        Object empty = EmptyMarker.EMPTY;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        int zero = 0;
        switch (kind) {
            case 8:
                {
                    ConnectionInfo connection = (ConnectionInfo) payload;
                    ServiceRepository repository = (ServiceRepository) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The card is told whether the status mode is exactly "remote".
                        ConnectionUi.connectionCard(connection, repository.getStatus().mode.equals("remote"), null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    HistoryEntry entry = (HistoryEntry) payload;
                    ServiceRepository repository = (ServiceRepository) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier padded = Padding.padding(modifier, 16.0F, 14.0F);
                        VerticalAlignment centerVertically = LayoutConstants.centerVertically;
                        RowPolicy rowPolicy = RowPolicies.of(Arrangements.start, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater policySetter = ComposeConstants.SET_MEASURE_POLICY;
                        Applier.set(policySetter, composer, rowPolicy);
                        NodeUpdater hashSetter = ComposeConstants.SET_COMPOSITION_LOCALS;
                        ComposeUtils.applyWithWriter(composer, rowLocals, hashSetter, rowHash, composer);
                        Applier.syncNode(composer);
                        NodeUpdater modifierSetter = ComposeConstants.SET_MODIFIER;
                        Applier.set(modifierSetter, composer, rowModifier);
                        // Weight 1 with fill true lets the text column take all remaining row
                        // width. The trailing chevron keeps only its own size.
                        Modifier weight = new WeightElement(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnPolicies.of(Arrangements.top, LayoutConstants.startAlignment, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ModifierMaterializer.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(policySetter, composer, columnPolicy);
                        ComposeUtils.applyWithWriter(composer, columnLocals, hashSetter, columnHash, composer);
                        Applier.syncNode(composer);
                        Applier.set(modifierSetter, composer, columnModifier);
                        TextComposables.text(entry.title, null, Typography.displayLarge, ColorPalette.surfaceWhite, 1, 0, composer, 24576, 34);
                        LocalizedStrings strings = LineMeasurement.localizedContext(composer);
                        long timestamp = entry.timestamp;
                        // The current time is read during composition. The relative label is
                        // recomputed only when this body recomposes, not as time passes.
                        long currentTimeMillis = System.currentTimeMillis();
                        SessionInfo session = repository.sessions().current();
                        String when = TimeFormat.relative(strings, timestamp, currentTimeMillis,
                                LineMeasurement.resolveZone(session != null ? session.zone : missingZone));
                        TextStyle2 captionStyle = Typography.bodyMedium;
                        long captionColor = ColorPalette.surfaceBlueGray;
                        TextComposables.text(when, null, captionStyle, captionColor, 1, 0, composer, 24576, 34);
                        // This closes the inner weighted column. The chevron that follows is
                        // emitted into the outer row, to the right of the text column.
                        composer.end(true);
                        ChatPanelKt.renderPermissionIcon(IconType.Chevron, null, 12.0F, captionColor, 0.0F, composer, 390, 18);
                        // This closes the outer row opened above. The two endGroup(true) calls
                        // must match the two startReusableNode calls.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Provider2 targetProvider = (Provider2) payload;
                    Mapper2 modifierFactory = (Mapper2) extra;
                    Composer composer = (Composer) second;
                    // This body is not gated by shouldExecute and returns a modifier rather than
                    // Unit. It must always run so the remembered slots below are read in the same
                    // order on every call.
                    composer.startReplaceGroup(759876635);
                    Object cachedTarget = composer.rememberedValue();
                    if (cachedTarget == empty) {
                        cachedTarget = StateFactory.derived(targetProvider);
                        composer.updateRememberedValue(cachedTarget);
                    }
                    State target = (State) cachedTarget;
                    Object cachedAnimatable = composer.rememberedValue();
                    if (cachedAnimatable == empty) {
                        // The animatable starts at the target's current value. This runs only
                        // once, since later changes to the target reach it through the effect
                        // rather than by recreating it.
                        long initial = ((PackedValue) target.getValue()).value;
                        PackedValue initialValue = new PackedValue(initial);
                        ValueConverter converter = PackedAnimation.CONVERTER;
                        long threshold = PackedAnimation.THRESHOLD;
                        PackedValue thresholdValue = new PackedValue(threshold);
                        cachedAnimatable = new AnimatableValue(initialValue, converter, thresholdValue, 8);
                        composer.updateRememberedValue(cachedAnimatable);
                    }
                    AnimatableValue animatable = (AnimatableValue) cachedAnimatable;
                    boolean animatableChanged = composer.changedInstance(animatable);
                    Object effect = composer.rememberedValue();
                    if (animatableChanged || effect == empty) {
                        // The effect is rebuilt only when a different animatable instance appears.
                        // It is launched with the unit key.
                        effect = new AnimateEffect(target, animatable, null, 6);
                        composer.updateRememberedValue(effect);
                    }
                    LayoutUtils.launchedEffect((EffectBlock) effect, composer, unit);
                    AnimationState animationState = animatable.state;
                    boolean stateChanged = composer.changed(animationState);
                    Object reader = composer.rememberedValue();
                    if (stateChanged || reader == empty) {
                        // The reader wraps the animatable's state and is rebuilt if that state
                        // object changes. modifierFactory reads the animated value through it.
                        reader = new AnimatableReader(animationState, 0);
                        composer.updateRememberedValue(reader);
                    }
                    Modifier result = (Modifier) modifierFactory.invoke((Provider2) reader);
                    composer.end(false);
                    return result;
                }
        }
    }
}
