package unnamed;

import kotlin.jvm.functions.Function2;

/** Modifiers that the screens chain: a background colour within a shape. */
public abstract class ModifierUtils {
    /** The loading badge's content (ResultsSection 1: a file whose content loads): the word Loading. */
    public static final kotlin.jvm.functions.Function3 labPaletteLight = (scope, composer, changed) -> {
        TextComposables.text(StringResources.getString(com.pelritra.hypernova.R.string.loading, (Composer) composer), null,
                Typography.caption, ColorPalette.muted, 1, 2, (Composer) composer, 0, 2);
        return UnitSingleton.INSTANCE;
    };

    /** A node's modifier made ready in the composition (ModifierMaterializer.rememberBlurModifierGroup), as the update card names it. */
    public static Modifier registerBlur(Composer composer, Modifier modifier) {
        return ModifierMaterializer.rememberBlurModifierGroup(composer, modifier);
    }

    /** A run's budget row (LambdaWrapper's default, as BudgetContent shows it): HypernovaUiUtils.BudgetSection. */
    public static void statsRow(BudgetUsage usage, Budget budget, Modifier modifier, Composer composer, int changed) {
        HypernovaUiUtils.BudgetSection(usage, budget, modifier, composer, changed);
    }

    /**
     * A run list's glasses row (ComposeLambdaWrapper 1); its body is in no file of the first commit and nothing builds
     * that mode, so it emits nothing (13:20 decision: its plainest form).
     */
    public static void GlassesRow(GlassesValue glasses, String title, Modifier modifier, Composer composer, int changed) {
    }

    /**
     * AnimatedVisibility (EffectsUi.animatedVisibility) as ChatSessionPanel calls it, every argument given: a null
     * modifier is the empty one and a null label AnimatedVisibility's own.
     */
    public static void d(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit, String label, ComposableBlock content,
            Composer composer, int changed) {
        EffectsUi.animatedVisibility(visible, modifier == null ? ModifierCompanion.INSTANCE : modifier, enter, exit,
                label == null ? "AnimatedVisibility" : label, content, composer, changed, 0);
    }

    /** Padding.padding(modifier, horizontal, vertical, mask) under the name ChatSessionPanel calls. */
    public static Modifier b0(Modifier modifier, float horizontal, float vertical, int mask) {
        return Padding.padding(modifier, horizontal, vertical, mask);
    }

    /** Padding.padding(modifier, start, top, end, bottom, mask) under the name ChatSessionPanel calls. */
    public static Modifier d0(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Padding.padding(modifier, start, top, end, bottom, mask);
    }

    /** d under the other name ChatSessionPanel calls. */
    public static void b(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit, String label, ComposableBlock content,
            Composer composer, int changed) {
        d(visible, modifier, enter, exit, label, content, composer, changed);
    }

    /** A coroutine scope over the context given (a Job is added when it has none). */
    public static kotlinx.coroutines.CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** Cancels the scope's job, with the cause given (null: a plain cancellation). */
    public static void cancelScope$default(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** ScreenParts.screen under the stats screen's name. */
    public static void sectionWithTitle(String route, String title, kotlin.jvm.functions.Function0 onBack, String subtitle, kotlin.jvm.functions.Function2 status,
            kotlin.jvm.functions.Function2 actions, kotlin.jvm.functions.Function2 below, kotlin.jvm.functions.Function5 content, Composer composer, int changed, int defaults) {
        ScreenParts.screen(route, title, onBack, subtitle, status, actions, below, content, composer, changed, defaults);
    }

    /** n71.N under the name ItemComposable calls: a selectable row that runs onClick. */
    public static Modifier selectable(Modifier modifier, boolean selected, CompositionHolder interactionSource, boolean enabled,
            SemanticRole role, ClickAction onClick) {
        return n71.N(modifier, selected, interactionSource, enabled, role, onClick);
    }

    public static Modifier background(Modifier modifier, long color, ShapeSpec shape) {
        return modifier.andThen(new BackgroundElement(color, null, shape, 2));
    }

    /** A background painted with a brush over the whole node (background(brush), as the app's badge paints its gradient). */
    public static Modifier background(Modifier modifier, DialShape brush) {
        return modifier.andThen(new BackgroundElement(0L, brush, EdgeShape.RECTANGLE, 1));
    }

    /** Padding.padding under the names some screens call it by. */
    public static Modifier padXY(Modifier modifier, float horizontal, float vertical, int mask) {
        return Padding.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return Padding.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier padEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Padding.padding(modifier, start, top, end, bottom, mask);
    }

    /** Padding.padding under the name the automations list's rows (RuleListContent) call it by. */
    public static Modifier padDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return Padding.padding(modifier, horizontal, vertical, mask);
    }

