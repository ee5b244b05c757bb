package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * Static helpers that the code calls under this holder's name: sizes in kilobytes, a search over a
 * sorted key array, identity strings, saved parcelables, and the refusal of a write that a
 * read-only view does not support; and a switch's knob (SwitchKnob). An instance is the carried change list, as
 * BatchWriter writes to it.
 */
public final class AgentComposables {
    public static final long[] emptyLongArray = new long[0];
    public static final Object[] emptyObjectArray = new Object[0];
    /** The operations written when an instance stands for the carried change list (BatchWriter's writer). */
    public final OperationList dispatcher = new OperationList();

    /**
     * The switch-agent button (SwitchedInvoker kind 0 runs it again); its body is in no file of the first
     * commit and nothing builds that restart, so it emits nothing (13:20 decision: its plainest form).
     */
    public static void SwitchAgentButton(boolean enabled, Provider2 onClick, Composer composer, int changed) {
    }

    /** A sub-agent's page (AgentPage.kt), the session's agent of that id; TaskRunner2 variant 0 runs it again. */
    public static void AgentSessionPanel(ServiceRepository repository, Session session, String agentId, Mapper2 openAgent,
            Provider2 onBack, wt0 composer, int changed) {
        AgentPageKt.AgentPage(repository, session, agentId, openAgent, onBack, (Composer) composer, changed);
    }

    /** ScreenParts.screen (a screen's frame: Back, title and subtitle, then the content) under the name the automation tab calls. */
    public static void LabeledIconButton(String route, String title, kotlin.jvm.functions.Function0 onBack, String subtitle,
            kotlin.jvm.functions.Function2 status, kotlin.jvm.functions.Function2 actions, kotlin.jvm.functions.Function2 below,
            kotlin.jvm.functions.Function5 content, Composer composer, int changed, int defaults) {
        ScreenParts.screen(route, title, onBack, subtitle, status, actions, below, content, composer, changed, defaults);
    }

    /** A size in whole kilobytes, rounded to the nearest; for example 1536 bytes gives "2 KB". */
    public static String formatKilobytes(long bytes) {
        return String.format(Locale.getDefault(), "%d KB", (bytes + 512) / 1024);
    }

