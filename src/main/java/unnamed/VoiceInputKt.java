/*
 * Composables for a voice-input row. pulseBackground shows content built over a ServiceHolder with
 * AnimatedVisibility while the holder is active. voiceControls builds a row: gatherPlanet draws an
 * animated figure, a header carries a phase label, a tone dot and countdown's elapsed or remaining
 * time, and transcript renders final and partial recognized text with an inline caret. Each
 * composable packs per-parameter change bits into a dirty mask and skips its body when nothing
 * changed. It caches objects with rememberedValue and updateRememberedValue keyed on those bits,
 * and registers a restart block at the end. drawBubble and drawBubblePair are drawing helpers for
 * half-ellipse arcs.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

public abstract class VoiceInputKt {
    /**
     * Shape with 24 dp corners that voiceControls uses both to clip the row and to shape its
     * translucent background.
     */
    public static final RoundedCornerShape IconSize = RoundedCornerDefaults.rounded(24.0f);
    /**
     * Vertical gradient over three colors: highlight at 0.86 alpha, then accentBlaze at 0.8 and at
     * 0.86 alpha.
     */
    public static final Gradient pulseBrush;
    /**
     * Horizontal gradient that fades from transparent to textPrimary at 0.25 alpha and back to
     * transparent.
     */
    public static final Gradient caretBrush;
    /**
     * Tag shared by the caret annotation in transcript and the key of its inline-content map; the
     * two must match for the caret composable to be placed in the text.
     */
    public static final String caretId;

    static {
        Color[] pulseColors = new Color[3];
        long first = Color.withAlpha(0.86f, ColorPalette.highlight);
        pulseColors[0] = new Color(first);
        long base = ColorPalette.accentBlaze;
        long second = Color.withAlpha(0.8f, base);
        pulseColors[1] = new Color(second);
        long third = Color.withAlpha(0.86f, base);
        pulseColors[2] = new Color(third);
        pulseBrush = BrushFactory.vertical(ListUtils.asList(pulseColors));
        Color[] caretColors = new Color[3];
        long transparent = Color.TRANSPARENT;
        caretColors[0] = new Color(transparent);
        long middle = Color.withAlpha(0.25f, ColorPalette.textPrimary);
        caretColors[1] = new Color(middle);
        caretColors[2] = new Color(transparent);
        caretBrush = BrushFactory.horizontal(ListUtils.asList(caretColors), 0.0f, 0.0f, 14);
        caretId = "caret";
    }

    /**
     * Builds an annotated string from finalText and partialText, or from the voice_waiting prompt
     * when both are empty, adding an inline caret after the text when not dimmed. It lays the
     * string out bottom-aligned in a box whose height is capped at 22 dp per line.
     */
    public static final void transcript(String finalText, String partialText, boolean dimmed, int lines, BreathingSampler sampler, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(857016175);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1: 4 in a slot means
        // different and 2 means same. A slot left at zero means the caller did not know, so the
        // composer is asked; finalText uses the lowest slot, partialText the next (48), and so on
        // up to modifier (196608).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(finalText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((48 & changed) == 0) {
            dirty |= composer.changed(partialText) ? 32 : 16;
        }
        if ((384 & changed) == 0) {
            dirty |= composer.changed(dimmed) ? 256 : 128;
        }
        if ((3072 & changed) == 0) {
            dirty |= composer.changed(lines) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(sampler) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // 74899 selects bit 0 and the same-bit of all six slots; the masked value equals 74898
        // only when every slot reads same and bit 0 is clear, the one case where the body may be
        // skipped.
        if (composer.shouldExecute(1 & dirty, (74899 & dirty) != 74898)) {
            String stringResource = StringResources.stringResource(R.string.voice_waiting, composer);
            // The annotated string is rebuilt only when finalText, partialText or dimmed reads
            // different (4, 32, 256 in their slots) or the localized waiting text changed; the
            // sampler and lines do not affect it.
            boolean textChanged = (dirty & 0x380) == 256 | ((dirty & 0x70) == 32 | (dirty & 0xe) == 4) | composer.changed(stringResource);
            Object rememberedValue = composer.rememberedValue();
            Object obj = EmptyMarker.EMPTY;
            if (textChanged || rememberedValue == obj) {
                AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                // With no text at all, only the waiting prompt is shown, in fillLight.
                if (finalText.length() == 0 && partialText.length() == 0) {
                    int h = builder.push(new TextStyleSpec(ColorPalette.fillLight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    // Each push is paired with popTo in a finally block, so a failing append still
                    // returns the style stack to its earlier depth.
                    try {
                        builder.appendString(stringResource);
                    } finally {
                        builder.popTo(h);
                    }
                } else {
                    // Dimmed output uses chrome for final text and ice for partial text; otherwise
                    // textPrimary and fillLight.
                    int h2 = builder.push(new TextStyleSpec(dimmed ? ColorPalette.chrome : ColorPalette.textPrimary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        builder.appendString(finalText);
                    } finally {
                        builder.popTo(h2);
                    }
                    // A single space separates the parts only when both are present, e.g. "turn
                    // on" and "the li" give "turn on the li", while an empty final text adds no
                    // leading space.
                    if (finalText.length() > 0 && partialText.length() > 0) {
                        builder.appendChar(' ');
                    }
                    int h3 = builder.push(new TextStyleSpec(dimmed ? ColorPalette.ice : ColorPalette.fillLight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        builder.appendString(partialText);
                    } finally {
                        builder.popTo(h3);
                    }
                    if (!dimmed) {
                        // Inline caret placeholder rendered through the "caret" content entry
                        AnnotationItem annotation = new AnnotationItem(caretId);
                        // The range starts at the current text length and is closed by pop after
                        // the caret glyph is appended, so it spans exactly that one character.
                        int start = builder.text.length();
                        MutableRange range = new MutableRange(annotation, start, 0, 4);
                        ArrayList annotations = builder.annotations;
                        annotations.add(range);
                        builder.stack.add(range);
                        annotations.size();
                        builder.appendString("▍");
                        builder.pop();
                    }
                }
                rememberedValue = builder.toAnnotatedString();
                composer.updateRememberedValue(rememberedValue);
            }
            AnnotatedString annotated = (AnnotatedString) rememberedValue;
            // The inline content map depends only on the sampler, so it is rebuilt when the
            // sampler slot reads different (16384).
            boolean samplerChanged = (0xe000 & dirty) == 16384;
            Object rememberedValue2 = composer.rememberedValue();
            if (samplerChanged || rememberedValue2 == obj) {
                // The caret placeholder is 0.4 em wide and 1.1 em tall, relative to the text's
                // font size.
                long width = TextUnit.em(0.4);
                long height = TextUnit.em(1.1);
                InlinePlaceholder placeholder = new InlinePlaceholder(width, height);
                ComposeLambda composableLambda = new ComposeLambda(0, sampler);
                ComposableBlock contentFunction = new ComposableBlock(-1319983095, true, composableLambda);
                rememberedValue2 = Collections.singletonMap(caretId, new ContentPair(placeholder, contentFunction));
                rememberedValue2.getClass();
                composer.updateRememberedValue(rememberedValue2);
            }
            Map map = (Map) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            // ScaleState starting at 0 is created once and shared by the click handler and the
            // text callback below, both FloatStateCallback over the same state, with kinds 2 and
            // 3.
            if (rememberedValue3 == obj) {
                rememberedValue3 = new ScaleState(0.0f);
                composer.updateRememberedValue(rememberedValue3);
            }
            ScaleState scaleState = (ScaleState) rememberedValue3;
            // Height may grow up to 22 dp per line, e.g. lines = 3 caps the box at 66 dp, while
            // width fills the given modifier.
            Modifier sized = Equality.sized(Padding.padding(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 22.0f * lines, 1)), 0.0f, 0.0f, null, 0xEFFFF);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == obj) {
                rememberedValue4 = new FloatStateCallback(scaleState, 2);
                composer.updateRememberedValue(rememberedValue4);
            }
            Modifier boxModifier = CloseUtil.attachClick(sized, (Mapper2) rememberedValue4);
            // Box node emission: after startNode the node is created on first composition and
            // reused later, then measure policy, composition locals and modifier are set in this
            // order; end(true) below closes the node.
            MeasurePolicy mp = Box.measurePolicy(ChatRepository.ALIGN_BOTTOM_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            ComposerDefaults.defaults.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE);
            } else {
                composer.useNode();
            }
            Dimens.setNode(ComposeConstants.SET_MEASURE_POLICY, composer, mp);
            ComposeUtils.setUpdate(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode, composer);
            Dimens.endUpdate(composer);
            Dimens.setNode(ComposeConstants.SET_MODIFIER, composer, materialized);
            VerticalBiasAlignment alignment = ChatRepository.VERTICAL_BOTTOM;
            alignment.equals(ChatRepository.VERTICAL_TOP);
            alignment.equals(ChatRepository.VERTICAL_CENTER);
            TaggedLambda pt = new TaggedLambda(14, alignment);
            ScrollAxis td = ScrollAxis.Vertical;
            ListItemConfig wn = new ListItemConfig(td, true, pt, alignment);
            TextStyle2 style = Typography.headlineLarge;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == obj) {
                rememberedValue5 = new FloatStateCallback(scaleState, 3);
                composer.updateRememberedValue(rememberedValue5);
            }
            // Lays out the annotated text with the inline content map so the caret entry is drawn
            // by the sampler composable, using the bottom-aligned vertical config and
            // headlineLarge.
            LineMeasurement.measureLine(annotated, wn, style, (Mapper2) rememberedValue5, 0, false, 0, 0, map, composer, 3120, 1776);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, it reruns transcript with the same arguments on later
        // invalidations.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TranscriptUpdate(finalText, partialText, dimmed, lines, sampler, modifier, changed);
        }
    }

    /**
     * Builds the voice control row for a ServiceHolder: the gatherPlanet figure, then a column
     * with a header (phase label, tone dot, countdown) and the transcript. Below these, depending
     * on phase and compact, come Cancel and Done chips, a slide-to-cancel hint or nothing.
     */
    public static final void voiceControls(ServiceHolder state, Modifier modifier, int lines, boolean compact, boolean glowing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-266043030);
        // The state slot is always compared here, even when the caller already filled its bits in
        // changed.
        int dirty0 = (composer.changed(state) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        int dirty1;
        Modifier currentModifier;
        // Bits of defaults mark arguments left at their default: 2 for modifier, 8 for compact, 16
        // for glowing. A defaulted slot is set to 6 directly (0x30, 3072, 24576) instead of asking
        // the composer.
        if (modifierDefault != 0) {
            dirty1 = dirty0 | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty1 = dirty0 | (composer.changed(modifier) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            dirty1 |= composer.changed(lines) ? 256 : 128;
        }
        int compactDefault = defaults & 8;
        int dirty2;
        if (compactDefault != 0) {
            dirty2 = dirty1 | 3072;
        } else {
            dirty2 = dirty1 | (composer.changed(compact) ? 2048 : 1024);
        }
        int glowingDefault = defaults & 0x10;
        int dirty;
        if (glowingDefault != 0) {
            dirty = dirty2 | 24576;
        } else {
            dirty = dirty2 | (composer.changed(glowing) ? 16384 : 8192);
        }
        // 9363 covers bit 0 and the same-bits of five slots; the body may be skipped only when the
        // masked value is 9362.
        if (composer.shouldExecute(dirty & 1, (9363 & dirty) != 9362)) {
            ModifierCompanion none = ModifierCompanion.INSTANCE;
            // Default values are substituted only inside the executing branch: the empty Modifier,
            // compact false and glowing false.
            if (modifierDefault != 0) {
                currentModifier = none;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            if (glowingDefault != 0) {
                glowing = false;
            }
            Object rememberedValue = composer.rememberedValue();
            Object obj = EmptyMarker.EMPTY;
            // Single-element holder kept across recompositions: it keeps the last non-null
            // animation, so a null from currentAnimation still shows the previous one.
            if (rememberedValue == obj) {
                rememberedValue = new Animation[1];
                composer.updateRememberedValue(rememberedValue);
            }
            Animation[] animationArr = (Animation[]) rememberedValue;
            Animation current = state.currentAnimation();
            if (current != null) {
                animationArr[0] = current;
            }
            Animation animation = animationArr[0];
            VoiceMessage value = (VoiceMessage) state.message.getValue();
            // releaseToCancel holds when the phase is a ListeningState and handsFree when it
            // equals ReleasedState.INSTANCE; together they pick the label, the colors and the
            // bottom part.
            boolean releaseToCancel = state.phase() instanceof ListeningState;
            boolean handsFree = Equality.equalsState(state.phase(), ReleasedState.INSTANCE);
            // Tone fades over 120 ms between ink and accentArc and feeds both the glow drawing and
            // the header dot.
            State tone = ColorAnimator.animateColor(releaseToCancel ? ColorPalette.ink : ColorPalette.accentArc, ColorUtils.newAdSpec(120, 6, null), "tone", composer, 432);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == obj) {
                // Remembered final and partial text; it is updated only when the message is a
                // ValuePair, so any other message leaves the last text in place.
                rememberedValue2 = new String[]{"", ""};
                composer.updateRememberedValue(rememberedValue2);
            }
            String[] strArr = (String[]) rememberedValue2;
            if (value instanceof ValuePair) {
                ValuePair pair = (ValuePair) value;
                strArr[0] = (String) pair.first;
                strArr[1] = (String) pair.second;
            }
            BreathingSampler sampler = (BreathingSampler) composer.consume(SamplerLocals.LOCAL_SAMPLER);
            Modifier filled = SizeModifiers.fillMaxWidth(currentModifier, 1.0f);
            RoundedCornerShape shape = IconSize;
            Modifier clipped = NodeApplier.clip(filled, shape);
            // The draw lambda is recreated when glowing reads different or the tone state object
            // changes.
            boolean glowChanged = (0xe000 & dirty) == 16384 | composer.changed(tone);
            Object rememberedValue3 = composer.rememberedValue();
            if (glowChanged || rememberedValue3 == obj) {
                rememberedValue3 = new DrawLambda(glowing, tone, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Modifier drawn = CloseHelper.drawBehind(clipped, (Mapper2) rememberedValue3);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == obj) {
                rememberedValue4 = new Repository(24);
                composer.updateRememberedValue(rememberedValue4);
            }
            // The click handling sits on a textPrimary fill at 8 % alpha, clipped to the same 24
            // dp shape.
            Modifier background = LineMeasurement.withPadding(CloseUtil.attachClick(drawn, (Mapper2) rememberedValue4), Color.withAlpha(0.08f, ColorPalette.textPrimary), shape);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == obj) {
                rememberedValue5 = VoiceGestures.HANDLER;
                composer.updateRememberedValue(rememberedValue5);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue5;
            // Keyed on the unit singleton, the pointer input block is not restarted by
            // recomposition, and the handler itself is remembered once.
            Modifier gestures = PointerInputKt.pointerInput(background, UnitSingleton.INSTANCE, handler);
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == obj) {
                rememberedValue6 = new Repository(25);
                composer.updateRememberedValue(rememberedValue6);
            }
            // The second and fourth padding values are 8 dp when compact and 12 dp otherwise; the
            // other two are 10 and 16 dp.
            Modifier padded = Padding.padding(Clickable.clickable(gestures, (Mapper2) rememberedValue6), 10.0f, compact ? 8.0f : 12.0f, 16.0f, compact ? 8.0f : 12.0f);
            HorizontalArrangement rowArrangement = AudioDispatcher.ROW_DEFAULT;
            VerticalBiasAlignment centerVertical = ChatRepository.VERTICAL_CENTER;
            RowMeasurePolicy p1 = IconFactory.icon(rowArrangement, centerVertical, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap t = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            ComposerDefaults.defaults.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = ComposeConstants.NODE;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeApplier v = ComposeConstants.SET_MEASURE_POLICY;
            Dimens.setNode(v, composer, p1);
            NodeUpdater w = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.setUpdate(composer, t, w, hashCode, composer);
            Dimens.endUpdate(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Dimens.setNode(setModifier, composer, materialized);
            Modifier planetModifier = SizeModifiers.size(none, 48.0f);
            // Shifting by three moves each slot up one parameter: the state slot in bits 1–3 lands
            // in bits 4–6, gatherPlanet's voiceState slot (0x70), and the lines slot in bits 7–9
            // lands in bits 10–12, transcript's lines slot (7168).
            int shifted = dirty << 3;
            // 0x180 sets gatherPlanet's modifier slot to 6, so that modifier is not compared.
            gatherPlanet(animation, state, planetModifier, composer, shifted & 0x70 | 0x180);
            Spacer.place(composer, SizeModifiers.width(none, 10.0f));
            Modifier columnModifier = Padding.padding(WeightModifier.weight(1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13);
            ColumnMeasurePolicy p12 = ColorScheme.measurePolicy(AudioDispatcher.COLUMN_DEFAULT, ChatRepository.ALIGN_START, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap t2 = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Dimens.setNode(v, composer, p12);
            ComposeUtils.setUpdate(composer, t2, w, hashCode2, composer);
            Dimens.endUpdate(composer);
            Dimens.setNode(setModifier, composer, columnMaterialized);
            RowMeasurePolicy p13 = IconFactory.icon(rowArrangement, ChatRepository.VERTICAL_TOP, composer, 48);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap t3 = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, none);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Dimens.setNode(v, composer, p13);
            ComposeUtils.setUpdate(composer, t3, w, hashCode3, composer);
            Dimens.endUpdate(composer);
            Dimens.setNode(setModifier, composer, headerMaterialized);
            // Label choice: release-to-cancel text while releaseToCancel, hands-free text while
            // handsFree, listening text otherwise.
            String label = StringResources.stringResource(releaseToCancel ? R.string.voice_release_cancel
                    : handsFree ? R.string.voice_hands_free : R.string.voice_listening, composer);
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps upper-casing independent of the device locale; Turkish rules, for
            // example, would map the letter i differently.
            String upperCase2 = label.toUpperCase(locale);
            upperCase2.getClass();
            TextStyle2 f1 = Typography.titleLarge;
            TextComposables.text(upperCase2, null, f1, releaseToCancel ? ColorPalette.ink : ColorPalette.label, 1, 0, composer, 24576, 34);
            Spacer.place(composer, SizeModifiers.width(none, 10.0f));
            FloatMath.dot(animation, ((Color) tone.getValue()).value, SizeModifiers.height(WeightModifier.weight(1.0f), 16.0f), composer, 0);
            Spacer.place(composer, SizeModifiers.width(none, 10.0f));
            countdown(animation, composer, 0);
            ComposeUtils.drawBoolAndValue(composer, true, none, 6.0f, composer);
            // Transcript is dimmed while releaseToCancel; in compact mode it gets a VoiceControl
            // modifier instead of the empty one.
            transcript(strArr[0], strArr[1], releaseToCancel, lines, sampler, compact ? new VoiceControl(1.0f, false) : none, composer, shifted & 7168);
            // Bottom part: hands-free shows Cancel and Done chips; otherwise a slide-to-cancel
            // hint appears unless release-to-cancel or compact is set, and in the remaining case
            // only an empty group.
            if (handsFree) {
                ComposeUtils.drawFormatted(10.0f, 705946999, composer, composer, none);
                Modifier buttonsModifier = SizeModifiers.fillMaxWidth(none, 1.0f);
                RowMeasurePolicy p14 = IconFactory.icon(AudioDispatcher.ROW_BUTTONS, centerVertical, composer, 6);
                int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap t4 = composer.currentCompositionLocalMap();
                Modifier buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Dimens.setNode(v, composer, p14);
                ComposeUtils.setUpdate(composer, t4, w, hashCode4, composer);
                Dimens.endUpdate(composer);
                Dimens.setNode(setModifier, composer, buttonsMaterialized);
                String cancelLabel = StringResources.stringResource(R.string.voice_cancel, composer);
                // Both chip callbacks are rebuilt when the state slot reads different (4);
                // VoiceAction kind 0 is bound to Cancel and kind 1 to Done.
                int stateFlags = dirty & 14;
                boolean changesInstance = stateFlags == 4;
                Object rememberedValue7 = composer.rememberedValue();
                if (changesInstance || rememberedValue7 == obj) {
                    rememberedValue7 = new VoiceAction(state, 0);
                    composer.updateRememberedValue(rememberedValue7);
                }
                LinkComposablesKt.chip(cancelLabel, (Callback) rememberedValue7, null, ButtonStyle.Ghost, 36.0f, null, false, composer, 27648, 100);
                String doneLabel = StringResources.stringResource(R.string.voice_done, composer);
                boolean changesInstance2 = stateFlags == 4;
                Object rememberedValue8 = composer.rememberedValue();
                if (changesInstance2 || rememberedValue8 == obj) {
                    rememberedValue8 = new VoiceAction(state, 1);
                    composer.updateRememberedValue(rememberedValue8);
                }
                LinkComposablesKt.chip(doneLabel, (Callback) rememberedValue8, null, ButtonStyle.Primary, 36.0f, null, false, composer, 27648, 100);
                composer.end(true);
                composer.end(false);
            } else if (!releaseToCancel && !compact) {
                ComposeUtils.drawFormatted(8.0f, 706411906, composer, composer, none);
                Modifier hintModifier = SizeModifiers.fillMaxWidth(none, 1.0f);
                MeasurePolicy mp1 = Box.measurePolicy(ChatRepository.ALIGN_CENTER, false);
                int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap t5 = composer.currentCompositionLocalMap();
                Modifier hintMaterialized = ModifierMaterializer.materialize(composer, hintModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Dimens.setNode(v, composer, mp1);
                ComposeUtils.setUpdate(composer, t5, w, hashCode5, composer);
                Dimens.endUpdate(composer);
                Dimens.setNode(setModifier, composer, hintMaterialized);
                String upperCase5 = StringResources.stringResource(R.string.voice_slide_cancel, composer).toUpperCase(locale);
                upperCase5.getClass();
                TextComposables.text(upperCase5, null, f1, ColorPalette.ice, 1, 0, composer, 24576, 34);
                composer.end(true);
                composer.end(false);
            } else {
                // This branch still opens and closes its own group with a distinct key, keeping
                // the group layout apart from the other two branches.
                composer.startReplaceGroup(706704050);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart records the modifier actually used and the same defaults mask, so a rerun
        // applies the same defaulting.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VoiceControlsUpdate(state, currentModifier, lines, compact, glowing, changed, defaults);
        }
    }

    /**
     * Shows content built over the ServiceHolder with AnimatedVisibility while state.isActive() is
     * true, choosing enter and exit transitions by reduced motion and the scaleOnExit flag.
     */
    public static final void pulseBackground(ServiceHolder state, Modifier modifier, int count, Composer composer, int changed) {
        composer.startRestartGroup(-1766791046);
        // 432 fills the modifier and count slots with 6 without comparing them, so only state and
        // bit 0 matter: with state unchanged, dirty & 147 is 16 + 128 + 2 = 146, and the body may
        // be skipped.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | 432;
        Modifier currentModifier;
        if (composer.shouldExecute(1 & dirty, (dirty & 147) != 146)) {
            boolean reduced = ((MotionPrefs) composer.consume(TextComposables.LocalReducedMotion)).reduced;
            long origin = ArrowIcon.packFloats(1.0f, 1.0f);
            boolean visible = state.isActive();
            EnterSpec enter;
            // Reduced motion enters with two 220 ms transitions and no scale; otherwise the same
            // two get the DEFAULT easing, plus a scale from 0.6 around the pivot packed from (1,
            // 1).
            if (reduced) {
                enter = AnimationSpecs.animateFloat(ColorUtils.newAdSpec(220, 6, null), 2).plus(AnimationSpecs.animateWith(ColorUtils.newAdSpec(220, 6, null), 12));
            } else {
                EasingCurve easing = EasingCurves.DEFAULT;
                EnterSpec fadeIn = AnimationSpecs.animateFloat(ColorUtils.newAdSpec(220, 2, easing), 2);
                LayoutSpecFactory ad = ColorUtils.newAdSpec(220, 2, easing);
                enter = fadeIn.plus(new EnterSpec(new TransitionData(null, null, null, new ScaleParams(0.6f, origin, ad), null, 119)))
                        .plus(AnimationSpecs.animateWith(ColorUtils.newAdSpec(220, 2, easing), 12));
            }
            ExitSpec exit;
            // Each exit branch opens its own replace group, so the value remembered in the last
            // branch keeps a stable slot. Reduced motion uses 180 ms, scaleOnExit a 160 ms fade
            // with a 0.6 scale, and otherwise a 180 ms fade plus the Repository(23) content
            // transition.
            if (reduced) {
                composer.startReplaceGroup(-1374092498);
                composer.end(false);
                exit = AnimationSpecs.animateFloatState(ColorUtils.newAdSpec(180, 6, null), 2).plus(AnimationSpecs.animateColorState(ColorUtils.newAdSpec(180, 6, null), 12));
            } else if ((Boolean) state.scaleOnExit.getValue()) {
                composer.startReplaceGroup(-1374088701);
                composer.end(false);
                ExitSpec fadeOut = AnimationSpecs.animateFloatState(ColorUtils.newAdSpec(160, 6, null), 2);
                LayoutSpecFactory ad = ColorUtils.newAdSpec(160, 6, null);
                exit = fadeOut.plus(new ExitSpec(new TransitionData(null, null, null, new ScaleParams(0.6f, origin, ad), null, 119)))
                        .plus(AnimationSpecs.animateColorState(ColorUtils.newAdSpec(160, 6, null), 12));
            } else {
                composer.startReplaceGroup(-1374082662);
                ExitSpec fadeOut = AnimationSpecs.animateFloatState(ColorUtils.newAdSpec(180, 6, null), 2);
                LayoutSpecFactory ad = ColorUtils.newAdSpec(180, 6, null);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == EmptyMarker.EMPTY) {
                    rememberedValue = new Repository(23);
                    composer.updateRememberedValue(rememberedValue);
                }
                exit = fadeOut.plus(AnimationSpecs.animateContentState(ad, (Mapper2) rememberedValue)).plus(AnimationSpecs.animateColorState(ColorUtils.newAdSpec(180, 6, null), 12));
                composer.end(false);
            }
            // Content is wrapped as a composable lambda over state and passed to
            // AnimatedVisibility together with the chosen transitions.
            ComposableBlock e = FocusTraversalUtils.composableLambda(377537698, new ContentLambda(state, 0), composer);
            currentModifier = ModifierCompanion.INSTANCE;
            // This branch passes the empty Modifier, and the restart below records it with a count
            // of 5.
            ModifierUtils.AnimatedVisibilityDefaults(visible, currentModifier, enter, exit, null, e, composer, 196656, 16);
            count = 5;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VoiceSectionUpdate(state, currentModifier, count, changed);
        }
    }

    /** pulseBackground under the name the chat panel (ChatSessionPanel) calls. */
    public static final void c(ServiceHolder state, Modifier modifier, int count, Composer composer, int changed) {
        pulseBackground(state, modifier, count, composer, changed);
    }

    /**
     * Shows recording time for an animation as m:ss, switching to the remaining time in the
     * warning color near the limit.
     */
    public static final void countdown(Animation animation, Composer composer, int changed) {
        composer.startRestartGroup(1741480405);
        int dirty = (composer.changed(animation) ? 4 : 2) | changed;
        boolean warning = true;
        if (composer.shouldExecute(1 & dirty, (dirty & 3) != 2)) {
            Long elapsed;
            // The animation's duration in nanoseconds keys the producer; it is null when there is
            // no animation.
            if (animation != null) {
                elapsed = animation.getDurationNanos();
            } else {
                elapsed = null;
            }
            long remaining = 0L;
            Long initial = 0L;
            boolean elapsedChanged = composer.changed(elapsed);
            Object rememberedValue = composer.rememberedValue();
            if (elapsedChanged || rememberedValue == EmptyMarker.EMPTY) {
                rememberedValue = new CountdownUpdate(elapsed, null, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // ticker holds a Long starting at 0 that the remembered producer updates; a new
            // producer is remembered whenever the duration key changes.
            State ticker = AwakeUiKt.rememberActionState(initial, elapsed, (ProduceBlock) rememberedValue, composer, 6);
            // The last 15 seconds of the 2-minute limit show the time left instead of the time elapsed
            if (((Number) ticker.getValue()).longValue() < 105000L) {
                warning = false;
            }
            // In the warning phase the value shown is 120000 minus the ticker, never below 0: a
            // ticker of 110000 gives 10000, shown as 0:10 inside voice_left.
            if (warning) {
                long left = 120000L - ((Number) ticker.getValue()).longValue();
                if (left >= 0L) {
                    remaining = left;
                }
            } else {
                remaining = ((Number) ticker.getValue()).longValue();
            }
            // Minutes are whole 60000 units and seconds the whole seconds modulo 60: 65000 gives 1
            // and 65 % 60 = 5, i.e. "1:05".
            String format = String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(remaining / 60000L), Long.valueOf(remaining / 1000L % 60L)}, 2));
            if (warning) {
                // Both branches open a replace group that the shared end(false) below closes, so
                // the text call stays at one position.
                composer.startReplaceGroup(-1474558656);
                format = StringResources.stringResource(R.string.voice_left, new Object[]{format}, composer).toUpperCase(Locale.ROOT);
                format.getClass();
            } else {
                composer.startReplaceGroup(-1474558118);
            }
            composer.end(false);
            // Warning uses the warning color, otherwise chrome.
            TextComposables.text(format, null, Typography.bodyMedium, warning ? ColorPalette.warning : ColorPalette.chrome, 1, 0, composer, 24576, 34);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CountdownUpdateBlock(animation, changed, 11);
        }
    }

    /**
     * Draws the animated planet figure through a WaveRenderer draw lambda inside ContentBox. The
     * renderer is fed by a tone color, a 0-to-1 gather value, a produced number state and a
     * WaveState kept across recompositions.
     */
    public static final void gatherPlanet(Animation animation, ServiceHolder voiceState, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1964693349);
        int dirty0;
        if ((changed & 6) == 0) {
            // When the value 8 is set in changed, animation is compared by instance rather than by
            // equality.
            dirty0 = (((changed & 8) == 0 ? composer.changed(animation) : composer.changedInstance(animation)) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.changed(voiceState) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? dirty0 | (composer.changed(modifier) ? 256 : 128) : dirty0;
        if (composer.shouldExecute(1 & dirty, (dirty & 147) != 146)) {
            BreathingSampler sampler = (BreathingSampler) composer.consume(SamplerLocals.LOCAL_SAMPLER);
            boolean reduced = ((MotionPrefs) composer.consume(TextComposables.LocalReducedMotion)).reduced;
            // Tone animates over 120 ms to ink while listening and to accentArc otherwise; gather
            // moves toward 1 while state is active and toward 0 when not, over 180 ms.
            State nz = ColorAnimator.animateColor(voiceState.phase() instanceof ListeningState ? ColorPalette.ink : ColorPalette.accentArc, ColorUtils.newAdSpec(120, 6, null), "planet", composer, 432);
            State nz2 = FloatSpring.animateFloat(voiceState.isActive() ? 1.0f : 0.0f, ColorUtils.newAdSpec(180, 2, EasingCurves.DEFAULT), "gather", composer, 3072);
            Integer n = 0;
            Boolean reducedKey = reduced;
            boolean reducedChanged = composer.changed(reduced);
            int animationFlags = dirty & 14;
            // The producer is rebuilt when reduced changes, when the animation slot reads
            // different, or when instance comparison applies and the instance changed.
            boolean producerChanged = reducedChanged | (animationFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(animation));
            Object rememberedValue = composer.rememberedValue();
            Object obj = EmptyMarker.EMPTY;
            if (producerChanged || rememberedValue == obj) {
                rememberedValue = new PlanetProducer(reduced, animation, null, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The number state starts at 0 and is keyed by the animation and the reduced flag;
            // dirty << 3 & 0x70 moves the animation slot into the callee's second slot.
            MutableState tu = AwakeUiKt.rememberNumberState(n, animation, reducedKey, (ProduceBlock) rememberedValue, composer, dirty << 3 & 0x70 | 6);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == obj) {
                // WaveState is created once and handed to every WaveRenderer, so it outlives
                // renderer rebuilds.
                rememberedValue2 = new WaveState();
                composer.updateRememberedValue(rememberedValue2);
            }
            WaveState holder = (WaveState) rememberedValue2;
            // Any change in the renderer inputs creates a new WaveRenderer, including a voiceState
            // slot reading different (32).
            boolean rendererChanged = composer.changed(reduced) | composer.changed(sampler) | (animationFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(animation)) | composer.changed(tu) | (dirty & 0x70) == 32
                    | composer.changedInstance(holder) | composer.changed(nz) | composer.changed(nz2);
            Object rememberedValue3 = composer.rememberedValue();
            if (rendererChanged || rememberedValue3 == obj) {
                WaveRenderer renderer = new WaveRenderer(reduced, sampler, animation, voiceState, holder, tu, nz, nz2);
                composer.updateRememberedValue(renderer);
                rememberedValue3 = renderer;
            }
            // dirty >> 6 & 14 moves the modifier slot from bits 7–9 into bits 1–3, e.g. 0x180
            // becomes 6.
            ModifierUtils.ContentBox(dirty >> 6 & 14, (Mapper2) rememberedValue3, composer, modifier);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BlockUpdate(animation, voiceState, modifier, changed, 8);
        }
    }

    /**
     * Draws a 180° arc of an ellipse 2 × radius wide and 0.68 × radius tall, centred on center,
     * starting at 0° or, when flipped, at 180°.
     */
    public static final void drawBubble(DrawScope scope, long center, float radius, float alpha, long color, Outline style, boolean flipped) {
        // Radii of half a pixel or less draw nothing.
        if (radius <= 0.5f) {
            return;
        }
        float startAngle = flipped ? 180.0f : 0.0f;
        // center packs x in the high 32 bits and y in the low 32 as float bits, and sizes are
        // packed the same way below. With center (100, 50) and radius 10, the top-left is (90,
        // 46.6) and the size 20 × 6.8.
        float left = Float.intBitsToFloat((int) (center >> 32)) - radius;
        float top = Float.intBitsToFloat((int) (center & 0xffffffffL)) - radius * 0.34f;
        long packedTopLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        float width = 2.0f * radius;
        // Alpha is clamped into 0..1 before drawing.
        DrawScope.drawArcDefault(scope, color, startAngle, 180.0f, packedTopLeft,
                (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(0.34f * width),
                FloatMath.clamp(alpha, 0.0f, 1.0f), style, 768);
    }

    /**
     * Draws two arcs around the same center with the same color, style and orientation, inner
     * first and then outer, both rotated by −18° around center.
     */
    public static final void drawBubblePair(DrawScope scope, long center, float innerRadius, float outerRadius, float innerAlpha, float outerAlpha, long color, Outline style, boolean flipped) {
        CanvasState lf1 = scope.drawContext();
        long t = lf1.size();
        lf1.transform().clip();
        // The finally block restores the draw context with the size read before the transform,
        // even when a draw throws.
        try {
            ((DrawTransform) lf1.store).rotate(-18.0f, center);
            drawBubble(scope, center, innerRadius, innerAlpha, color, style, flipped);
            drawBubble(scope, center, outerRadius, outerAlpha, color, style, flipped);
        } finally {
            ComposeUtils.flushAndSeek(lf1, t);
        }
    }

    // The restart lambdas of this file's composables (ComposableRestart: each runs its composable
    // again with the arguments it had; a kind number is the variant that made it).

    public static final class TranscriptUpdate extends ComposableRestart {
        public TranscriptUpdate(String finalText, String partialText, boolean dimmed, int lines, BreathingSampler sampler, Modifier modifier, int changed) {
            super(changed, (c, f) -> transcript(finalText, partialText, dimmed, lines, sampler, modifier, c, f));
        }
    }

    public static final class VoiceControlsUpdate extends ComposableRestart {
        public VoiceControlsUpdate(ServiceHolder state, Modifier modifier, int lines, boolean compact, boolean glowing, int changed, int defaults) {
            super(changed, (c, f) -> voiceControls(state, modifier, lines, compact, glowing, c, f, defaults));
        }
    }

    public static final class VoiceSectionUpdate extends ComposableRestart {
        public VoiceSectionUpdate(ServiceHolder state, Modifier modifier, int count, int changed) {
            super(changed, (c, f) -> pulseBackground(state, modifier, count, c, f));
        }
    }

    public static final class CountdownUpdateBlock extends ComposableRestart {
        public CountdownUpdateBlock(Animation animation, int changed, int kind) {
            super(changed, (c, f) -> countdown(animation, c, f));
        }
    }

    public static final class BlockUpdate extends ComposableRestart {
        public BlockUpdate(Animation animation, ServiceHolder voiceState, Modifier modifier, int changed, int kind) {
            super(changed, (c, f) -> gatherPlanet(animation, voiceState, modifier, c, f));
        }
    }
}