    /** The same padding on every side (bit 1 of mask leaves it at its default, 0). */
    public static ChangeTracker padDefault(float all, int mask) {
        float value = (mask & 1) != 0 ? 0f : all;
        return new PaddingValues(value, value, value, value);
    }

    /** Launched effects (ComposeHelpers') under the names ChangesViewKt calls them by. */
    public static void rememberKeyedEffect(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        ComposeHelpers.launchedEffectTwoKeys(key1, key2, block, composer);
    }

    public static void rememberThreeKeyEffect(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, Composer composer) {
        ComposeHelpers.launchedEffectThreeKeys(key1, key2, key3, block, composer);
    }

    public static void rememberVarargEffect(Object[] keys, kotlin.jvm.functions.Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /**
     * A canvas: a node of the modifier's size that runs onDraw on its DrawScope (the first commit's
     * ContentBox, and NodeApplier.ContentNode, whose restart is DualInvoker).
     */
    public static void ContentBox(int changed, Mapper2 onDraw, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-932836462);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(onDraw) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Spacers.spacer(composer, CloseHelper.drawBehind(modifier, onDraw));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (next, flags) -> {
                ContentBox(ComposeConstants2.updateChangedFlags(changed | 1), onDraw, (Composer) next, modifier);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Padding above and below (PaddingValues(top, bottom)); bits 1 and 3 of mask leave top and bottom at 0. */
    public static d32 padStartEnd(float top, float bottom, int mask) {
        return new d32(0.0f, (mask & 2) != 0 ? 0.0f : top, 0.0f, (mask & 8) != 0 ? 0.0f : bottom);
    }

    /** AnimatedVisibility under the name some screens call; defaults has the bits of the arguments left at their defaults. */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit, String label,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        EffectsUi.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** The same with every argument given; a null modifier or label is left at its default. */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit, String label,
            ComposableBlock content, Composer composer, int changed) {
        EffectsUi.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed,
                (modifier == null ? 2 : 0) | (label == null ? 16 : 0));
    }

    /** animatedVisibility under the name the voice panel's pulse (VoiceInputKt) calls; defaults as above. */
    public static void AnimatedVisibilityDefaults(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit, String label,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** The same, under the name the read-aloud settings (AgentSectionContent) call it. */
    public static void AnimatedVisibilityScoped(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit, String label,
            ComposableBlock content, Composer composer, int changed) {
        animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed);
    }

    /** rememberCoroutineScope's scope (uu2.P) under the names some screens call it by. */
    public static kotlinx.coroutines.CoroutineScope P(Composer composer) {
        return uu2.P(composer);
    }

    public static kotlinx.coroutines.CoroutineScope rememberScope(Composer composer) {
        return uu2.P(composer);
    }

    /** ModifierNodes' steps under the names some screens call here: the composed parts materialized, a tinted background. */
    public static Modifier rememberBlurModifierGroup(Composer composer, Modifier modifier) {
        return ModifierNodes.rememberBlurModifierGroup(composer, modifier);
    }

    public static Modifier hazeBlurModifier(Modifier modifier, long color, ShapeSpec shape) {
        return ModifierNodes.hazeBlurModifier(modifier, color, shape);
    }

    /** Padding on each side (Padding.padding; bits of mask leave a side at 0) under the name some settings rows call it by. */
    public static Modifier padOffset(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Padding.padding(modifier, start, top, end, bottom, mask);
    }

