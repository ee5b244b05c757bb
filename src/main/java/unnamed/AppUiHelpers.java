/*
 * Gathers static helpers for the app's Compose screens: composables for agent chips, a selectable
 * message row, a model picker sheet, selection-handle popups and an icon button; glasses
 * notifications and their broadcast intents; HTTP cookie and header checks; Kotlin function-type
 * casts; saved-state handle creation; a deadline queue wait; and focus traversal. The composables
 * pack per-parameter change bits into a dirty mask and skip calls whose inputs are unchanged. They
 * remember derived objects in composer slots in a fixed order and register restart lambdas that
 * rerun them. The focus methods call one another recursively around the owner's active node.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;
import kotlin.collections.EmptyList;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.pelritra.hypernova.MainActivity;
import com.pelritra.hypernova.R;
import com.pelritra.hypernova.bridge.BridgeActions;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Abstract only for lookupValues; every other method here is static, so the class is used through
 * its static members and nested restart lambdas.
 */
public abstract class AppUiHelpers {
    public static final PolicyFlag disabledPolicy;
    public static final NodeCountSpec nodeCountSpec;

    static {
        // Static initialisers run in source order: this block, then resumeToken's initializer,
        // then the second static block further down, so these two fields are set before anything
        // assigned there.
        disabledPolicy = new PolicyFlag(false);
        nodeCountSpec = new NodeCountSpec(11);
    }

    public static final Modifier withFlexibleSize(Modifier modifier) {
        return modifier.then(new FlexibleSizeElement());
    }

    public static final Modifier withDefaultModifier(Modifier modifier) {
        return modifier.then(new DefaultModifierElement());
    }

    /** Checks.throwIllegalArgument under the name ClickableAction calls. */
    public static void throwIllegalArgument(String message) {
        Checks.throwIllegalArgument(message);
    }

    public static final ResumeTokenKey resumeToken = new ResumeTokenKey(1, "RESUME_TOKEN");
    public static final ComposableBlock slideInSpec;
    public static final ComposableBlock fadeSpec;
    public static final ComposableBlock scaleSpec;
    public static final Object lock;
    /**
     * keyFactory2, keyFactory3, keyFactory4 and keyFactory23 are the lookup keys
     * createSavedStateHandle2 reads from its extras map, for the registry owner, store owner,
     * default arguments and view-model key in that order.
     */
    public static final UsageModel keyFactory2;
    public static final UsageModel keyFactory3;
    public static final UsageModel keyFactory4;
    public static final long[] emptyLongArray;
    public static final UsageModel keyFactory23;

    /**
     * Returns true only when function carries FunctionMarker and its arity, taken from the first
     * matching interface in the chain, equals arity. Sizeable objects report their own size(); the
     * rest map by type, e.g. Provider2 counts as 0, Mapper2 as 1, ContentLambda9 as 2 and
     * ComposableLambda as 3. An unmatched type yields -1, so an object that only implements
     * FunctionMarker never matches a non-negative arity. Order matters: an object implementing two
     * of these interfaces takes the arity of the earlier test.
     */
    public static boolean isFunctionOfArity(int arity, Object function) {
        return (function instanceof FunctionMarker) && (arity == ((function instanceof Sizeable ? ((Sizeable) function).size() : function instanceof Provider2 ? 0 : function instanceof Mapper2 ? 1 : function instanceof ContentLambda9 ? 2 : function instanceof ComposableLambda ? 3 : function instanceof kotlin.jvm.functions.Function4 ? 4 : function instanceof FiveArgFunction ? 5 : function instanceof kotlin.jvm.functions.Function6 ? 6 : function instanceof TrackedState ? 7 : function instanceof ParamInvoker ? 8 : function instanceof kotlin.jvm.functions.Function9 ? 9 : function instanceof kotlin.jvm.functions.Function10 ? 10 : function instanceof kotlin.jvm.functions.Function11 ? 11 : function instanceof kotlin.jvm.functions.Function13 ? 13 : function instanceof StateMarker ? 14 : function instanceof kotlin.jvm.functions.Function15 ? 15 : function instanceof kotlin.jvm.functions.Function16 ? 16 : function instanceof kotlin.jvm.functions.Function17 ? 17 : function instanceof kotlin.jvm.functions.Function18 ? 18 : function instanceof kotlin.jvm.functions.Function19 ? 19 : function instanceof kotlin.jvm.functions.Function20 ? 20 : function instanceof kotlin.jvm.functions.Function21 ? 21 : -1)));
    }

    /**
     * Builds a Cookie only from a non-null name that matches Cookie.namePattern; otherwise it
     * returns null. The value is trimmed first and kept only if the trimmed text matches
     * Cookie.valuePattern. A null or non-matching value still produces a cookie, with a null
     * value. For example, a value of "  abc " is stored as "abc" when "abc" matches the pattern.
     */
    public static Cookie newCookie(String name, String value) {
        String checkedValue = null;
        if (name != null) {
            if (!Cookie.namePattern.matches(name)) {
                name = null;
            }
            if (name != null) {
                if (value != null) {
                    String trimmed = StringUtils.trim(value).toString();
                    if (trimmed != null && Cookie.valuePattern.matches(trimmed)) {
                        checkedValue = trimmed;
                    }
                }
                return new Cookie(name, checkedValue);
            }
        }
        return null;
    }

