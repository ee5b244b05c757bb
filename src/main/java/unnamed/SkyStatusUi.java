/*
 * Formats sky status text and elapsed durations from string and plural resources, and composes the
 * sky panel. SkyPanel builds label formatters from Resources and remembers them, then writes them,
 * along with some arguments, into the renderer objects held by visualSettings on every run. It
 * then emits one layout node whose drawBehind modifiers draw a scene layer and a surface layer.
 * Values that the remembered drawing lambdas read later are wrapped in remembered states. After
 * composition, a restart updater runs SkyPanel again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.List;
import java.util.Locale;

/* Sky panel composable and the label formatting it uses. */
public abstract class SkyStatusUi {

    public static final float[] stops = new float[]{0.4f, 0.65f, 1.0f, 1.0f};

    /**
     * Text is picked by the state's ordinal: 0 is a plural needs-you count, 1 is a plural working
     * count, 2 is a relative age, and any other ordinal goes to Unreachable.fail.
     * visibleAgentCount both picks the plural form and fills its placeholder; for example, 3 picks
     * the form for 3 and shows 3.
     */
    public static final String formatStatus(Resources resources, AgentStatus2 state, int visibleAgentCount, long lastSyncMs) {
        resources.getClass();
        state.getClass();
        switch (state.ordinal()) {
            case 0:
                String quantityString = resources.getQuantityString(R.plurals.sky_needs_you, visibleAgentCount,
                        Integer.valueOf(visibleAgentCount));
                quantityString.getClass();
                return quantityString;
            case 1:
                String quantityString2 = resources.getQuantityString(R.plurals.sky_working, visibleAgentCount,
                        Integer.valueOf(visibleAgentCount));
                quantityString2.getClass();
                return quantityString2;
            case 2:
                // lastSyncMs is treated as an age in milliseconds. Below 45 s the text is
                // just-now, below an hour it is whole minutes, below a day whole hours, and
                // otherwise whole days; integer division truncates, so 5 400 000 ms is 5400 s and
                // shows 1 hour.
                long secondsAgo = lastSyncMs / 1000;
                // max(1, …) keeps the minute count at least 1: an age of 50 s gives 50 / 60 = 0,
                // which is shown as 1 minute.
                String string = secondsAgo < 45 ? resources.getString(R.string.sky_just_now)
                        : secondsAgo < 3600 ? resources.getString(R.string.sky_ago,
                        resources.getString(R.string.ago_minutes, Long.valueOf(Math.max(1L, secondsAgo / 60))))
                        : secondsAgo < 86400 ? resources.getString(R.string.sky_ago,
                                resources.getString(R.string.ago_hours, Long.valueOf(secondsAgo / 3600)))
                        : resources.getString(R.string.sky_ago,
                                resources.getString(R.string.ago_days, Long.valueOf(secondsAgo / 86400)));
                string.getClass();
                return string;
            default:
                Unreachable.fail();
                return null;
        }
    }

    /**
     * The argument is a millisecond span. Zero or negative spans give 0 s, and the unit grows with
     * the size: seconds, minutes with seconds, minutes, hours with minutes, then days with hours.
     */
    public static final String formatDuration(Resources resources, long resetEpochSecondsSafe) {
        resources.getClass();
        // Rounds positive millisecond values up to whole seconds.
        long sec = resetEpochSecondsSafe > 0L ? (resetEpochSecondsSafe - 0L + 999) / 1000 : 0L;
        // Example: 1001 ms rounds up to 2 s, which is under 60, so dur_s is called with 0 minutes
        // and 2 seconds.
        if (sec < 60) {
            String string = resources.getString(R.string.dur_s, 0, sec);
            string.getClass();
            return string;
        }
        // Example: 125 s gives 125 / 60 = 2 minutes and 125 % 60 = 5 seconds through the same
        // dur_s format.
        if (sec < 600) {
            String string = resources.getString(R.string.dur_s, sec / 60, sec % 60);
            string.getClass();
            return string;
        }
        // From 600 s the seconds are dropped: 900 s shows 15 minutes.
        if (sec < 3600) {
            String string = resources.getString(R.string.dur_m, sec / 60);
            string.getClass();
            return string;
        }
        // Example: 3725 s gives 3725 / 3600 = 1 hour and 3725 % 3600 / 60 = 2 minutes.
        if (sec < 86400) {
            String string = resources.getString(R.string.dur_hm, sec / 3600, sec % 3600 / 60);
            string.getClass();
            return string;
        }
        // Example: 90000 s gives 1 day and 90000 % 86400 / 3600 = 1 hour.
        String string = resources.getString(R.string.dur_dh, sec / 86400, sec % 86400 / 3600);
        string.getClass();
        return string;
    }