    /** Padding on each side (Padding.padding) under the name TailscaleHelpers' pills call it by. */
    public static Modifier padEach(Modifier modifier, float start, float top, float end, float bottom) {
        return Padding.padding(modifier, start, top, end, bottom);
    }

    /** A disposable effect of one key (ComposeHelpers.disposableEffect) under the name the list rows call. */
    public static void effect(Object key, Mapper2 effect, Composer composer) {
        ComposeHelpers.disposableEffect(key, effect, composer);
    }

    /** A launched effect of one key (ComposeHelpers.launchedEffect) under the name TailscaleHelpers' status rows call. */
    public static void launchEffect(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        ComposeHelpers.launchedEffect(block, composer, key);
    }

    /** A canvas (ContentBox) under the name TailscaleHelpers' icons call it by. */
    public static void drawIcon(int changed, Mapper2 onDraw, Composer composer, Modifier modifier) {
        ContentBox(changed, onDraw, composer, modifier);
    }

    /** A launched effect of one key (ComposeHelpers.launchedEffect) under the short name the provider screens call. */
    public static void r(ContentLambda9 block, Composer composer, Object key) {
        ComposeHelpers.launchedEffect(block, composer, key);
    }

    /** The same launched effect under the name the cron trigger editor calls. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        ComposeHelpers.launchedEffect(block, composer, key);
    }

    /**
     * A side effect: runs the effect on each composition that reaches it (this composer applies its
     * changes while it composes, so the composition that ran it is already in place). TailscaleHelpers
     * binds the voice controller's callbacks and saves a saveable's value this way.
     */
    public static void clearSelection(Provider2 effect, Composer composer) {
        effect.invoke();
    }

    /** A disposable effect of two keys (ComposeHelpers.disposableEffectTwoKeys): renewed when either key changes. */
    public static void rememberPairCallback(Object key1, Object key2, kotlin.jvm.functions.Function1 effect, Composer composer) {
        ComposeHelpers.disposableEffectTwoKeys(key1, key2, effect, composer);
    }

    /** Padding.padding with horizontal and vertical amounts, as the home screen's header calls it. */
    public static Modifier padSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Padding.padding(modifier, horizontal, vertical);
    }

    /** Padding.padding on every side, as the home screen's cards call it. */
    public static Modifier padAll(Modifier modifier, float all) {
        return Padding.padding(modifier, all);
    }

    /** HypernovaUiUtils.getInteropView under the name FocusAwareNode calls: the Android view the node's layout node hosts. */
    public static android.view.View getInteropView(ModifierNode node) {
        return HypernovaUiUtils.getInteropView(node);
    }

    /**
     * A progressive gradient as a mask brush (BorderDrawer): from its start to its end, black whose alpha is the strength
     * eased from startValue to endValue, sampled at nine stops.
     */
    public static DialShape sampleGradient(GradientSpec gradient) {
        java.util.List<Object> colors = new java.util.ArrayList<>();
        java.util.List<Object> stops = new java.util.ArrayList<>();
        for (int i = 0; i <= 8; i++) {
            float fraction = i / 8.0f;
            float strength = gradient.startValue + (gradient.endValue - gradient.startValue) * gradient.easing.transform(fraction);
            colors.add(new Color(Color.withAlpha(Math.max(0.0f, Math.min(1.0f, strength)), Color.BLACK)));
            stops.add(fraction);
        }
        return new Shader2(colors, stops, gradient.start, gradient.end);
    }

    /** A disposable effect on key (ComposeEffects.rememberCallback) under the name ComposableSlot calls it by. */
    public static void rememberCallback(Object key, Mapper2 effect, Composer composer) {
        ComposeEffects.rememberCallback(key, effect, composer);
    }

    /** kotlinx's coroutineScope (HypernovaUiUtils.runWithCoroutine) under the name SwitchingPointerHandler calls. */
    public static Object runWithCoroutine(Function2 block, kotlin.coroutines.Continuation continuation) {
        return HypernovaUiUtils.runWithCoroutine(block, continuation);
    }
}