    /**
     * Returns Headers over a trimmed copy of the alternating name/value array, validating every
     * name and value before construction. An odd count or a null entry is reported through
     * Logger2.throwIllegalArgument, and bad characters through checkHeaderName and
     * checkHeaderValue. The return null after each report is reached only if that call returns
     * normally.
     */
    public static Headers headersOf(String... namesAndValues) {
        if (namesAndValues.length % 2 != 0) {
            Logger2.throwIllegalArgument("Expected alternating header names and values");
            return null;
        }
        // Cloning keeps the caller's varargs array untouched while its entries are replaced by
        // their trimmed forms below.
        String[] headers = (String[]) namesAndValues.clone();
        int length = headers.length;
        for (int i = 0; i < length; i++) {
            String header = headers[i];
            if (header == null) {
                Logger2.throwIllegalArgument("Headers cannot be null");
                return null;
            }
            headers[i] = StringUtils.trim(header).toString();
        }
        // Index of the last name: the largest even index not above length-1. For four entries (two
        // pairs) it is 2, so the loop checks the pairs at 0 and 2 and stops after 2; the loop runs
        // only when this value is non-negative.
        int lastNameIndex = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, headers.length - 1, 2);
        if (lastNameIndex >= 0) {
            int i = 0;
            while (true) {
                String name = headers[i];
                String value = headers[i + 1];
                // Names and values are checked after trimming, so surrounding spaces never cause a
                // rejection; the name is passed along so a value error can mention which header it
                // belongs to.
                checkHeaderName(name);
                checkHeaderValue(value, name);
                if (i == lastNameIndex) {
                    break;
                }
                i += 2;
            }
        }
        return new Headers(headers);
    }

    /**
     * Posts the one-shot reminder that opens the glasses screen and returns whether it was posted.
     * It returns false without posting when canPostGlassesNotifications refuses or when no
     * NotificationManager is available. It also returns false when notify throws; any Throwable
     * from notify is captured rather than propagated.
     */
    public static boolean showGlassesNotification(Context context) {
        // getClass() dereferences context, so a null context fails here with a
        // NullPointerException before any other work.
        context.getClass();
        if (!canPostGlassesNotifications(context)) {
            return false;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
        if (notificationManager == null) {
            return false;
        }
        // The tap intent opens MainActivity with the glasses action; request code 11 keeps this
        // PendingIntent apart from the ask notification's, which uses 9.
        PendingIntent activity = PendingIntent.getActivity(context, 11, new Intent(context, (Class<?>) MainActivity.class).setAction("com.example.hypernova.OPEN_GLASSES").addFlags(536870912), 201326592);
        NotificationBuilder builder = new NotificationBuilder(context, "glasses");
        builder.notification.icon = R.drawable.ic_notification;
        builder.color = -8388704;
        builder.contentTitle = NotificationBuilder.limitLength(context.getString(R.string.glasses_open_title));
        builder.contentText = NotificationBuilder.limitLength(context.getString(R.string.glasses_open_body));
        builder.category = "reminder";
        builder.priority = 1;
        builder.setFlag(16, true);
        // The notification removes itself after 60000 ms (one minute) if it is still showing.
        builder.timeoutAfter = 60000L;
        builder.visibility = 1;
        builder.contentIntent = activity;
        Notification notification = builder.build();
        notification.getClass();
        // result starts as the success marker and becomes a ResultFailure only if notify throws;
        // the returned boolean is just that distinction. The fixed id 4740 means posting again
        // replaces an earlier glasses reminder instead of stacking a second one.
        Object result = UnitSingleton.INSTANCE;
        try {
            notificationManager.notify(4740, notification);
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        return !(result instanceof ResultFailure);
    }

    /**
     * Maps a coroutine completion state to a plain result: a CompletedExceptionally becomes
     * ResultFactory.failure of its cause, and any other value, null included, is returned
     * unchanged.
     */
    public static final Object unwrapValue(Object state) {
        return state instanceof kotlinx.coroutines.CompletedExceptionally ? ResultFactory.failure(((kotlinx.coroutines.CompletedExceptionally) state).cause) : state;
    }

    /**
     * Composable that resolves an activity result registry and returns a remembered LauncherBridge
     * tied to it. The contract and onResult are held through rememberUpdatedState, so the
     * registration lambda sees the latest callback. The registry key is a saveable string. The
     * owner comes from RegistryOwnerLocal or, failing that, from the context chain. The holder,
     * bridge, registration lambda and effect live in consecutive remembered slots, so every
     * composition must read them in this order.
     */
    public static final LauncherBridge rememberActivityResultRegistry(ResultContract contract, Mapper2 onResult, Composer composer, int changed) {
        ComposeUtils.rememberUpdatedState(contract, composer);
        MutableState currentOnResult = ComposeUtils.rememberUpdatedState(onResult, composer);
        Object[] inputs = new Object[0];
        // EMPTY marks a slot with nothing stored yet. The default-value provider is created once
        // and reused; it produces the key that rememberSaveableArray keeps under an empty inputs
        // array.
        Object keyFactory = composer.rememberedValue();
        Object empty = EmptyMarker.EMPTY;
        if (keyFactory == empty) {
            keyFactory = new DefaultValueProvider(1);
            composer.updateRememberedValue(keyFactory);
        }
        String key = (String) TailscaleHelpers.rememberSaveableArray(inputs, (Provider2) keyFactory, composer, 48);
        // The two replace groups with distinct keys keep the slot table consistent whether the
        // owner came from the local or from walking the context.
        ComponentActivity registryOwner = (ComponentActivity) composer.consume(RegistryOwnerLocal.current);
        if (registryOwner == null) {
            composer.startReplaceGroup(1213380307);
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            // Unwrap the context until a registry owner is found.
            while (true) {
                // Each ContextWrapper that is not a ComponentActivity is peeled to its base
                // context; the loop ends at the first ComponentActivity, or with null when a
                // context that is not a wrapper is reached.
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof ComponentActivity)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                registryOwner = (ComponentActivity) context;
                break;
            }
        } else {
            composer.startReplaceGroup(1213379439);
        }
        // Closes whichever replace group was started above before any of the remembered slots
        // below are read.
        composer.end(false);
        if (registryOwner != null) {
            ResultRegistry registry = registryOwner.resultRegistry;
            Object holderValue = composer.rememberedValue();
            if (holderValue == empty) {
                holderValue = new LauncherHolder();
                composer.updateRememberedValue(holderValue);
            }
            LauncherHolder registryHolder = (LauncherHolder) holderValue;
            Object helperValue = composer.rememberedValue();
            if (helperValue == empty) {
                helperValue = new LauncherBridge(registryHolder);
                composer.updateRememberedValue(helperValue);
            }
            LauncherBridge activityResultHelper = (LauncherBridge) helperValue;
            // The registration lambda is rebuilt when the holder, registry, key, contract or
            // updated-callback state changes, so a new contract or registry gets a fresh
            // DispatchLambda2 under the same key.
            boolean actionChanged = composer.changedInstance(registryHolder) | composer.changedInstance(registry) | composer.changed(key) | composer.changedInstance(contract) | composer.changed(currentOnResult);
            Object actionValue = composer.rememberedValue();
            if (actionChanged || actionValue == empty) {
                actionValue = new DispatchLambda2(registryHolder, registry, key, contract, currentOnResult, 0);
                composer.updateRememberedValue(actionValue);
            }
            Mapper2 registerAction = (Mapper2) actionValue;
            // The effect object is recreated only on registry, key or contract changes; a new
            // callback alone reuses it, since the callback reaches the lambda through
            // currentOnResult.
            boolean effectChanged = composer.changed(registry) | composer.changed(key) | composer.changed(contract);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new DisposableEffectImpl(registerAction);
                composer.updateRememberedValue(effectValue);
            }
            DisposableEffectImpl effect = (DisposableEffectImpl) effectValue;
            return activityResultHelper;
        }
        // Reached only when neither RegistryOwnerLocal nor the context chain yields a
        // ComponentActivity.
        Logger2.throwIllegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        return null;
    }

    /**
     * Throws a ClassCastException whose message reads "<runtime class> cannot be cast to
     * <targetType>", using "null" for a null value. ChatRepository.sanitizeStackTrace processes it
     * with this class's name first. It never returns normally, which is why callers follow it with
     * throw null.
     */
    public static void throwClassCast(Object value, String targetType) {
        String message = StringConcat.concat(value == null ? "null" : value.getClass().getName(), " cannot be cast to ", targetType);
        ClassCastException classCastException = new ClassCastException(message);
        ChatRepository.sanitizeStackTrace(classCastException, AppUiHelpers.class.getName());
        throw classCastException;
    }

    /**
     * Rebuilds a packed offset with any NaN component replaced by 0, leaving finite and infinite
     * components as they are; for example, (NaN, 5) becomes (0, 5).
     */
    public static final long sanitizeOffset(long offset) {
        float x = OffsetMath.x(offset);
        if (Float.isNaN(x)) {
            x = 0.0f;
        }
        float y = OffsetMath.y(offset);
        if (Float.isNaN(y)) {
            y = 0.0f;
        }
        return FloatMath.pack(x, y);
    }

    /**
     * Clamps value into [0, 1], writes it to target[index], and returns 1 when a usable number was
     * stored or 0 when NaN was. A value that clamping would move by more than 1.05e-6 counts as
     * out of range and stores NaN instead. For example, 1.0000005 stores 1.0 and returns 1, while
     * 1.5 or -0.2 store NaN and return 0.
     */
    public static final int clampAndStore(float value, float[] target, int index) {
        float clamped = 0.0f;
        // Written as !(value < 0) so a NaN input passes straight through: it is not > 1, its
        // difference is NaN and never exceeds the tolerance, so NaN is stored and 0 returned.
        if (!(value < 0.0f)) {
            clamped = value;
        }
        if (clamped > 1.0f) {
            clamped = 1.0f;
        }
        if (Math.abs(clamped - value) > 1.05E-6f) {
            clamped = Float.NaN;
        }
        target[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    /**
     * Composable showing two option chips and passing the chosen key to onSelect, with labels from
     * string resources. The selection shown is the second option's key only when agent equals it
     * exactly, and the first key for every other value, unknown strings included. Bit 4 of
     * defaults means the caller omitted modifier, and ModifierCompanion.INSTANCE is used instead.
     */
    public static final void AgentSelector(String agent, Mapper2 onSelect, Modifier modifier, Composer composer, int changed, int defaults) {
        agent.getClass();
        onSelect.getClass();
        composer.startRestartGroup(-1309424980);
        // dirty holds three bits per parameter starting at bit 1: 4 or 2 for agent, 32 or 16 for
        // onSelect, and 256 or 128 for modifier, the larger value meaning changed. A defaulted
        // modifier gets 384 without any comparison.
        int dirty = (composer.changed(agent) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16);
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        Modifier actualModifier;
        // The body runs unless bit 0 is clear and every slot has its "same" bit: 147 selects bits
        // 0, 1, 4 and 7, and 146 is bits 1, 4 and 7 alone.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            actualModifier = modifierDefault != 0 ? ModifierCompanion.INSTANCE : modifier;
            ChipOption[] options = new ChipOption[2];
            String claudeLabel = ComposeConstants2.stringResource(R.string.cx_agent_claude, composer);
            options[0] = new ChipOption("claude", claudeLabel);
            String codexLabel = ComposeConstants2.stringResource(R.string.cx_agent_codex, composer);
            options[1] = new ChipOption("codex", codexLabel);
            // Shifting dirty left by three moves each parameter's bits one slot up. The 8064 mask
            // (bits 7 to 12) keeps only onSelect's and modifier's bits, which now line up with
            // OptionChips' third and fourth parameters. agent's slot is dropped because the
            // selection passed is computed here.
            Fields.OptionChips(ListUtils.listOf(options), agent.equals("codex") ? "codex" : "claude", onSelect, actualModifier, null, composer, (dirty << 3) & 8064, 16);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        // The restart scope gets a lambda that reruns AgentSelector with the same agent, callback,
        // resolved modifier and original flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CapturedLambda(agent, onSelect, actualModifier, changed, defaults);
        }
    }

    /**
     * Composable for one selectable row containing a title line (name plus an optional default
     * badge), an optional subtitle with text, and a trailing selection indicator; the row takes
     * clicks via onClick. The accessibility description joins the "said" resource formatted with
     * name to the text. Three layout nodes open in order, outer row, inner column and title row,
     * and close in reverse.
     */
    public static final void MessageRow(String name, String text, boolean isDefault, boolean selected, Provider2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1864481301);
        int dirty = (composer.changed(name) ? 4 : 2) | changed | (composer.changed(text) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isDefault) ? 256 : 128;
        }
        // dirtyAll adds selected (2048/1024) and onClick (16384/8192). isDefault and selected are
        // compared only when the caller's bits for them are clear; name, text and onClick are
        // always compared.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.changed(selected) ? 2048 : 1024) : dirty) | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 selects bit 0 plus the low bit of each of the five slots (bits 1, 4, 7, 10, 13).
        // The body is skipped only when the masked value is exactly 9362, meaning all five read
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            // filterNotNull drops a null text before joining with a space, so a row without text
            // is described by the formatted name phrase alone.
            String description = ListFactory.joinToString(Strings.filterNotNull(new String[]{((Context) composer.consume(CompositionLocals.localContext)).getResources().getString(R.string.ns_row_said, name), text}), " ", null, null, null, 62);
            int shifted = dirtyAll >> 3;
            // The shifts and masks move selected's and onClick's flags from their slots in
            // dirtyAll into other bit positions of selectableRow's own changed mask.
            Modifier rowModifier = AutomationEditorContent.selectableRow(selected, description, onClick, composer, dirtyAll >> 6 & 0x70 | 6 | shifted & 0x1c00, 8);
            VerticalAlignment rowAlignment = Alignment.centerVertically;
            HorizontalArrangement start = Alignment.start;
            RowMeasurePolicy rowPolicy = IconFactory.rowPolicy(start, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposerDefaults.instance.getClass();
            // Each layout node follows the same sequence: start a reusable node, then create it
            // when the composer is inserting or reuse the existing one otherwise, then set measure
            // policy, composition locals and materialized modifier. The create/use choice has to
            // match the composer's inserting state so the node tree stays in step with the slot
            // table.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeApplier policySetter = ComposeConstants.SET_MEASURE_POLICY;
            Dimens.setNodeValue(policySetter, composer, rowPolicy);
            NodeUpdater keySetter = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, locals, keySetter, keyHash, composer);
            Dimens.markNodeUpdated(composer);
            NodeUpdater modifierSetter = ComposeConstants.SET_MODIFIER;
            Dimens.setNodeValue(modifierSetter, composer, materialized);
            // The column fills the row's full width. Its semantics block is remembered once, so
            // the modifier chain keeps the same lambda instance across recompositions.
            Modifier fullWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == EmptyMarker.EMPTY) {
                semanticsBlock = new FocusRequesterHolder(9);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier columnModifier = Clickable.semantics(fullWidth, (Mapper2) semanticsBlock);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, o2.t, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Dimens.setNodeValue(policySetter, composer, columnPolicy);
            ComposeUtils.applyWithWriter(composer, columnLocals, keySetter, columnKeyHash, composer);
            Dimens.markNodeUpdated(composer);
            Dimens.setNodeValue(modifierSetter, composer, columnMaterialized);
            RowMeasurePolicy titlePolicy = IconFactory.rowPolicy(start, rowAlignment, composer, 48);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier titleMaterialized = ModifierMaterializer.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Dimens.setNodeValue(policySetter, composer, titlePolicy);
            ComposeUtils.applyWithWriter(composer, titleLocals, keySetter, titleKeyHash, composer);
            Dimens.markNodeUpdated(composer);
            Dimens.setNodeValue(modifierSetter, composer, titleMaterialized);
            TextStyle2 titleStyle = Typography.titleStyle;
            long titleColor = ColorPalette.primaryText;
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                Preconditions.requireFailed("invalid weight; must be greater than zero");
            }
            // The name text gets a WeightElement of 1.0; the guard above and the Float.MAX_VALUE
            // cap both leave 1.0 unchanged. dirtyAll & 0xe passes name's change bits as the text
            // call's first slot.
            TextComposables.text(name, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), titleStyle, titleColor, 1, 2, composer, dirtyAll & 0xe | 0x36000, 0);
            // Both branches open a replace group with its own key, so toggling isDefault swaps the
            // badge group in the slot table; only the badge branch adds an 8.0 spacer before the
            // label.
            if (isDefault) {
                ComposeShortcuts.startGroupWithSpacer(8.0F, 1734243543, composer, composer, companion);
                Badges.ToggleBadge(ComposeConstants2.stringResource(R.string.model_label_default, composer), null, true, composer, 384, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1734395381);
                composer.end(false);
            }
            // Closes the title row node; the next end(true) closes the column after the subtitle,
            // and the last one closes the outer row after the indicator.
            composer.end(true);
            // The subtitle is shown only for non-null text; shifted & 0xe moves text's change bits
            // from slot 1 down to slot 0 for the text call.
            if (text != null) {
                composer.startReplaceGroup(-570650446);
                TextComposables.text(text, null, Typography.subtitleStyle, ColorPalette.secondaryText, 2, 2, composer, 0x36000 | shifted & 0xe, 2);
            } else {
                composer.startReplaceGroup(-510201423);
            }
            composer.end(false);
            composer.end(true);
            // dirtyAll >> 9 & 0xe brings selected's bits (10 to 12) down to bits 1 to 3 for the
            // indicator's first slot.
            AutomationEditorContent.trailingIndicator(dirtyAll >> 9 & 0xe, composer, selected);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLabelLambda(name, text, isDefault, selected, onClick, changed);
        }
    }

    public static DensityScale defaultDensity() {
        return new DensityScale(1.0f, 1.0f);
    }

    /**
     * Composable that shows content in a popup positioned by an AnchorPositionProvider built from
     * itemSource and itemNode. The provider is remembered and replaced only when either input
     * reports a change, so ordinary recompositions keep the same positioner instance.
     */
    public static final void BoxedContent(TimeSource itemNode, HandlePosition itemSource, ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(-1090171650);
        int dirty;
        if ((changed & 6) == 0) {
            // For itemNode, bit 8 of changed selects an instance comparison instead of an equality
            // comparison; either way, 4 means changed and 2 means same.
            dirty = (((changed & 8) == 0 ? composer.changed(itemNode) : composer.changedInstance(itemNode)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(itemSource) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // invalid is 1 when itemSource's slot reads exactly 32 (changed) or itemNode's reads
            // 4, or when bit 8 is set and the composer reports itemNode changed; otherwise the
            // stored positioner is kept.
            int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 14) != 4 && ((dirty & 8) == 0 || !composer.changed(itemNode)) ? 0 : 1);
            Object positioner = composer.rememberedValue();
            if (invalid != 0 || positioner == EmptyMarker.EMPTY) {
                positioner = new AnchorPositionProvider(itemSource, itemNode);
                composer.updateRememberedValue(positioner);
            }
            // The popup settings are fixed, with secure mode inherited and both boolean options
            // false. (dirty << 3) & 7168 moves content's slot from bits 7 to 9 up to bits 10 to
            // 12, matching content's place as the fourth argument of PopupHost.show.
            PopupHost.show((AnchorPositionProvider) positioner, null, new PopupSettings(false, SecureMode.Inherit, false, 0), content, composer, (dirty << 3) & 7168 | 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BoxedContentLambda(itemNode, itemSource, content, changed, 1);
        }
    }

    /**
     * Composable for one selection handle. It works out whether the handle sits on the left or
     * right from isStart, the layout direction and reversed. It then shows the handle through
     * BoxedContent, with a remembered DirectionHandler attached as merged semantics.
     */
    public static final void LayoutDirectionBox(TimeSource itemNode, boolean isStart, LayoutDirection direction, boolean reversed, long offset, float size, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(itemNode) : composer.changedInstance(itemNode)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(isStart) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(direction.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(reversed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // offset's slot is always marked 0x2000 without comparing the value; the defaults
            // section below decides what offset holds.
            dirty |= 0x2000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        long actualOffset;
        // Mask 0x82493 checks bit 0 and the low bit of slots 0 to 4 and of the modifier slot (bit
        // 19); the body is skipped only when the masked value equals 533650.
        if (composer.shouldExecute(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.startDefaults();
            int withDefaults;
            // On a restart with valid defaults, the defaults group is skipped and the caller's
            // offset is kept; otherwise offset is replaced by a fixed packed constant. Both paths
            // clear offset's slot bits (0xe000) from the mask used below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                withDefaults = dirty & ~0xe000;
            } else {
                withDefaults = dirty & ~0xe000;
                offset = 9205357640488583168L;
            }
            composer.endDefaults();
            LayoutDirection rtl = LayoutDirection.Rtl;
            LayoutDirection ltr = LayoutDirection.Ltr;
            boolean isLeft;
            // The start handle is on the left in unreversed LTR or reversed RTL, and the end
            // handle takes the opposite side. For example, an end handle in LTR that is not
            // reversed gives isLeft false and ChipGroup.handleRight.
            if (isStart) {
                Target key = Bias.defaultKey;
                isLeft = direction == ltr && !reversed || direction == rtl && reversed;
            } else {
                Target key = Bias.defaultKey;
                if (direction == ltr && !reversed || direction == rtl && reversed) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            }
            HandlePosition position = isLeft ? ChipGroup.handleLeft : ChipGroup.handleRight;
            int itemBits = withDefaults & 14;
            // The handler is rebuilt when itemNode's slot reads 4, or bit 8 is set and its
            // instance changed. It is also rebuilt when isStart's slot reads 32 or when the
            // composer reports isLeft changed.
            boolean invalid = (itemBits == 4 || (withDefaults & 8) != 0 && composer.changedInstance(itemNode)) | (withDefaults & 112) == 32 | composer.changed(isLeft);
            Object handler = composer.rememberedValue();
            if (invalid || handler == EmptyMarker.EMPTY) {
                handler = new DirectionHandler(itemNode, isStart, isLeft);
                composer.updateRememberedValue(handler);
            }
            Modifier handleModifier = Clickable.semanticsWithMerge(modifier, false, (Mapper2) handler);
            Provider3 config = (Provider3) composer.consume(Provider.localConfig);
            // itemBits forwards itemNode's flags to BoxedContent's first slot, and 384 is given
            // for the content lambda built here; actualOffset records the offset actually used so
            // the restart lambda replays it.
            BoxedContent(itemNode, position, FocusTraversalUtils.composableLambda(1365123137, new HandleContent(config, actualOffset = offset, isLeft, handleModifier, itemNode), composer), composer, itemBits | 384);
        } else {
            composer.skipToGroupEnd();
            actualOffset = offset;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LayoutDirectionBoxLambda(itemNode, isStart, direction, reversed, actualOffset, size, modifier, changed);
        }
    }

    /** The selection handle's box for a handle whose text direction its caller holds as a ToggleStyle. */
    public static final void LayoutDirectionBox(TimeSource itemNode, boolean isStart, ToggleStyle direction, boolean reversed, long offset, float size, Modifier modifier, Composer composer, int changed) {
        LayoutDirectionBox(itemNode, isStart, (LayoutDirection) direction, reversed, offset, size, modifier, composer, changed);
    }

    /**
     * Composable drawing a 25 by 25 box on top of modifier, whose semantics carry an
     * IconClickAction wrapping onClick and enabled. Here changed comes first among the parameters,
     * and the restart lambda keeps that order. enabled and onClick are always compared, while
     * modifier is compared only when the caller's slot-0 bits are clear.
     */
    public static final void IconButton(int changed, Provider2 onClick, Composer composer, Modifier modifier, boolean enabled) {
        composer.startRestartGroup(2111672474);
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Target key = Bias.defaultKey;
            TextComposables2.box(composer, StatusIndicator2.applySemantics(SizeModifiers.size(modifier, 25.0F, 25.0F), new IconClickAction(onClick, enabled)));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconButtonLambda(modifier, onClick, enabled, changed);
        }
    }

    /**
     * Returns the smaller of the ratios target/source for the two packed components; the high 32
     * bits hold the first float and the low 32 bits the second. For example, source (200, 100) and
     * target (100, 100) give min(0.5, 1.0) = 0.5. A zero source component gives Infinity, or NaN
     * when the target component is also zero, and Math.min returns NaN if either ratio is NaN.
     */
    public static final float minScaleFactor(long source, long target) {
        return Math.min(Float.intBitsToFloat((int) (target >> 32)) / Float.intBitsToFloat((int) (source >> 32)), Float.intBitsToFloat((int) (target & 4294967295L)) / Float.intBitsToFloat((int) (source & 4294967295L)));
    }

    /**
     * Adds a set-progress accessibility action labelled with the node's LabeledAction label. It
     * does so only when the semantics node is enabled and its config holds a value under
     * PropertyKeys.progressKey; otherwise actions is left untouched.
     */
    public static final void performAccessibilityAction(AccessibilityNodeInfoCompat actions, ItemNode semanticsNode) {
        if (ArrayUtils.isEnabled(semanticsNode)) {
            SemanticsConfig config = semanticsNode.config;
            Target key = PropertyKeys.progressKey;
            Object value = config.props.get(key);
            LabeledAction action = (LabeledAction) (value == null ? null : value);
            if (action != null) {
                actions.add(new RawAction(null, android.R.id.accessibilityActionSetProgress, action.label, null));
            }
        }
    }

    public abstract List lookupValues(String key, List values);

    /**
     * Appends a ScrollElement after Padding2.prepare(modifier). When bit 0 of mask is set, the
     * passed spec is ignored and a spring built with 400 as its first argument and a
     * VisibilityThreshold is used instead; other mask bits have no effect.
     */
    public static Modifier scrollBehavior$default(Modifier modifier, ScrollAnimationSpec spec, int mask) {
        ValueWrapper animationSpec = spec;
        if ((mask & 1) != 0) {
            Map weightDefaults = FontWeightDefaults.defaults;
            animationSpec = Background.spring(400.0f, 1, new VisibilityThreshold(4294967297L));
        }
        return Padding2.prepare(modifier).then(new ScrollElement(animationSpec));
    }

    /**
     * Casts value to Map unless it is a Kotlin read-only mapped type: an object with KMappedMarker
     * but without KMutableMap is reported by throwClassCast as not a
     * kotlin.collections.MutableMap. A null value fails both instanceof tests and is returned as
     * null. A failing cast of a non-map gets its stack trace processed by
     * ChatRepository.sanitizeStackTrace before being rethrown.
     */
    public static Map asMutableMap(Object value) {
        if (!(value instanceof KMappedMarker) || (value instanceof KMutableMap)) {
            try {
                return (Map) value;
            } catch (ClassCastException e) {
                ChatRepository.sanitizeStackTrace(e, AppUiHelpers.class.getName());
                throw e;
            }
        }
        throwClassCast(value, "kotlin.collections.MutableMap");
        throw null;
    }

    /** The paint modifier (paintModifier$default) under the name TailscaleHelpers.ContentBadge's image calls. */
    public static Modifier renderBadge(Modifier modifier, ContentSpec painter, Marker scale, float alpha, Object colorFilter, int defaults) {
        return paintModifier$default(modifier, painter, scale, alpha, colorFilter, defaults);
    }

    /**
     * Appends a PaintElement with the default alignment. Only bit 0x10 of mask is consulted, and
     * when set alpha is replaced by 1.0; contentScale and colorFilter are always used as passed.
     */
    public static Modifier paintModifier$default(Modifier modifier, ContentSpec painter, Marker contentScale, float alpha, Object colorFilter, int mask) {
        AlignmentValue alignment = UiDefaults.defaultAlignment;
        float actualAlpha = (mask & 0x10) != 0 ? 1.0F : alpha;
        return modifier.then(new PaintElement(painter, alignment, contentScale, actualAlpha, colorFilter));
    }

    /**
     * Posts the notification asking the user to allow or deny a bridge request. It does nothing
     * when notification permission is missing on SDK 33 and above, when no NotificationManager is
     * available, or when notify throws. It builds a public version with generic locked text, and a
     * full version that carries request.label in its text and big-text style, plus Deny and Allow
     * actions. Unlike showGlassesNotification, it does not check whether notifications or the
     * channel are enabled.
     */
    public static void showAskNotification(Context context, Worktree request) {
        context.getClass();
        // A nonzero checkSelfPermission result means not granted; below SDK 33 no runtime
        // permission is checked.
        if (Build.VERSION.SDK_INT >= 33 && Padding2.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
        if (notificationManager == null) {
            return;
        }
        // Request code 9 keeps this tap intent separate from the reminder's code 11; it opens
        // MainActivity with no action set.
        PendingIntent activity = PendingIntent.getActivity(context, 9, new Intent(context, (Class<?>) MainActivity.class).addFlags(536870912), 201326592);
        String body = context.getString(R.string.glasses_ask_body, request.label);
        body.getClass();
        // Version shown on the lock screen.
        NotificationBuilder lockedBuilder = new NotificationBuilder(context, "glasses");
        lockedBuilder.notification.icon = R.drawable.ic_notification;
        lockedBuilder.color = -8388704;
        lockedBuilder.contentTitle = NotificationBuilder.limitLength(context.getString(R.string.glasses_ask_title));
        lockedBuilder.contentText = NotificationBuilder.limitLength(context.getString(R.string.glasses_ask_locked));
        Notification lockedNotification = lockedBuilder.build();
        lockedNotification.getClass();
        // Only Allow is marked requiresUnlock; Deny, added further down from its own intent, is
        // not.
        NotificationActionBuilder allowBuilder = new NotificationActionBuilder(context.getString(R.string.glasses_allow), bridgeActionIntent(context, request, true));
        allowBuilder.requiresUnlock = true;
        NotificationActionHolder allowAction = allowBuilder.build();
        NotificationBuilder builder = new NotificationBuilder(context, "glasses");
        builder.notification.icon = R.drawable.ic_notification;
        builder.color = -8388704;
        builder.contentTitle = NotificationBuilder.limitLength(context.getString(R.string.glasses_ask_title));
        builder.contentText = NotificationBuilder.limitLength(body);
        // The style object (ScopeState kind 2) receives the same length-limited body as bigText,
        // so the expanded view shows the label-bearing text too.
        ScopeState style = new ScopeState(2);
        style.bigText = NotificationBuilder.limitLength(body);
        builder.setStyle(style);
        builder.category = "recommendation";
        builder.priority = 1;
        builder.setFlag(16, true);
        builder.setFlag(8, true);
        // 120000 ms: the request notification expires after two minutes. Flags 16 and 8 are set on
        // it, and visibility 0 is paired with the public version built above.
        builder.timeoutAfter = 120000L;
        builder.contentIntent = activity;
        builder.visibility = 0;
        builder.publicVersion = lockedNotification;
        // Deny is added before Allow, so the actions keep that order; each carries its own
        // broadcast PendingIntent from bridgeActionIntent.
        builder.addAction(context.getString(R.string.glasses_deny), bridgeActionIntent(context, request, false));
        builder.addAction(allowAction);
        Notification notification = builder.build();
        notification.getClass();
        // Id 4738 is fixed, so a newer request replaces the one currently shown rather than adding
        // another; any failure from notify is ignored.
        try {
            notificationManager.notify(4738, notification);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Creates the broadcast PendingIntent delivered to BridgeActions for one request and choice,
     * carrying the id both in a custom-scheme data URI and as the "id" extra.
     */
    public static final PendingIntent bridgeActionIntent(Context context, Worktree request, boolean allow) {
        String id = request.id;
        // The id's hash is masked to 28 non-negative bits, doubled and offset by 100, and allow
        // adds 1, so the two choices for one id always get adjacent, distinct codes. For example,
        // a hash of 5 gives 110 for deny and 111 for allow. The largest value, 2 × 268435455 + 101
        // = 536871011, fits in an int, so no overflow occurs.
        int requestCode = ((id.hashCode() & 268435455) << 1) + 100 + (allow ? 1 : 0);
        // The data URI differs per id, so intents for different requests stay distinct to the
        // platform even if their request codes collide.
        Intent intent = new Intent(context, (Class<?>) BridgeActions.class).setAction(allow ? "com.example.hypernova.bridge.ALLOW" : "com.example.hypernova.bridge.DENY").setData(Uri.parse("hypernova-bridge://ask/".concat(id))).putExtra("id", id);
        return PendingIntent.getBroadcast(context, requestCode, intent, 201326592);
    }

    /**
     * Waits on CallQueue.condition for an entry whose deadline has passed and unlinks it from
     * after the head sentinel. It returns the removed node when one is due, and CallQueue.head
     * itself when the list stayed empty for the whole idle timeout. It returns null in every other
     * case, including an early wake-up. Only head.next is examined, so the list must keep its
     * earliest deadline first.
     */
    public static CallQueue awaitNextEntry() throws InterruptedException {
        CallQueue head = CallQueue.head;
        head.getClass();
        CallQueue node = head.next;
        if (node == null) {
            long startNanos = System.nanoTime();
            CallQueue.condition.await(CallQueue.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            CallQueue headAfterWait = CallQueue.head;
            headAfterWait.getClass();
            // Returning head signals idleness only when the list is still empty after waiting and
            // at least idleTimeoutNanos have elapsed; an early or spurious wake-up returns null
            // instead.
            if (headAfterWait.next == null && System.nanoTime() - startNanos >= CallQueue.idleTimeoutNanos) {
                return CallQueue.head;
            }
            return null;
        }
        long now = System.nanoTime();
        long waitNanos = node.timeoutAt - now;
        // Due node: head.next is pointed past it and its own next is cleared, so it leaves the
        // list fully detached.
        if (waitNanos <= 0) {
            CallQueue currentHead = CallQueue.head;
            currentHead.getClass();
            currentHead.next = node.next;
            node.next = null;
            return node;
        }
        // Not yet due: waits at most the remaining nanoseconds and returns null without removing
        // anything.
        CallQueue.condition.await(waitNanos, TimeUnit.NANOSECONDS);
        return null;
    }

    /**
     * Lets null through and otherwise requires isFunctionOfArity. A mismatch throws a
     * ClassCastException naming kotlin.jvm.functions.Function plus the arity, e.g. "... cannot be
     * cast to kotlin.jvm.functions.Function2" for arity 2.
     */
    public static void checkFunctionType(int arity, Object function) {
        if (function == null || isFunctionOfArity(arity, function)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("kotlin.jvm.functions.Function");
        sb.append(arity);
        throwClassCast(function, sb.toString());
        throw null;
    }

    /**
     * True when a post to the "glasses" channel can currently show. That needs the runtime
     * permission granted (SDK 33 and above), a NotificationManager, app notifications enabled, and
     * a channel that is either not created yet or has an importance other than 0.
     */
    public static boolean canPostGlassesNotifications(Context context) {
        context.getClass();
        if (Build.VERSION.SDK_INT >= 33 && Padding2.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return false;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
        if (notificationManager == null || !notificationManager.areNotificationsEnabled()) {
            return false;
        }
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel("glasses");
        return notificationChannel == null || notificationChannel.getImportance() != 0;
    }

    /**
     * Rejects an empty name and any character outside '!' to '~' (0x21 to 0x7E), so spaces,
     * control characters, DEL and non-ASCII all fail. For example, "X Y" fails at index 1, with
     * the character printed as 0x20. Only the first bad character is reported.
     */
    public static void checkHeaderName(String name) {
        if (name.length() <= 0) {
            Logger2.throwIllegalArgument("name is empty");
            return;
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);
            if ('!' > c || c >= '\u007f') {
                Logger2.throwInvalidHeader(Strings2.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
                return;
            }
        }
    }

    /**
     * Allows tab plus characters from space to '~'. Anything else, such as a line break or a
     * non-ASCII letter, is reported with its hex code, its index and the header name. The value
     * itself is appended to the message only when Strings2.isSensitiveHeader says the name is not
     * sensitive.
     */
    public static void checkHeaderValue(String value, String name) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            if (c != '\t' && (' ' > c || c >= '\u007f')) {
                Logger2.throwInvalidHeader(Strings2.format("Unexpected char %#04x at %d in %s value", (int) c, i, name).concat(Strings2.isSensitiveHeader(name) ? "" : ": ".concat(value)));
                return;
            }
        }
    }

    /**
     * Picks the label for model: the matching entry's label when entries is non-null and
     * ItemUtils.findEntry finds one, else ModelNames.displayName(model), else fallback when model
     * is null. fallback must be non-null even when unused, because getClass() dereferences it
     * first.
     */
    public static final String resolveLabel(String model, String fallback, List entries) {
        fallback.getClass();
        if (entries != null) {
            ModelOption entry = ItemUtils.findEntry(model, entries);
            if (entry != null) {
                return entry.label;
            }
        }
        return model != null ? ModelNames.displayName(model) : fallback;
    }

    /**
     * Composable lookup of the display label for an effort key. Each known key reads its own
     * string resource inside a replace group with a distinct key. Any other key opens and closes
     * one empty group of its own, then returns the key with its first character upper-cased under
     * Locale.ROOT; for example, "ultra" becomes "Ultra". An empty string is returned unchanged.
     */
    public static final String effortLabel(String effort, Composer composer) {
        effort.getClass();
        switch (effort) {
            case "medium":
                return StringResources.stringInGroup(composer, 586984156, R.string.cx_effort_medium, composer, false);
            case "low":
                return StringResources.stringInGroup(composer, 586982393, R.string.cx_effort_low, composer, false);
            case "high":
                return StringResources.stringInGroup(composer, 586985946, R.string.cx_effort_high, composer, false);
            case "none":
                return StringResources.stringInGroup(composer, 586978778, R.string.cx_effort_none, composer, false);
            case "xhigh":
                return StringResources.stringInGroup(composer, 586987707, R.string.cx_effort_xhigh, composer, false);
            case "minimal":
                return StringResources.stringInGroup(composer, 586980605, R.string.cx_effort_minimal, composer, false);
            default:
                break;
        }
        composer.startReplaceGroup(586989622);
        composer.end(false);
        if (effort.length() > 0) {
            String first = String.valueOf(effort.charAt(0));
            first.getClass();
            String upperCase = first.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            effort = upperCase + effort.substring(1);
        }
        return effort;
    }

    /**
     * Returns the SavedStateHandle2 for the view-model key in extras, creating it on first
     * request; registry owner, store owner and key are mandatory, default arguments optional.
     * Handles are cached in the store owner's ViewModelStoreHolder, so a second call with the same
     * key returns the existing handle without touching saved state. On creation, the key's saved
     * bundle is taken out of the restored state and passed with the defaults to
     * UsageUtils.createHandle.
     */
    public static final SavedStateHandle2 createSavedStateHandle2(CopiedArgMap extras) {
        Bundle restored;
        LinkedHashMap values = extras.map;
        Owner2 registryOwner = (Owner2) values.get(keyFactory2);
        if (registryOwner == null) {
            Logger2.throwIllegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
            return null;
        }
        Store storeOwner = (Store) values.get(keyFactory3);
        if (storeOwner == null) {
            Logger2.throwIllegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        Bundle defaultArgs = (Bundle) values.get(keyFactory4);
        String key = (String) values.get(keyFactory23);
        if (key == null) {
            Logger2.throwIllegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`");
            return null;
        }
        // The provider must be registered under this exact name and be a SavedStateHolder;
        // anything else is treated as not set up and fails.
        Factory provider = registryOwner.savedStateRegistry().getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
        SavedStateHolder holder = null;
        if (provider instanceof SavedStateHolder) {
            holder = (SavedStateHolder) provider;
        }
        if (holder == null) {
            Logger2.throwIllegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
            return null;
        }
        LinkedHashMap handles = savedStateHandlesVm(storeOwner).handles;
        SavedStateHandle2 existing = (SavedStateHandle2) handles.get(key);
        if (existing != null) {
            return existing;
        }
        // performRestore runs before restoredState is read so the bundle is loaded. The key's
        // entry is then removed so it cannot feed a second handle, and the whole map is dropped
        // once it becomes empty.
        holder.performRestore();
        Bundle state = holder.restoredState;
        if (state != null && state.containsKey(key)) {
            Bundle saved = state.getBundle(key);
            // A key stored with a null bundle still counts as saved and gets an empty bundle,
            // unlike an absent key, which leaves restored null.
            if (saved == null) {
                saved = Background.bundleOf(Arrays.copyOf(new ChipOption[0], 0));
            }
            state.remove(key);
            if (state.isEmpty()) {
                holder.restoredState = null;
            }
            restored = saved;
        } else {
            restored = null;
        }
        SavedStateHandle2 handle = UsageUtils.createHandle(restored, defaultArgs);
        handles.put(key, handle);
        return handle;
    }

    /**
     * Fetches or creates the ViewModelStoreHolder kept in owner's store under a fixed key, using a
     * factory that always builds an empty holder. Extras come from owner when it is non-null,
     * otherwise from a fresh empty CreationExtras.
     */
    public static final ViewModelStoreHolder savedStateHandlesVm(Store owner) {
        ModelFactory factory = (modelClass, creationExtras) -> new ViewModelStoreHolder();
        CreationExtras extras;
        if (owner != null) {
            extras = owner.getCreationExtras();
        } else {
            extras = new CreationExtras();
        }
        extras.getClass();
        ModelStore store = owner.store();
        return (ViewModelStoreHolder) new ModelProvider(store, factory, extras).getOrCreate(ViewModelClasses.get(ViewModelStoreHolder.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * Checks that content is a two-argument function before invoking it with the composer and a
     * changed value of 1. A function of another arity fails in checkFunctionType, and a null
     * content fails earlier at getClass().
     */
    public static final void runInRecomposition(Composer composer, ContentLambda9 content) {
        content.getClass();
        checkFunctionType(2, content);
        content.invoke(composer, 1);
    }

    static {
        // Builds the three shared composable blocks with fixed group keys and their lambdas, the
        // lock object, the saved-state keys and a shared zero-length long array; this runs after
        // resumeToken's initializer.
        ComposeLambda5 slideInLambda = new ComposeLambda5(17);
        slideInSpec = new ComposableBlock(-637024361, false, slideInLambda);
        ComposeLambda5 fadeLambda = new ComposeLambda5(18);
        fadeSpec = new ComposableBlock(1862891985, false, fadeLambda);
        CornerSize scaleLambda = new CornerSize(26);
        scaleSpec = new ComposableBlock(-628371711, false, scaleLambda);
        lock = new Object();
        keyFactory2 = new UsageModel(2);
        keyFactory3 = new UsageModel(3);
        keyFactory4 = new UsageModel(4);
        emptyLongArray = new long[0];
        keyFactory23 = new UsageModel(23);
    }

    // The restart lambdas of this file's composables (ComposableRestart: each runs its composable
    // again with the arguments it had; a kind number is the variant that made it).

    public static final class ContentLabelLambda extends ComposableRestart {
        public ContentLabelLambda(String name, String text, boolean isDefault, boolean selected, Provider2 onClick, int changed) {
            super(changed, (c, f) -> MessageRow(name, text, isDefault, selected, onClick, c, f));
        }
    }

    public static final class IconButtonLambda extends ComposableRestart {
        public IconButtonLambda(Modifier modifier, Provider2 onClick, boolean enabled, int changed) {
            super(changed, (c, f) -> IconButton(f, onClick, c, modifier, enabled));
        }
    }

    /**
     * Composable returning a timestamp held in produced state. The first composition returns the
     * current wall-clock milliseconds as the initial value, and later ones return whatever the
     * producer has stored. The producer is rebuilt when the composer reports the key list instance
     * changed, and the same list is given to produceState as its keys.
     */
    public static final long timestampOf(Long[] keys, Composer composer) {
        List keyList = Strings.asList(keys);
        Long now = Long.valueOf(System.currentTimeMillis());
        boolean keysChanged = composer.changedInstance(keyList);
        Object producer = composer.rememberedValue();
        if (keysChanged || producer == EmptyMarker.EMPTY) {
            producer = new SuspendTaskContinuation(keyList, null, 17);
            composer.updateRememberedValue(producer);
        }
        return ((Number) ComposeUtils.produceState(now, keyList, (ContentLambda9) producer, composer, 0).getValue()).longValue();
    }

    /**
     * Draws a rectangle and a circle into a shared offscreen bitmap and returns that bitmap. The
     * bitmap, canvas and draw-scope cache are static on ChipGroup and reused while the bitmap is
     * large enough, so a returned bitmap is the same object the next call draws into. The cache's
     * drawing parameters are swapped in for the call and restored afterwards.
     */
    public static final Bitmap2 renderToBitmap(Bitmap2Holder drawScope, float radius) {
        // The side length is twice the rounded-up radius, with the int cast applied before the
        // doubling. For example, radius 10.3 gives ceil 11 and a 22 by 22 bitmap.
        int size = (int) (float) Math.ceil(radius) * 2;
        Bitmap2 bitmap = ChipGroup.cachedBitmap;
        Canvas2Holder canvas = ChipGroup.cachedCanvas;
        DrawScopeCache cache = ChipGroup.cachedDrawScope;
        // Reuse the cached bitmap while it is large enough.
        reuse: {
            if (bitmap != null && canvas != null) {
                Bitmap cached = bitmap.bitmap;
                // The cache is reused only when both cached dimensions are at least size;
                // otherwise a new size by size bitmap and its canvas replace the cached pair.
                if (size <= cached.getWidth() && size <= cached.getHeight()) {
                    break reuse;
                }
            }
            bitmap = ScopeState.createBitmap(size, size, 1);
            ChipGroup.cachedBitmap = bitmap;
            canvas = ChatRepositoryHolder.createCanvas(bitmap);
            ChipGroup.cachedCanvas = canvas;
        }
        if (cache == null) {
            cache = new DrawScopeCache();
            ChipGroup.cachedDrawScope = cache;
        }
        DrawParams params = cache.drawParams;
        MeasureScopeLayout layoutDirection = drawScope.host.getLayoutDirection();
        Bitmap platformBitmap = bitmap.bitmap;
        float width = platformBitmap.getWidth();
        float height = platformBitmap.getHeight();
        // Packs the real bitmap size, which may exceed size when a larger cached bitmap is reused,
        // as width in the high 32 bits and height in the low 32.
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
        Density oldDensity = params.density;
        MeasureScopeLayout oldDirection = params.layoutDirection;
        Canvas2 oldCanvas = params.canvas;
        long oldSize = params.size;
        // The old density, direction, canvas and size are saved first and written back after
        // drawing, so the cache's parameters hold their previous values again when the method
        // returns.
        params.density = drawScope;
        params.layoutDirection = layoutDirection;
        params.canvas = canvas;
        params.size = packedSize;
        canvas.save();
        // The whole surface is first cleared with transparent, erasing leftovers from an earlier
        // drawing. A rectangle and a circle are then drawn in the same color, both built from the
        // packed (radius, radius) value.
        DrawScope.drawRect(cache, Color.TRANSPARENT, 0L, cache.size(), 0.0f, 0, 58);
        DrawScope.drawRect(cache, AudioDispatcher.color(4278190080L), 0L, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L, 0.0f, 0, 120);
        DrawScope.drawCircle(cache, AudioDispatcher.color(4278190080L), radius, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L, 0.0f, null, 120);
        canvas.restore();
        params.density = oldDensity;
        params.layoutDirection = oldDirection;
        params.canvas = oldCanvas;
        params.size = oldSize;
        return bitmap;
    }

    /**
     * Composable sheet for choosing a model, titled with the model string resource. The typed
     * model and filter text are kept in saveable states seeded from initialModel and
     * initialFilter, and their seed lambdas are rebuilt when those arguments change. A null models
     * list is treated as empty when finding the typed entry, while the original models value is
     * still passed to the content.
     */
    public static final void ModelPicker(List models, String selectedModel, String initialModel, String initialFilter, boolean allowCustom, ContentLambda9 onSelect, Provider2 onDismiss, Composer composer, int changed) {
        List options = models;
        onSelect.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-692662975);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(models) : composer.changedInstance(models)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(selectedModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(initialModel) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(initialFilter) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(allowCustom) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 131072 : 65536;
        }
        int dirtyAll = (1572864 & changed) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 1048576 : 524288) : dirty;
        // 599187 (0x92493) selects bit 0 and the low bit of all seven slots; the body is skipped
        // only when the masked value is 599186.
        if (composer.shouldExecute(dirtyAll & 1, (599187 & dirtyAll) != 599186)) {
            String title = ComposeConstants2.stringResource(R.string.model, composer);
            Object[] modelInputs = new Object[0];
            // True when initialModel's slot (bits 7 to 9) reads exactly 256, i.e. changed; the
            // filter check below does the same with 2048 for initialFilter's slot.
            boolean modelChanged = (dirtyAll & 0x380) == 256;
            Object modelInit = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (modelChanged || modelInit == empty) {
                modelInit = new SwitchCallable(1, initialModel);
                composer.updateRememberedValue(modelInit);
            }
            MutableState modelState = (MutableState) TailscaleHelpers.rememberSaveableArray(modelInputs, (Provider2) modelInit, composer, 0);
            Object[] filterInputs = new Object[0];
            boolean filterChanged = (dirtyAll & 0x1c00) == 2048;
            Object filterInit = composer.rememberedValue();
            if (filterChanged || filterInit == empty) {
                filterInit = new SwitchCallable(2, initialFilter);
                composer.updateRememberedValue(filterInit);
            }
            MutableState filterState = (MutableState) TailscaleHelpers.rememberSaveableArray(filterInputs, (Provider2) filterInit, composer, 0);
            if (models == null) {
                options = EmptyList.INSTANCE;
            }
            ModelOption entry = ItemUtils.findEntry((String) modelState.getValue(), options);
            // (dirtyAll >> 15) & 112 moves onDismiss's bits (19 to 21) into slot 1, matching its
            // place as the sheet's second argument.
            Background.sheet(title, onDismiss, null, false, FocusTraversalUtils.composableLambda(-473604199, new ModelPickerContent(title, models, options, selectedModel, allowCustom, onSelect, entry, modelState, filterState), composer), composer, ((dirtyAll >> 15) & 112) | 24576, 12);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda7(models, selectedModel, initialModel, initialFilter, allowCustom, onSelect, onDismiss, changed);
        }
    }

    /** animateContentSize (MotionModifiers.animateSize), under the name the agent's task card calls (PanelContent2 0). */
    public static Modifier animateSize(Modifier modifier, androidx.compose.animation.core.AnimationSpec spec, int mask) {
        return MotionModifiers.animateSize(modifier, spec, mask);
    }

    /**
     * Asks the focused subtree under node to release focus in direction, returning None, Cancelled
     * or Redirected. By state ordinal: 0 and 3 give None, and 2 gives Cancelled. Ordinal 1
     * recurses into the active child, then runs node's own onExit handler when the child answered
     * None. Any other ordinal, or ordinal 1 without an active child, fails.
     */
    public static final FocusResult findFocusInChild(FocusTargetNode node, int direction) {
        int ordinal = node.getFocusState().ordinal();
        FocusResult none = FocusResult.None;
        if (ordinal != 0) {
            FocusResult cancelled = FocusResult.Cancelled;
            FocusResult result = null;
            if (ordinal == 1) {
                FocusTargetNode child = FocusTraversalUtils.activeChild(node);
                if (child != null) {
                    FocusResult childResult = findFocusInChild(child, direction);
                    if (childResult != none) {
                        result = childResult;
                    }
                    if (result == null) {
                        // exitInProgress blocks re-entry: if onExit triggers another exit on this
                        // node while it runs, the nested call sees the flag and returns None. The
                        // finally clears the flag even when a handler throws.
                        if (!node.exitInProgress) {
                            node.exitInProgress = true;
                            try {
                                FocusTransactionManager properties = node.fetchFocusProperties();
                                FocusRequest request = new FocusRequest(direction);
                                FocusOwner focusOwner = (FocusOwner) ((Owner) ChatRepository.requireOwner(node)).getFocusOwner();
                                FocusTargetNode before = focusOwner.activeNode();
                                properties.onExit.invoke(request);
                                FocusTargetNode after = focusOwner.activeNode();
                                // The outcome of onExit is judged by comparing the owner's active
                                // node before and after it ran. A cancelled request wins, and an
                                // unchanged or cleared active node means None. A real move gives
                                // Redirected, unless the redirect requester still equals the
                                // default one, which counts as Cancelled.
                                if (request.isCanceled) {
                                    FocusRequester cancelRequester = FocusRequester.cancelRequester;
                                    return cancelled;
                                }
                                if (before == after || after == null) {
                                    return none;
                                }
                                if (FocusRequester.redirectRequester == FocusRequester.defaultRequester) {
                                    return cancelled;
                                }
                                return FocusResult.Redirected;
                            } finally {
                                node.exitInProgress = false;
                            }
                        }
                        return none;
                    }
                    return result;
                }
                Logger2.throwIllegalArgument("ActiveParent with no focused child");
                return null;
            }
            if (ordinal == 2) {
                return cancelled;
            }
            if (ordinal != 3) {
                Unreachable.noMatchingBranch();
                return null;
            }
        }
        return none;
    }

    /**
     * Runs node's onEnter handler for direction and classifies the result the same way as the exit
     * path in findFocusInChild. enterInProgress makes a nested enter on the same node return None,
     * and it is reset in finally even if the handler throws.
     */
    public static final FocusResult enterFocusOnNode(FocusTargetNode node, int direction) {
        if (node.enterInProgress) {
            return FocusResult.None;
        }
        node.enterInProgress = true;
        try {
            FocusTransactionManager properties = node.fetchFocusProperties();
            FocusRequest request = new FocusRequest(direction);
            FocusOwner focusOwner = (FocusOwner) ((Owner) ChatRepository.requireOwner(node)).getFocusOwner();
            FocusTargetNode before = focusOwner.activeNode();
            properties.onEnter.invoke(request);
            FocusTargetNode after = focusOwner.activeNode();
            if (request.isCanceled) {
                FocusRequester cancelRequester = FocusRequester.cancelRequester;
                return FocusResult.Cancelled;
            }
            if (before != after && after != null) {
                if (FocusRequester.redirectRequester == FocusRequester.defaultRequester) {
                    return FocusResult.Cancelled;
                }
                return FocusResult.Redirected;
            }
            return FocusResult.None;
        } finally {
            node.enterInProgress = false;
        }
    }

    /**
     * Resolves a focus move starting at node by working upward. Ordinals 0 and 2 give None, and
     * ordinal 1 defers to findFocusInChild on the active child. Ordinal 3 finds the nearest
     * focus-target ancestor, or returns None if there is none. For that ancestor, ordinal 0 enters
     * it, 1 recurses on it, 2 is Cancelled, and 3 recurses further up, entering the ancestor only
     * if that returns None.
     */
    public static final FocusResult findFocusInAncestors(FocusTargetNode node, int direction) {
        int ordinal = node.getFocusState().ordinal();
        FocusResult none = FocusResult.None;
        if (ordinal != 0) {
            FocusResult result = null;
            if (ordinal == 1) {
                FocusTargetNode child = FocusTraversalUtils.activeChild(node);
                if (child != null) {
                    return findFocusInChild(child, direction);
                }
                Logger2.throwIllegalArgument("ActiveParent with no focused child");
                return null;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (!node.ownNode.isAttached) {
                        AssertionHelper.fail("visitAncestors called on an unattached node");
                    }
                    // The search starts from node's parent modifier node, so node is never
                    // returned as its own ancestor.
                    ModifierNode current = node.ownNode.parent;
                    LayoutNode layoutNode = ChatRepository.requireLayoutNode(node);
                    ModifierNode found;
                    // Walk up the layout tree to the nearest focus target ancestor.
                    search: while (true) {
                        if (layoutNode == null) {
                            found = null;
                            break;
                        }
                        // A layout node is scanned only when its head's aggregate child kind set
                        // has the 0x400 bit, the bit this walk uses to find FocusTargetNode
                        // instances; otherwise its whole modifier chain is skipped.
                        if ((layoutNode.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                            for (; current != null; current = current.parent) {
                                if ((current.kindSet & 0x400) != 0) {
                                    found = current;
                                    RequestList stack = null;
                                    while (found != null) {
                                        if (found instanceof FocusTargetNode) {
                                            break search;
                                        }
                                        // A delegating node is expanded into its delegates that
                                        // carry that bit. With one match, the delegate becomes the
                                        // next node inspected directly. With more, all go on a
                                        // 16-slot stack, created only on the second match and
                                        // drained with popOrNull after the current node.
                                        if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNode) {
                                            ModifierNode delegate = ((DelegatingNode) found).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x400) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new RequestList(new ModifierNode[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = ChatRepository.popOrNull(stack);
                                    }
                                }
                            }
                        }
                        // Once this layout node's chain is exhausted, the walk moves to the parent
                        // layout node and starts at its tail; a missing parent ends the search
                        // with found null.
                        layoutNode = layoutNode.getParentNode();
                        if (layoutNode != null) {
                            NodeChain nodes = layoutNode.nodes;
                            if (nodes != null) {
                                current = nodes.tail;
                                continue;
                            }
                        }
                        current = null;
                    }
                    FocusTargetNode ancestor = (FocusTargetNode) found;
                    if (ancestor == null) {
                        return none;
                    }
                    int ancestorOrdinal = ancestor.getFocusState().ordinal();
                    if (ancestorOrdinal != 0) {
                        if (ancestorOrdinal != 1) {
                            if (ancestorOrdinal != 2) {
                                if (ancestorOrdinal == 3) {
                                    FocusResult ancestorResult = findFocusInAncestors(ancestor, direction);
                                    if (ancestorResult != none) {
                                        result = ancestorResult;
                                    }
                                    if (result == null) {
                                        return enterFocusOnNode(ancestor, direction);
                                    }
                                    return result;
                                }
                                Unreachable.noMatchingBranch();
                                return null;
                            }
                            return FocusResult.Cancelled;
                        }
                        return findFocusInAncestors(ancestor, direction);
                    }
                    return enterFocusOnNode(ancestor, direction);
                }
                Unreachable.noMatchingBranch();
                return null;
            }
        }
        return none;
    }

    /**
     * Makes node the owner's active focus target and reports whether it still is once all
     * callbacks have run. When node is already active, it only re-sends its current state and
     * returns true. Otherwise it partitions ancestors, deactivates the previously focused node if
     * needed, sets the active node, and dispatches state changes. A callback that moves focus
     * elsewhere makes it return false at once.
     */
    public static final boolean clearFocus(FocusTargetNode node) {
        FocusOwner focusOwner = (FocusOwner) ((Owner) ChatRepository.requireOwner(node)).getFocusOwner();
        FocusTargetNode previous = focusOwner.activeNode();
        FocusState previousState = node.getFocusState();
        if (previous == node) {
            node.dispatchFocusCallbacks(previousState, previousState);
            return true;
        }
        // Proceeds when the previously active node exists with no pending request, when node
        // itself has a pending request, or when the focus owner's host can request focus;
        // otherwise nothing changes and false is returned.
        if (previous != null && !previous.requestPending || node.requestPending || ((FocusOwner) ((Owner) ChatRepository.requireOwner(node)).getFocusOwner()).host.canRequestFocus()) {
            RequestList previousAncestors;
            if (previous != null) {
                // Collect the focus targets above the currently focused node.
                previousAncestors = new RequestList(new FocusTargetNode[16]);
                if (!previous.ownNode.isAttached) {
                    AssertionHelper.fail("visitAncestors called on an unattached node");
                }
                ModifierNode current = previous.ownNode.parent;
                LayoutNode layoutNode = ChatRepository.requireLayoutNode(previous);
                while (layoutNode != null) {
                    if ((layoutNode.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                        for (; current != null; current = current.parent) {
                            if ((current.kindSet & 0x400) != 0) {
                                ModifierNode visited = current;
                                RequestList stack = null;
                                while (visited != null) {
                                    if (visited instanceof FocusTargetNode) {
                                        previousAncestors.add((FocusTargetNode) visited);
                                    } else if ((visited.kindSet & 0x400) != 0 && visited instanceof DelegatingNode) {
                                        ModifierNode delegate = ((DelegatingNode) visited).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++count == 1) {
                                                    visited = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new RequestList(new ModifierNode[16]);
                                                    }
                                                    if (visited != null) {
                                                        stack.add(visited);
                                                        visited = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    visited = ChatRepository.popOrNull(stack);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.getParentNode();
                    if (layoutNode != null) {
                        NodeChain nodes = layoutNode.nodes;
                        if (nodes != null) {
                            current = nodes.tail;
                            continue;
                        }
                    }
                    current = null;
                }
            } else {
                previousAncestors = null;
            }
            // One walk splits node's ancestors. Those also found, and removed, in
            // previousAncestors go to sharedAncestors, and the rest to newAncestors. Afterwards
            // previousAncestors holds only the old path's nodes that node's path does not share.
            Object[] sharedAncestors = new FocusTargetNode[16];
            Object[] newAncestors = new FocusTargetNode[16];
            if (!node.ownNode.isAttached) {
                AssertionHelper.fail("visitAncestors called on an unattached node");
            }
            ModifierNode current = node.ownNode.parent;
            LayoutNode layoutNode = ChatRepository.requireLayoutNode(node);
            boolean previousOutsidePath = true;
            int sharedCount = 0;
            int newCount = 0;
            while (layoutNode != null) {
                if ((layoutNode.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                    for (; current != null; current = current.parent) {
                        if ((current.kindSet & 0x400) != 0) {
                            ModifierNode visited = current;
                            RequestList stack = null;
                            while (visited != null) {
                                boolean notFocusTarget;
                                if (visited instanceof FocusTargetNode) {
                                    FocusTargetNode ancestor = (FocusTargetNode) visited;
                                    if (ChatRepository.areEqual(previousAncestors != null ? Boolean.valueOf(previousAncestors.remove(ancestor)) : null, Boolean.TRUE)) {
                                        int newSize = sharedCount + 1;
                                        if (sharedAncestors.length < newSize) {
                                            int length = sharedAncestors.length;
                                            // Capacity grows to the larger of the needed size and
                                            // double the current length, e.g. from 16 to 32 when a
                                            // seventeenth ancestor is added.
                                            Object[] grown = new Object[Math.max(newSize, length * 2)];
                                            System.arraycopy(sharedAncestors, 0, grown, 0, length);
                                            sharedAncestors = grown;
                                        }
                                        sharedAncestors[sharedCount] = ancestor;
                                        sharedCount = newSize;
                                    } else {
                                        int newSize = newCount + 1;
                                        if (newAncestors.length < newSize) {
                                            int length = newAncestors.length;
                                            Object[] grown = new Object[Math.max(newSize, length * 2)];
                                            System.arraycopy(newAncestors, 0, grown, 0, length);
                                            newAncestors = grown;
                                        }
                                        newAncestors[newCount] = ancestor;
                                        newCount = newSize;
                                    }
                                    // Finding previous among node's ancestors means focus moves
                                    // down inside the old focused subtree, so previous is not
                                    // deactivated.
                                    if (ancestor == previous) {
                                        previousOutsidePath = false;
                                    }
                                    notFocusTarget = false;
                                } else {
                                    notFocusTarget = true;
                                }
                                if (notFocusTarget && (visited.kindSet & 0x400) != 0 && visited instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) visited).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x400) != 0) {
                                            if (++count == 1) {
                                                visited = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new RequestList(new ModifierNode[16]);
                                                }
                                                if (visited != null) {
                                                    stack.add(visited);
                                                    visited = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                visited = ChatRepository.popOrNull(stack);
                            }
                        }
                    }
                }
                layoutNode = layoutNode.getParentNode();
                NodeChain nodes;
                if (layoutNode != null && (nodes = layoutNode.nodes) != null) {
                    current = nodes.tail;
                } else {
                    current = null;
                }
            }
            // Focus is taken when previous is an ancestor of node, when nothing was focused, or
            // when canDeactivate(previous, false) succeeds. That call refuses ordinal 2 anywhere
            // in previous's focused chain, so such a previous outside the path keeps focus and
            // false is returned.
            if (!previousOutsidePath || previous == null || canDeactivate(previous, false)) {
                // The active node is set inside ScopeState.observeReads by the Function1 block;
                // node is then invalidated for ordinals 1 and 3, while 0 and 2 skip that step.
                ScopeState.observeReads(node, new Function1(15, node));
                int ordinal = node.getFocusState().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Unreachable.noMatchingBranch();
                                return false;
                            }
                            ((FocusOwner) ((Owner) ChatRepository.requireOwner(node)).getFocusOwner()).invalidateNode(node);
                        }
                    } else {
                        ((FocusOwner) ((Owner) ChatRepository.requireOwner(node)).getFocusOwner()).invalidateNode(node);
                    }
                }
                FocusState inactive = FocusState.Inactive;
                FocusState active = FocusState.Active;
                // Dispatch order: previous drops from Active to Inactive, then the old ancestors
                // not shared with node's path, then node's new ancestors, then node itself. Both
                // ancestor lists were filled nearest-first, so iterating from the last index
                // notifies the outermost ancestor first.
                if (previousOutsidePath && previous != null) {
                    previous.dispatchFocusCallbacks(active, inactive);
                }
                FocusState activeParent = FocusState.ActiveParent;
                if (previousAncestors != null) {
                    int index = previousAncestors.size - 1;
                    Object[] content = previousAncestors.content;
                    if (index < content.length) {
                        for (; index >= 0; index--) {
                            FocusTargetNode ancestor = (FocusTargetNode) content[index];
                            // Each dispatch first checks that node is still active; a callback
                            // that moved focus elsewhere stops the sequence and returns false.
                            if (focusOwner.activeNode() != node) {
                                return false;
                            }
                            ancestor.dispatchFocusCallbacks(activeParent, inactive);
                        }
                    }
                }
                newCount--;
                if (newCount < newAncestors.length) {
                    for (; newCount >= 0; newCount--) {
                        FocusTargetNode ancestor = (FocusTargetNode) newAncestors[newCount];
                        if (focusOwner.activeNode() != node) {
                            return false;
                        }
                        // A new ancestor that was the previously focused node moves from Active to
                        // ActiveParent; every other new ancestor moves from Inactive to
                        // ActiveParent.
                        ancestor.dispatchFocusCallbacks(ancestor == previous ? active : inactive, activeParent);
                    }
                }
                // node goes from its remembered state to Active, and true is returned only if no
                // callback changed the active node during that last dispatch.
                if (focusOwner.activeNode() == node) {
                    node.dispatchFocusCallbacks(previousState, active);
                    if (focusOwner.activeNode() == node) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Tries to take focus away from node's subtree and returns whether it succeeded. Ordinals 0
     * and 3 succeed without callbacks, and ordinal 2 succeeds only when allowCaptured is true.
     * Ordinal 1 first deactivates the active child recursively, treating a missing child as
     * success, then dispatches ActiveParent to Inactive on node. If a descendant refuses, node
     * keeps its state and false propagates up.
     */
    public static final boolean canDeactivate(FocusTargetNode node, boolean allowCaptured) {
        int ordinal = node.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusTargetNode child = FocusTraversalUtils.activeChild(node);
                if (child != null ? canDeactivate(child, allowCaptured) : true) {
                    node.dispatchFocusCallbacks(FocusState.ActiveParent, FocusState.Inactive);
                    return true;
                }
                return false;
            }
            if (ordinal == 2) {
                return allowCaptured;
            }
            if (ordinal != 3) {
                Unreachable.noMatchingBranch();
                return false;
            }
        }
        return true;
    }

    public static final class BoxedContentLambda extends ComposableRestart {
        public BoxedContentLambda(TimeSource itemNode, HandlePosition itemSource, ComposableBlock content, int changed, int kind) {
            super(changed, (c, f) -> BoxedContent(itemNode, itemSource, content, c, f));
        }
    }

    public static final class LayoutDirectionBoxLambda extends ComposableRestart {
        public LayoutDirectionBoxLambda(TimeSource itemNode, boolean isStart, LayoutDirection direction, boolean reversed, long offset, float size, Modifier modifier, int changed) {
            super(changed, (c, f) -> LayoutDirectionBox(itemNode, isStart, direction, reversed, offset, size, modifier, c, f));
        }
    }

    /** The focus search's block (ScopeState.observeReads, kind 15): node becomes its owner's focused target. */
    static final class Function1 implements Provider2 {
        private final FocusTargetNode node;

        Function1(int kind, FocusTargetNode node) {
            this.node = node;
        }

        @Override
        public Object invoke() {
            ((Owner) ChatRepository.requireOwner(node)).getFocusOwner().setActiveNode(node);
            return kotlin.Unit.INSTANCE;
        }
    }
}
