package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Colour packing and text joins for the session screens; request bodies from text; a run's status mark; an operation's object argument. */
public final class ComposeSessionUi {
    /**
     * A question step's answer as a chip (ComposeLambda4's answer list): with an icon (the cross) a tap runs onRemove. The
     * chip says its answer; description (what the tap does) is not drawn.
     */
    public static void renderAnswer(String answer, String description, Modifier modifier, IconType icon, Provider2 onRemove, Composer composer,
            int changed, int defaults) {
        LinkComposablesKt.chip(answer, onRemove, modifier, ButtonStyle.Outline, 32.0F, icon, false, composer, 0, modifier == null ? 4 : 0);
    }

    /**
     * A refused tool's row on a run's card (ComposeLambda3 11): with onClick, a chip that says label with the icon (a tap
     * allows rule); else the label beside the icon (the rule is allowed already).
     */
    public static void RuleRow(String rule, String label, IconType icon, Modifier modifier, Provider2 onClick, Composer composer,
            int changed, int defaults) {
        if (onClick != null) {
            LinkComposablesKt.chip(label, onClick, modifier, ButtonStyle.Outline, 36.0F, icon, true, composer, 0, modifier == null ? 4 : 0);
        } else {
            Badges.IconBadge(icon, label, modifier, ColorPalette.muted, 0.0F, composer, 0, modifier == null ? 20 : 16);
        }
    }

    /**
     * A change of the read-aloud settings sent to the computer (DispatchTask 3, the voice picks): the engine, Soniox's
     * voice, the computer's voice and the rate, a null one left as it is; a refusal's message goes to onMessage. The last
     * argument is the mask of the arguments left to their defaults (null).
     */
    public static kotlinx.coroutines.Job launchGenerate(kotlinx.coroutines.CoroutineScope scope, SpeechRepository speech, Mapper2 onMessage,
            String engine, String sonioxVoice, String macVoice, Float rate, int defaults) {
        return ReadAloudActionsKt.launchSpeechSettings(scope, speech, onMessage, engine, sonioxVoice, macVoice, rate);
    }

    /** Sets the object argument at index of the operation added last to list (BatchWriter's pending nodes). */
    public static void setTopElement(OperationList list, int index, Object value) {
        list.objectValues[list.objectCount - list.operations[list.size - 1].endIndex + index] = value;
    }

    /** An sRGB colour (see Color) from its ARGB bits: they go to the high 32 bits. */
    public static long packIntToLong(int argb) {
        return ((long) argb) << 32;
    }