    /**
     * Searches the first size keys, sorted ascending: the index of key, or the bitwise complement
     * of the index where it would be inserted.
     */
    public static int binarySearchLong(long[] keys, int size, long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    public static String identityHexString(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static Object getParcelableFromBundle(String key, Bundle bundle) {
        return bundle.getParcelable(key);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** The track of a switch that is on (green) and off (grey), and its white knob. */
    static final long KNOB_ON = 0xFF2E9E5BL << 32;
    static final long KNOB_OFF = 0xFF9AA0A6L << 32;

    /**
     * The chat's needs-you strip (ChatSessionPanel: a session that needs you, with a terminal and no request the phone can
     * answer): Widgets.needsYou, whose tap (onOpen) opens the session's terminal.
     */
    public static void r(boolean isCodex, Provider2 onOpen, Composer composer, int changed) {
        Widgets.needsYou(isCodex, onOpen, composer, changed);
    }

    /**
     * A switch's look: a rounded 36 x 20 dp track, green with the knob at its end when on, grey with
     * the knob at its start when off. A null modifier is the empty one. Its restart is what
     * ComposeCallback kind 0.
     */
    public static void SwitchKnob(boolean on, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1401862437);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(on) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 0x12)) {
            Modifier track = SizeModifiers.size(modifier == null ? ModifierCompanion.INSTANCE : modifier, 36.0f, 20.0f);
            BoxLayouts.StyledContainer(CloseHelper.drawBehind(track, scope -> {
                DrawScope draw = (DrawScope) scope;
                float inset = draw.toPx(2.0f);
                float radius = draw.height / 2;
                draw.drawRoundRect(on ? KNOB_ON : KNOB_OFF, 0.0f, 0.0f, draw.width, draw.height, radius);
                float knobX = on ? draw.width - radius : radius;
                DrawScope.drawCircle(draw, Color.WHITE, radius - inset, OffsetMath.pack(knobX, radius), 1.0f, null, 0);
                return kotlin.Unit.INSTANCE;
            }), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeCallback(on, modifier, $changed);
        }
    }

    /**
     * A status line for something under way (waiting for the computer, connecting, reading, loading):
     * a small dot in the accent colour and the text beside it in the muted colour. Bit 1 of defaults
     * leaves the modifier out.
     */
    public static void LiveBadge(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1129536305);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        Modifier modifierValue = (defaults & 2) != 0 ? ModifierCompanion.INSTANCE : modifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            RowMeasurePolicy policy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, Alignment.centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            t52 locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifierValue);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, policy);
            ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, hash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            Spacers.spacer(composer, n71.g(SizeModifiers.size(ModifierCompanion.INSTANCE, 8.0f), ColorPalette.accent, cj2.a));
            Spacers.spacer(composer, SizeModifiers.width(ModifierCompanion.INSTANCE, 8.0f));
            TextComposables.text(text, null, Typography.label, ColorPalette.muted, 1, 2, composer, 0, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda3(text, modifierValue, changed, defaults, 0);
        }
    }

    /**
     * The app's text field (TextInputField): the value, drawn under the label in a box (the
     * placeholder while the value is empty, a secret one as dots), edited through the keyboard that
     * a tap on it asks for; each edit hands the new text to onValueChange, the keyboard's action runs
     * onSubmit. A single-line field keeps one line, another at least minLines and at most maxLines;
     * isError draws the box and the label in the error colour. Bits of defaults leave arguments at
     * their defaults: 4 modifier, 8 placeholder (none), 16 readOnly (no), 32 minLines (1), 64 maxLines
     * (any), 128 singleLine, 256 secret, 512 isError (no), 1024 keyboard (plain text), 4096 onSubmit
     * (none), 8192 the last flag (which only the multi-line prompt editors set; this field draws those alike).
     */
    public static void textInputField(String value, Mapper2 onValueChange, Modifier modifier, String placeholder,
            boolean readOnly, int minLines, int maxLines, boolean singleLine, boolean secret, boolean isError,
            KeyboardOptionsSpec keyboard, String label, Provider2 onSubmit, boolean lastFlag, Composer composer, int changed,
            int changed1, int defaults) {
        composer.startRestartGroup(-1433390528);
        Modifier nodeModifier = (defaults & 4) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        TextInputField.Element field = new TextInputField.Element(value, onValueChange,
                (defaults & 8) != 0 ? null : placeholder, (defaults & 16) == 0 && readOnly, (defaults & 32) != 0 ? 1 : minLines,
                (defaults & 64) != 0 ? Integer.MAX_VALUE : maxLines, (defaults & 128) == 0 && singleLine,
                (defaults & 256) == 0 && secret, (defaults & 512) == 0 && isError, (defaults & 1024) != 0 ? null : keyboard,
                label, (defaults & 4096) != 0 ? null : onSubmit);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeConstants.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Applier.set(ComposeConstants.SET_MODIFIER, composer, nodeModifier.andThen(field));
        composer.endNode();
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (next, ignored) -> {
                textInputField(value, onValueChange, modifier, placeholder, readOnly, minLines, maxLines, singleLine, secret,
                        isError, keyboard, label, onSubmit, lastFlag, (Composer) next, changed | 1, changed1, defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** textInputField under the name the automation trigger editors call it by (HypernovaUiHelpers). */
    public static void TextInputField(String value, Mapper2 onValueChange, Modifier modifier, String placeholder,
            boolean readOnly, int minLines, int maxLines, boolean singleLine, boolean secret, boolean isError,
            KeyboardOptionsSpec keyboard, String label, Provider2 onSubmit, boolean lastFlag, Composer composer, int changed,
            int changed1, int defaults) {
        textInputField(value, onValueChange, modifier, placeholder, readOnly, minLines, maxLines, singleLine, secret, isError, keyboard,
                label, onSubmit, lastFlag, composer, changed, changed1, defaults);
    }

    /** textInputField under the name the carry panel calls it by (CarryPanel's history). */
    public static void ContentNotice(String value, Mapper2 onValueChange, Modifier modifier, String placeholder,
            boolean readOnly, int minLines, int maxLines, boolean singleLine, boolean secret, boolean isError,
            KeyboardOptionsSpec keyboard, String label, Provider2 onSubmit, boolean lastFlag, Composer composer, int changed,
            int changed1, int defaults) {
        textInputField(value, onValueChange, modifier, placeholder, readOnly, minLines, maxLines, singleLine, secret, isError, keyboard,
                label, onSubmit, lastFlag, composer, changed, changed1, defaults);
    }

    /** The density of the context's display: its pixels per dp and font scale. */
    public static Density densityOf(android.content.Context context) {
        android.content.res.Resources resources = context.getResources();
        return new DensityScale(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
    }

    /** A row of choices ((value, label) pairs), the selected one marked; the settings screens' name for Fields.OptionChips. */
    public static void SelectableList(List options, Object selected, Mapper2 onSelect, Modifier modifier, String title, Composer composer, int changed, int defaults) {
        Fields.OptionChips(options, selected, onSelect, modifier, title, composer, changed, defaults);
    }

    /** A choice row's mark (AppHelpers' HelperMarks.q: a ring, filled when selected; bit 2 of defaults keeps the accent colour). */
    public static void RadioIndicator(boolean selected, long color, Composer composer, int changed, int defaults) {
        HelperMarks.INSTANCE.q(selected, color, composer, changed, defaults);
    }

    /** Fields.SwitchRow (a card with a title, an optional body and its switch) under the name the voice settings call. */
    public static void SwitchRow(String title, String body, boolean checked, Mapper2 onChange, Modifier modifier, Composer composer, int changed, int defaults) {
        Fields.SwitchRow(title, body, checked, onChange, modifier, composer, changed, defaults);
    }

    /** The focus requester's modifier (TextFields.focusRequester) under the name the provider editor's key field calls. */
    public static Modifier withTransformer(Modifier modifier, FocusRequester requester) {
        return TextFields.focusRequester(modifier, requester);
    }

    /** A section's title (AppHelpers.SectionHeader) as the voice settings call it; their last argument is always none. */
    public static void SectionTitle(int changed, int defaults, Composer composer, Modifier modifier, String text, Object unused) {
        AppHelpers.SectionHeader(text, modifier, composer, 0, modifier == null ? 2 : 0);
    }

    /** A card with a title, an optional body and its on/off state; the settings screens' name for Fields.SwitchRow. */
    public static void StatusCard(String title, String body, boolean checked, Mapper2 onChange, Modifier modifier, Composer composer, int changed, int defaults) {
        Fields.SwitchRow(title, body, checked, onChange, modifier, composer, changed, defaults);
    }

    /** StatusCard under the name the voice settings' headset switch calls (UtilsKt.renderVoiceLanguagePicker). */
    public static void x(String title, String body, boolean checked, Mapper2 onChange, Modifier modifier, Composer composer, int changed, int defaults) {
        StatusCard(title, body, checked, onChange, modifier, composer, changed, defaults);
    }

    /** A figure on one line, its label at the start and its value at the end (StatRows.StatRow). Bits of defaults: 4 modifier, 8 the value's colour (the text colour). */
    public static void statRow(String label, String value, Modifier modifier, long valueColor, Composer composer, int changed, int defaults) {
        StatRows.StatRow(label, value, modifier, valueColor, composer, changed, defaults);
    }

    /** A setting's switch row (Fields.SwitchRow: SettingsControls' ToggleCard) under the name the session panel calls. */
    public static void toggleRow(String title, String body, boolean checked, Mapper2 onChange, Modifier modifier, Composer composer, int changed, int defaults) {
        Fields.SwitchRow(title, body, checked, onChange, modifier, composer, changed, defaults);
    }

    /**
     * A setting's row that opens something (SettingsControls.ActionRow): its title, an optional line below,
     * its current value at the end. Bits of defaults: 8 modifier, 16 the title's colour (the text colour), 32 value.
     */
    public static void ActionRow(String title, String subtitle, Provider2 onClick, Modifier modifier, long color, String value, Composer composer, int changed, int defaults) {
        SettingsControls.ActionRow(title, subtitle, onClick, modifier, color, value, composer, changed, defaults);
    }

    /** ActionRow under the name the voice settings' language row calls (UtilsKt.renderVoiceLanguagePicker). */
    public static void p(String title, String subtitle, Provider2 onClick, Modifier modifier, long color, String value, Composer composer, int changed, int defaults) {
        ActionRow(title, subtitle, onClick, modifier, color, value, composer, changed, defaults);
    }

    /** The banner of the session this one was carried over from (SessionUiKt.SessionBanner), under the name DrawCallback restarts it by. */
    public static void ContinuationNotice(ServiceRepository repository, Session session, Modifier modifier, Composer composer, int changed) {
        SessionUiKt.SessionBanner(repository, session, modifier, composer, changed);
    }

    /**
     * Attaches the composition trace that trace gives to th, as a suppressed exception, while th is on its way up
     * (OperationList.execute); a trace that cannot be made is attached in its place, so th itself is kept.
     */
    public static void shouldSuppressError(Throwable th, Provider2 trace) {
        try {
            th.addSuppressed(new IllegalStateException("Composition trace: " + trace.invoke()));
        } catch (RuntimeException failure) {
            th.addSuppressed(failure);
        }
    }

    /** A project of the computer (ComposableLambda2 9 runs it again): its body is in no file of the first commit. A selectable row of its name over its path. */
    public static void ProjectRow(ServiceRepository repository, ProjectEntry project, Provider2 onClick, Composer composer, int changed) {
        Project2 entry = (Project2) project;
        AppHelpers.SelectableRow(entry.name, entry.path, false, null, onClick, composer, 0, 8);
    }

    /** A context menu's button (ComposableLambda2 16 runs it again): its body is in no file of the first commit. A chip that runs onClick. */
    public static void ContextMenuButton(ContextMenuSpec menu, Provider2 onClick, Modifier modifier, Composer composer, int changed) {
        LinkComposablesKt.chip("\u22EF", onClick, modifier, ButtonStyle.Outline, 40.0f, null, false, composer, 0, 96);
    }
}