    public static final List presets = ListUtils.asList(new Color[]{
            new Color(Alignment.encodePair(127, 160)),
            new Color(Alignment.encodePair(150, 200)),
            new Color(Alignment.encodePair(180, 140)),
            new Color(Alignment.encodePair(105, 185))
    });

    public static final void SkyPanel(List aiSources, PlanUsage planUsage, SkyRenderers visualSettings, Modifier modifier,
                                      Provider2 onToggle, float lengthGoal, SkyPalette selectedPresetId, SkyFilter filterTag,
                                      List fontFamilies, CodexState weatherLowerLeft, boolean isPreviewRender,
                                      Modifier contentModifier, Composer $composer, int $changed) {
        // getClass throws NullPointerException for a null list, usage or settings before any
        // composition group starts.
        aiSources.getClass();
        planUsage.getClass();
        visualSettings.getClass();
        // bubble and stopsHolder are shared objects, and this composable writes fields into them
        // on every run that is not skipped.
        TypingBubble strings = visualSettings.bubble;
        StopsHolder presetLabels = visualSettings.stopsHolder;
        $composer.startRestartGroup(2050029152);
        int $dirty = $changed;
        // Each argument sets one of two bits in its own slot of $dirty: the higher bit if the
        // composer saw a change, the lower bit if it did not. Later checks test these bits.
        $dirty |= $composer.changed(aiSources) ? 4 : 2;
        $dirty |= $composer.changed(planUsage) ? 32 : 16;
        $dirty |= $composer.changed(visualSettings) ? 256 : 128;
        $dirty |= $composer.changed(onToggle) ? 16384 : 8192;
        $dirty |= $composer.changed(lengthGoal) ? 131072 : 65536;
        $dirty |= $composer.changed(selectedPresetId) ? 1048576 : 524288;
        $dirty |= $composer.changed(filterTag) ? 8388608 : 4194304;
        $dirty |= $composer.changed(fontFamilies) ? 67108864 : 33554432;
        $dirty |= $composer.changed(weatherLowerLeft) ? 536870912 : 268435456;
        // isPreviewRender gets a second flag word. 0x30 is always set in it, plus 4 for changed or
        // 2 for unchanged.
        int $dirty0 = 0x30 | ($composer.changed(isPreviewRender) ? 4 : 2);
        // Skips the body when no tracked argument changed since the last composition.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty0 & 0x13) != 18)) {
            $composer.startDefaults();
            // Bit 0 of $changed marks a restart call. With defaults still valid, the defaults
            // section is skipped; it computes nothing here anyway.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // Both values come from composition locals. motion.reduced chooses the pulse effect
            // below, and motion.level feeds shimmerActive.
            BreathingSampler breathing = (BreathingSampler) $composer.consume(ContentRenderer3.modifierLocal);
            MotionPrefs motion = (MotionPrefs) $composer.consume(AnimatedContent.thermalLocal);
            boolean reduceMotion = motion.reduced;
            TextLayouts dot3 = ModifiersCollection.rememberTextLayout(6, 0, $composer);
            // The panel wraps its latest arguments in remembered state holders. The scene and
            // surface lambdas below receive these holders, not the raw values.
            MutableState latestModels = AwakeUiKt.rememberStateOf(aiSources, $composer);
            MutableState latestUsage = AwakeUiKt.rememberStateOf(planUsage, $composer);
            MutableState latestFilter = AwakeUiKt.rememberStateOf(filterTag, $composer);
            SkyPalette defaultPalette = SkyPalette.DEFAULT;
            MutableState selectedPaletteState = AwakeUiKt.rememberStateOf(selectedPresetId, $composer);
            Context ctx = (Context) $composer.consume(CompositionLocals.LocalContext);
            Resources res = ctx.getResources();
            ProgressRingHud codexStrings = visualSettings.ringHud;
            // Remembered slots are read in call order, so the remember blocks here must keep their
            // order and count between runs. This formatter is rebuilt only when Resources changes
            // or the slot is empty.
            boolean codexStrings$iv$iv = $composer.changed(res);
            Object it$iv$i$iv$iv = $composer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            if (codexStrings$iv$iv || it$iv$i$iv$iv == empty) {
                Object value$iv$iv$iv = new LabelFormatter(new ResourceLambda(res, 7),
                        res.getString(R.string.sun_unknown), new ResourceLambda(res, 8),
                        new ResourceLambda(res, 2), new PhraseSource(res, 0), new ResourceLambda(res, 3));
                $composer.updateRememberedValue(value$iv$iv$iv);
                it$iv$i$iv$iv = value$iv$iv$iv;
            }
            // The remembered formatter is written into ringHud on every run, so the shared
            // renderer always holds the copy tied to the current Resources.
            codexStrings.formatter = (LabelFormatter) it$iv$i$iv$iv;
            boolean presetLabels$iv$iv = $composer.changed(res);
            Object it$iv$i$iv$iv2 = $composer.rememberedValue();
            if (presetLabels$iv$iv || it$iv$i$iv$iv2 == empty) {
                Object value$iv$iv$iv = new PresetLabels(new ResourceLambda(res, 4),
                        new PhraseSource(res, 1));
                $composer.updateRememberedValue(value$iv$iv$iv);
                it$iv$i$iv$iv2 = value$iv$iv$iv;
            }
            presetLabels.labels = (PresetLabels) it$iv$i$iv$iv2;
            presetLabels.items = fontFamilies;
            boolean openaiStrings$iv$iv = $composer.changed(res);
            Object it$iv$i$iv$iv3 = $composer.rememberedValue();
            if (openaiStrings$iv$iv || it$iv$i$iv$iv3 == empty) {
                // Locale.ROOT makes the upper-casing independent of the device locale.
                Object value$iv$iv$iv = new ChatInfo(
                        res.getString(R.string.cx_agent_codex).toUpperCase(Locale.ROOT),
                        new ResourceLambda(res, 5), new PhraseSource(res, 2),
                        res.getString(R.string.cx_star_signed_out), new ResourceLambda(res, 1),
                        new ResourceLambda(res, 6));
                $composer.updateRememberedValue(value$iv$iv$iv);
                it$iv$i$iv$iv3 = value$iv$iv$iv;
            }
            // These assignments push chat strings, weatherLowerLeft and the preview flag into the
            // shared bubble renderer.
            strings.chatInfo = (ChatInfo) it$iv$i$iv$iv3;
            strings.chatState = weatherLowerLeft;
            strings.preview = isPreviewRender;
            MutableState latestIsPreview = AwakeUiKt.rememberStateOf(isPreviewRender, $composer);
            Object it$iv$iv = $composer.rememberedValue();
            if (it$iv$iv == empty) {
                // The counter is created once and never rebuilt. The same pulse instance is handed
                // to the coroutine, the scene and the surface.
                Object value$iv = new RevisionCounter(0);
                $composer.updateRememberedValue(value$iv);
                it$iv$iv = value$iv;
            }
            RevisionCounter pulse = (RevisionCounter) it$iv$iv;
            // Each branch opens a replace group with its own key, so switching reduceMotion does
            // not shift later remembered slots. The single end(false) below closes whichever group
            // was opened.
            if (reduceMotion) {
                $composer.startReplaceGroup(-1311885690);
                Object it$iv$iv2 = $composer.rememberedValue();
                if (it$iv$iv2 == empty) {
                    Object value$iv2 = new HypernovaCoroutine(pulse, null, 3);
                    $composer.updateRememberedValue(value$iv2);
                    it$iv$iv2 = value$iv2;
                }
                // The effect is keyed on Unit.INSTANCE, so it starts once per entry into this
                // branch and stops when the branch is left.
                HypernovaUiUtils.rememberLaunchedEffect((ContentLambda9) it$iv$iv2, $composer, Unit.INSTANCE);
            } else {
                $composer.startReplaceGroup(-2013683454);
            }
            $composer.end(false);
            ShaderState ring = visualSettings.shader;
            ProgressRingHud codexRing = visualSettings.ringHud;
            MutableState latestToggleAction = AwakeUiKt.rememberStateOf(onToggle, $composer);
            // Shimmer needs motion not reduced and a level below 2; for example, level 1 with
            // reduced false gives true.
            boolean shimmerActive = (!reduceMotion && motion.level < 2) ? true : false;
            boolean toggleAction$iv$iv = $composer.changed(latestToggleAction);
            Object predicate$iv$iv = $composer.rememberedValue();
            if (toggleAction$iv$iv || predicate$iv$iv == empty) {
                // This wrapper captures the state holder, not onToggle itself, so it is rebuilt
                // only if that holder changes. Calls through it reach the latest onToggle.
                Object value$iv$iv = new SkyPanelLambda(4, latestToggleAction);
                $composer.updateRememberedValue(value$iv$iv);
                predicate$iv$iv = value$iv$iv;
            }
            Provider2 stableToggleAction = (Provider2) predicate$iv$iv;
            stableToggleAction.getClass();
            Object status$iv = $composer.rememberedValue();
            if (status$iv == empty) {
                // The status cache is created once and shared by the effect task and the scene
                // drawing.
                Object value$iv2 = new MotionState();
                $composer.updateRememberedValue(value$iv2);
                status$iv = value$iv2;
            }
            MotionState statusCache = (MotionState) status$iv;
            Context effectContext = (Context) $composer.consume(CompositionLocals.LocalContext);
            LifecycleHandle lifecycle = ((LifecycleSource) $composer.consume(SharedDispatcherHolder.DISPATCHER)).getLifecycle();
            boolean message$iv = $composer.changed(statusCache);
            message$iv |= $composer.changed(shimmerActive);
            message$iv |= $composer.changed(effectContext);
            message$iv |= $composer.changed(lifecycle);
            message$iv |= $composer.changed(stableToggleAction);
            Object codexImages$iv = $composer.rememberedValue();
            // The task is rebuilt when the cache, shimmer flag, context, lifecycle or toggle
            // wrapper changes.
            if (message$iv || codexImages$iv == empty) {
                Object value$iv3 = new MultiStepTask(statusCache, shimmerActive, effectContext,
                        lifecycle, stableToggleAction, null);
                $composer.updateRememberedValue(value$iv3);
                codexImages$iv = value$iv3;
            }
            // The effect restarts when shimmerActive or the lifecycle changes. A changed task
            // alone does not restart it.
            HypernovaUiUtils.rememberKeyedEffect(Boolean.valueOf(shimmerActive), lifecycle,
                    (ContentLambda9) codexImages$iv, $composer);
            Object it$iv$iv2 = $composer.rememberedValue();
            if (it$iv$iv2 == empty) {
                // The DragState is built from the ring of the first run only; a later shader
                // object in visualSettings does not replace it.
                Object value$iv4 = new DragState(ring);
                $composer.updateRememberedValue(value$iv4);
                it$iv$iv2 = value$iv4;
            }
            DragState prevDragParams = (DragState) it$iv$iv2;
            Object it$iv$iv3 = $composer.rememberedValue();
            if (it$iv$iv3 == empty) {
                // The derived state is created once over the usage holder, so it follows usage
                // changes without being rebuilt.
                Object value$iv5 = AwakeUiKt.derivedStateOf(new SkyPanelLambda(5, latestUsage));
                $composer.updateRememberedValue(value$iv5);
                it$iv$iv3 = value$iv5;
            }
            State login = (State) it$iv$iv3;
            Context context = (Context) $composer.consume(CompositionLocals.LocalContext);
            MeasurePolicy measurePolicy$iv = StyleDefaults2.resolveStyle(UiNodeConstants.DEFAULT_ALIGNMENT, false);
            int it$iv$i2 = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap$iv = $composer.currentCompositionLocalMap();
            Modifier outerWrappedModifier$iv = ModifierMaterializer.rememberBlurModifierGroup($composer,
                    modifier);
            ComposerDefaults.DEFAULT.getClass();
            // The node is created on first insertion and reused afterwards. Its measure policy,
            // composition locals and modifier are then set on it in that order.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            Applier.set(UiNodeConstants.SET_MEASURE_POLICY, $composer, measurePolicy$iv);
            ComposeUtils.setUpdate($composer, localMap$iv, UiNodeConstants.SET_COMPOSITION_LOCALS, it$iv$i2, $composer);
            Dimens.end($composer);
            Applier.set(UiNodeConstants.SET_MODIFIER, $composer, outerWrappedModifier$iv);
            Modifier contentChain = Padding.EMPTY_MODIFIER.andThen(contentModifier);
            Object it$iv = $composer.rememberedValue();
            if (it$iv == empty) {
                Object value$iv = new Repository(22);
                $composer.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            Modifier inlineResource = Equality.withEquality(contentChain,
                    (Mapper2) it$iv);
            boolean statusColor4 = $composer.changed(breathing);
            statusColor4 |= $composer.changed(reduceMotion);
            statusColor4 |= $composer.changed(statusCache);
            statusColor4 |= $composer.changed(latestUsage);
            statusColor4 |= $composer.changed(ring);
            statusColor4 |= $composer.changed(context);
            // onToggle's changed bit from the $dirty setup is 16384, so toggleDirty equals 16384
            // exactly when the composer saw onToggle change.
            int toggleDirty = $dirty & 0xe000;
            statusColor4 |= toggleDirty == 16384;
            statusColor4 |= $composer.changed(codexRing);
            statusColor4 |= $composer.changed(prevDragParams);
            Object value$iv6 = $composer.rememberedValue();
            // The scene drawer is rebuilt when any listed input changes. It captures onToggle
            // directly, so a new onToggle also forces a rebuild.
            if (statusColor4 || value$iv6 == empty) {
                value$iv6 = new SkyScene(breathing, reduceMotion, pulse, statusCache, latestUsage,
                        ring, context, onToggle, codexRing, prevDragParams, 0);
                $composer.updateRememberedValue(value$iv6);
            }
            // The scene drawer goes behind the content chain through drawBehind. It is emitted
            // before the surface layer.
            SkyGraphic.drawBg($composer, CloseHelper.drawBehind(inlineResource, (Mapper2) value$iv6));
            boolean surfaceChanged = $composer.changed(breathing);
            surfaceChanged |= $composer.changed(reduceMotion);
            surfaceChanged |= $composer.changed(latestUsage);
            surfaceChanged |= $composer.changed(latestModels);
            surfaceChanged |= $composer.changed(selectedPaletteState);
            surfaceChanged |= $composer.changed(latestFilter);
            surfaceChanged |= $composer.changed(codexRing);
            // 0x380 isolates visualSettings' bits, where 256 means changed. 0x70000 further down
            // isolates lengthGoal's, where 131072 means changed.
            surfaceChanged |= ($dirty & 0x380) == 256;
            surfaceChanged |= toggleDirty == 16384;
            surfaceChanged |= $composer.changed(latestIsPreview);
            surfaceChanged |= ($dirty & 0x70000) == 131072;
            surfaceChanged |= $composer.changed(dot3);
            Object surface$iv = $composer.rememberedValue();
            if (surfaceChanged || surface$iv == empty) {
                // The surface takes lengthGoal and visualSettings as plain values, which is why
                // their dirty bits are among the rebuild triggers.
                SkySurface critState = new SkySurface(breathing, reduceMotion, pulse, login, latestFilter, codexRing,
                        visualSettings, onToggle, lengthGoal, dot3, latestUsage, latestModels, selectedPaletteState,
                        latestIsPreview);
                $composer.updateRememberedValue(critState);
                surface$iv = critState;
            }
            // The surface layer uses only the empty modifier plus its drawBehind, so the scene
            // chain is not applied to it.
            SkyGraphic.drawBg($composer, CloseHelper.drawBehind(Padding.EMPTY_MODIFIER, (Mapper2) surface$iv));
            // Closes the layout node opened by startReusableNode.
            $composer.end(true);
        } else {
            // No tracked argument changed, so the previous output of the group is kept as is.
            $composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate$iv = $composer.endRestartGroup();
        // A restart scope exists only when composition reads something that can invalidate it. The
        // updater is then stored there to rerun the panel.
        if (scopeUpdate$iv != null) {
            // The original $changed is passed, not $dirty, so the rerun recomputes its own change
            // flags.
            scopeUpdate$iv.block = new SkyPanelUpdater(aiSources, planUsage,
                    visualSettings, modifier, onToggle, lengthGoal, selectedPresetId,
                    filterTag, fontFamilies, weatherLowerLeft, isPreviewRender,
                    contentModifier, $changed);
        }
    }

    // The restart lambdas of this file's composables (ComposableRestart: each runs its composable
    // again with the arguments it had; a kind number is the variant that made it).

    public static final class SkyPanelUpdater extends ComposableRestart {
        /**
         * The lambda keeps every argument and, on restart, calls SkyPanel with them plus the
         * composer and flags supplied by ComposableRestart.
         */
        public SkyPanelUpdater(List aiSources, PlanUsage planUsage, SkyRenderers visualSettings, Modifier modifier, Provider2 onToggle,
                float lengthGoal, SkyPalette selectedPresetId, SkyFilter filterTag, List fontFamilies, CodexState weatherLowerLeft,
                boolean isPreviewRender, Modifier contentModifier, int changed) {
            super(changed, (c, f) -> SkyPanel(aiSources, planUsage, visualSettings, modifier, onToggle, lengthGoal, selectedPresetId, filterTag,
                    fontFamilies, weatherLowerLeft, isPreviewRender, contentModifier, c, f));
        }
    }
}