    /** Appends element as joinToString does: through transform if given, else as text. */
    public static void appendValue(StringBuilder sb, Object element, Function1 transform) {
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            sb.append((CharSequence) element);
        } else if (element instanceof Character) {
            sb.append(((Character) element).charValue());
        } else {
            sb.append(element.toString());
        }
    }

    /** The parts that are not blank, joined by separator. */
    public static String joinNonBlank(String separator, List parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (part != null && !StringUtils.isBlank(part.toString())) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /** A body of the text in its type's charset (UTF-8 if it names none). */
    public static RequestBody createRequestBody(String text, MediaType type) {
        return new RequestBodies(text.getBytes(type != null ? type.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8), type);
    }

    /**
     * A run's status as a small round mark (12 dp unless the modifier sizes it): a dot once the run
     * is over (succeeded in the success colour, failed in the error colour, an alert in the warning
     * colour, quiet, skipped or stopped in the muted colour), a ring of strokeWidth dp while it is
     * running (busy colour) or waiting (idle colour). Bits of defaults leave out the modifier (2)
     * and the stroke width (4: 1.5 dp). ContentInvoker re-runs it.
     */
    public static void StatusIcon(RunStatus status, Modifier modifier, float strokeWidth, Composer $composer, int $changed, int defaults) {
        $composer.startRestartGroup(-1858307151);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(status) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changed(strokeWidth) ? 256 : 128;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 0x92)) {
            Modifier base = (defaults & 2) != 0 ? ModifierCompanion.INSTANCE : modifier;
            float stroke = (defaults & 4) != 0 ? 1.5f : strokeWidth;
            boolean ring = status == RunStatus.Active || status == RunStatus.Pending;
            long color = status == RunStatus.Ok ? ColorPalette.success
                    : status == RunStatus.Failed ? ColorPalette.error
                    : status == RunStatus.Alert ? ColorPalette.alert
                    : status == RunStatus.Active ? ColorPalette.busy
                    : status == RunStatus.Pending ? ColorPalette.idle : ColorPalette.muted;
            BoxLayouts.StyledContainer(CloseHelper.drawBehind(SizeModifiers.size(base, 12.0f), scope -> {
                DrawScope draw = (DrawScope) scope;
                float width = draw.toPx(stroke);
                float radius = Math.min(draw.width, draw.height) / 2 - (ring ? width / 2 : 0.0f);
                DrawScope.drawCircle(draw, color, radius, 0L, 1.0f, ring ? new Outline(width, 0.0f, 0, 0, 14) : null, 4);
                return kotlin.Unit.INSTANCE;
            }), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentInvoker(status, modifier, strokeWidth, $changed, defaults);
        }
    }

    /** TextDrawing.drawText under the name the typing bubble calls. */
    public static void drawLayer(DrawScope scope, DataResult text, long color, long topLeft, float alpha, int mask) {
        TextDrawing.drawText(scope, text, color, topLeft, alpha, mask);
    }

    /** One choice of the read-aloud card (its engines) as a card: the title, the body, outlined when selected (SettingsControls.ChoiceCard). */
    public static void KeyValueRow(String title, String body, boolean selected, Provider2 onClick, Composer composer, int changed) {
        SettingsControls.ChoiceCard(title, body, selected, onClick, composer, changed);
    }

    /** A voice of the read-aloud voice list as a card: its name, outlined when it is the voice read with. */
    public static void ToolCallCard(VoiceEntry voice, boolean selected, Provider2 onClick, Composer composer, int changed) {
        SettingsControls.ChoiceCard(voice.name, null, selected, onClick, composer, changed);
    }

    /** Badges.PlainBadge (a text in its colour, changed and defaults first) under the name TimedCommand restarts it by. */
    public static void StatusChip(int changed, int defaults, long color, Composer composer, Modifier modifier, String text) {
        Badges.PlainBadge(changed, defaults, color, composer, modifier, text);
    }

    /** Widgets.banner (a line of text whose tap runs onClick) under the name PairConsumerTask 1 restarts it by. */
    public static void SessionLine(String text, Provider2 onClick, Modifier modifier, Composer composer, int changed) {
        Widgets.banner(text, onClick, modifier, composer, changed);
    }

    /** Spacers.spacer, as the usage panel calls it. */
    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /**
     * The suspend body that ScreenContentContinuation enters again (over a Flag, a FlowType and a CoroutineScopeHolder,
     * its frame's locals); that body is in no file of the first commit and nothing runs it, so it completes at once
     * (its plainest form).
     */
    public static Object processPendingItems(Object first, Object second, Object third, Object fourth,
            kotlin.coroutines.Continuation frame) {
        return UnitSingleton.INSTANCE;
    }

    /** Whether an XML element has an android: attribute of the name (androidx.core's TypedArrayUtils.hasAttribute). */
    public static boolean hasAndroidAttribute(org.xmlpull.v1.XmlPullParser parser, String name) {
        return androidx.core.content.res.TypedArrayUtils.hasAttribute(parser, name);
    }

    /** A permission mode to choose, with what it allows (AppUiKt.ChoiceRow), chosen while it is the current one (RenderLambda2 2 runs it again). */
    public static void PermissionModeRow(String title, String subtitle, PermissionMode current, PermissionMode mode, Provider2 onClick,
            Composer composer, int changed, int defaults) {
        AppUiKt.ChoiceRow(title, subtitle, current == mode, onClick, composer, 0);
    }

    /** A tinted background in the shape (ModifierNodes.hazeBlurModifier), under the name a tile's strip calls (ComposeLambda5 14). */
    public static Modifier hazeBlurModifier(Modifier modifier, long color, ShapeSpec shape) {
        return ModifierNodes.hazeBlurModifier(modifier, color, shape);
    }

    /** GestureDetection.observe as SwitchingPointerHandler kind 3 calls it: each pointer event to the sink. */
    public static Object observeState(ScopedLayout scope, PointerSource source, PointerSink sink, kotlin.coroutines.Continuation continuation) {
        return GestureDetection.observe(scope, source, sink, continuation);
    }

    /** A section's frame (Sections.section) under the name its restart (LambdaContent 4) calls. */
    public static void section(Modifier modifier, ComposableBlock content, Composer composer, int changed) {
        Sections.section(modifier, content, composer, changed);
    }
}
