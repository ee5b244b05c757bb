package unnamed;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;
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

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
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
 * Abstract and made only of static members, so it works as a namespace and cannot be instantiated
 * directly; every member is reached through the class name.
 */
public abstract class HypernovaUiUtils {
    /** A run that waits on an answer, as the automations list draws it (ComposeLambda3 3): its PendingAskCard. */
    public static void AskRow(ServiceRepository repository, RunRecord run, Modifier modifier, Provider2 onOpen, Composer composer, int changed) {
        // The method reference onOpen::invoke adapts the Provider2 to the Lambda0 that
        // PendingAskCard takes, so a tap on the card ends up calling onOpen.invoke().
        PendingAskCard(repository, run, modifier, onOpen::invoke, composer, changed);
    }

    /** ModifierUtils.ContentBox (a canvas) under the name HypernovaUtils' progress ring draws with. */
    public static void drawCanvas(int changed, Mapper2 onDraw, Composer composer, Modifier modifier) {
        ModifierUtils.ContentBox(changed, onDraw, composer, modifier);
    }

    /** A disposable effect keyed on key (ComposeHelpers.disposableEffect), under the name HypernovaUtils calls. */
    public static void rememberCallback(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        ComposeHelpers.disposableEffect(key, effect, composer);
    }

    /** EffectsUi.animatedVisibility under the name HypernovaUtils' speaking overlay and session card call. */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit, String label,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        EffectsUi.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** kotlinx's coroutineScope: runs block in a child scope and returns once it and its children end. */
    public static Object runWithCoroutine(kotlin.jvm.functions.Function2 block, Continuation continuation) {
        // If any child coroutine fails, the others are cancelled and the failure is rethrown to
        // the caller here, which is the usual coroutineScope contract.
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** ModifierUtils.cancelScope$default under the name ActionDispatcher3 (kind 0) calls: cancels the scope's job. */
    public static void cancelScope(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        ModifierUtils.cancelScope$default(scope, cause);
    }

    /** Whether the glasses' reminders may be posted now (AppUiHelpers.canPostGlassesNotifications). */
    public static boolean canNotify(Context context) {
        return AppUiHelpers.canPostGlassesNotifications(context);
    }

    /** Posts the glasses' open reminder (AppUiHelpers.showGlassesNotification); false when it could not be posted. */
    public static boolean showAlertNotification(Context context) {
        return AppUiHelpers.showGlassesNotification(context);
    }

    /** The model option whose id is id, else the one the computer marks as its default, else null (a model's efforts are looked up in it). */
    public static ModelOption findProviderOrDefault(String id, List options) {
        ModelOption fallback = null;
        for (Object item : options) {
            ModelOption option = (ModelOption) item;
            // String.equals returns false for a null argument, so a null id never matches and can
            // only produce the first default; an option whose own id is null would throw
            // NullPointerException here.
            if (option.id.equals(id)) {
                return option;
            }
            // Only the first default seen is kept, and the loop keeps scanning because an exact id
            // match later in the list still wins. For [A(default), B], id "B" gives B, id "C"
            // gives A, and with no default at all the result is null.
            if (fallback == null && option.isDefault) {
                fallback = option;
            }
        }
        return fallback;
    }

    public static final float[][] linearRgbToLms = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f},
    };
    public static final float[][] lmsToLinearRgb = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f},
    };
    /**
     * argbFromLstar multiplies its x, y and z by entries 0, 1 and 2 of this array, so an input
     * with y = 1 comes out as 100 on the middle axis.
     */
    public static final float[] whitePointD65 = {95.047f, 100.0f, 108.883f};
    public static final float[][] linearRgbToXyz = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f},
    };
    public static final TextStyle2 emptyTextStyle;
    public static final WhitePoint whitePointA;
    public static final WhitePoint whitePointC;
    public static final WhitePoint whitePointD50;
    public static final WhitePoint whitePointD55;
    public static final float[] illuminantD50Xyz;
    public static final NamedSymbol noValueColor;
    public static final StackTraceElement[] emptyStackTrace;
    /**
     * getViewModelScope synchronises on this object, so two threads asking for the same
     * ViewModel's scope cannot each create and register one of their own.
     */
    public static final ResultsObserver scopeLock;

    // Three composable lambdas held as statics that nothing reads (ContentLambdas 15 and 16, SetterLambdas 25).
    public static final ComposableBlock firstComposableLambda;
    public static final ComposableBlock secondComposableLambda;
    public static final ComposableBlock thirdComposableLambda;

    static {
        ContentLambdas firstContent = new ContentLambdas(15);
        firstComposableLambda = new ComposableBlock(1189440570, false, firstContent);
        ContentLambdas secondContent = new ContentLambdas(16);
        secondComposableLambda = new ComposableBlock(-590141992, false, secondContent);
        SetterLambdas thirdContent = new SetterLambdas(25);
        thirdComposableLambda = new ComposableBlock(641200809, false, thirdContent);
    }
    static {
        // Static initialisers run once, top to bottom, when the class is first initialised, so
        // every field set in these blocks is in place before any static method of this class reads
        // it.
        emptyTextStyle = new TextStyle2();
        whitePointA = new WhitePoint(0.31006f, 0.31616f);
        whitePointC = new WhitePoint(0.34567f, 0.3585f);
        whitePointD50 = new WhitePoint(0.32168f, 0.33767f);
        whitePointD55 = new WhitePoint(0.31271f, 0.32902f);
        illuminantD50Xyz = new float[]{0.964212f, 1.0f, 0.825188f};
        noValueColor = new NamedSymbol(1, "NO_VALUE");
        // A zero-length array shared by every caller that needs an empty stack trace, so none of
        // them allocates its own.
        emptyStackTrace = new StackTraceElement[0];
        scopeLock = new ResultsObserver(12);
    }

    /**
     * Draws up to two usage lines, minutes and credits. Each line is labelled against the budget's
     * limit and given a fill bar when that limit is set, or shown bare when there is no budget at
     * all. When neither line applies it emits nothing but still registers its restart block.
     */
    public static final void BudgetSection(BudgetUsage budgetUsage, Budget budget, Modifier modifier, Composer composer, int changed) {
        NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
        NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
        NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
        // Acts as the null check on budgetUsage: a null value throws NullPointerException here,
        // before any group is opened, so the composer's group stack is not left half open by it.
        budgetUsage.getClass();
        composer.startRestartGroup(798588500);
        // Each parameter owns a three-bit slot above bit 0. budgetUsage sits in bits 1-3, where 4
        // means it differs from the last composition and 2 that it is the same; budget sits in
        // bits 4-6 with 32 or 16. The caller's own bits in changed are kept.
        int dirty = changed | (composer.changed(budgetUsage) ? 4 : 2) | (composer.changed(budget) ? 32 : 16);
        RecomposeScope endRestartGroup;
        BudgetSectionRecompose recompose;
        // 0x93 keeps bit 0 plus the lowest bit of each of the first three slots. The body is
        // skipped only when those read 146, that is 2 + 16 + 128: every slot unchanged and no
        // forced recomposition.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LocalizedContext localizedContext = LocaleComposables.rememberLocalizedContext(composer);
            localizedContext.getClass();
            ArrayList arrayList = new ArrayList<>();
            // The fraction below divides the unrounded minutes while the text shows whole minutes,
            // so 12.7 minutes reads "12" but fills 12.7 / limit of the bar.
            double minutes = budgetUsage.min;
            int wholeMinutes = (int) minutes;
            // A negative reading is clamped so the text never shows a minus sign. The cast already
            // truncates toward zero, so -0.5 becomes 0, and -3.2 becomes -3 and then 0.
            if (wholeMinutes < 0) {
                wholeMinutes = 0;
            }
            // Three cases. A budget with a minute limit gives "X of Y" plus a fraction clamped to
            // 0..1: 12.7 used of 20 gives 0.635, and 25 of 20 gives 1.0. No budget at all gives
            // plain minutes with no bar. A budget without a minute limit adds no minutes line.
            if ((budget != null ? budget.min : null) != null) {
                arrayList.add(new BudgetLine(localizedContext.text(R.string.wf_budget_of_min, Integer.valueOf(wholeMinutes), budget.min),
                        Float.valueOf(RunFormatting.coerceIn((float) (minutes / budget.min.intValue()), 0.0f, 1.0f))));
            } else if (budget == null) {
                arrayList.add(new BudgetLine(localizedContext.text(R.string.wf_budget_min, Integer.valueOf(wholeMinutes)), null));
            }
            Double credits = budgetUsage.credits;
            if (credits != null) {
                String creditsText;
                // Whole credit counts print without decimals, so 3.0 becomes "3". Anything else
                // gets one decimal in the composition's locale, so 2.46 becomes "2.5", or "2,5"
                // where the comma is the decimal mark.
                if (credits.doubleValue() % 1.0d == 0.0d) {
                    creditsText = String.valueOf((int) credits.doubleValue());
                } else {
                    creditsText = String.format(localizedContext.locale, "%.1f", Arrays.copyOf(new Object[]{credits}, 1));
                }
                // The same three-way rule as for minutes. A credits limit gives "X of Y pts" with
                // a clamped fraction (7 of 10 gives 0.7), no budget gives a bare line, and a
                // budget lacking a credits limit adds nothing.
                if ((budget != null ? budget.credits : null) != null) {
                    arrayList.add(new BudgetLine(localizedContext.text(R.string.wf_budget_of_pts, creditsText, budget.credits),
                            Float.valueOf(RunFormatting.coerceIn((float) (credits.doubleValue() / budget.credits.intValue()), 0.0f, 1.0f))));
                } else if (budget == null) {
                    arrayList.add(new BudgetLine(localizedContext.text(R.string.wf_budget_pts, creditsText), null));
                }
            }
            // With no line to show, the group is closed early and the restart block stored, so a
            // later change in budgetUsage or budget reruns this and can bring the section back; no
            // layout node is emitted on this path.
            if (arrayList.isEmpty()) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    recompose = new BudgetSectionRecompose(budgetUsage, budget, modifier, changed, 0);
                    endRestartGroup.block = recompose;
                    return;
                }
                return;
            }
            // The label extractor is kept in a remembered slot, so the same instance is reused on
            // every recomposition instead of a new lambda each time.
            Object labelOf = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (labelOf == empty) {
                labelOf = new LabelLambdas(4);
                composer.updateRememberedValue(labelOf);
            }
            Object[] args = new Object[1];
            // The visible lines, joined with ", ", become the argument of one accessibility
            // sentence, for example "12 of 20 min, 3 of 10 pts" wrapped in the wf_budget_said
            // text.
            args[0] = CollectionExt.joinToString(arrayList, ", ", null, null, (Lambda1) labelOf, 30);
            String description = StringResources.stringResourceArgs(R.string.wf_budget_said, args, composer);
            boolean descriptionChanged = composer.changed(description);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics lambda captures description, so it is rebuilt only when that string
            // changes; otherwise the remembered instance keeps the modifier chain identical
            // between compositions.
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new DescriptionLambdas(17, description);
                composer.updateRememberedValue(semanticsBlock);
            }
            // clearAndSetSemantics drops the semantics of everything inside the column, so
            // accessibility services read the single joined sentence instead of each caption,
            // label and bar.
            Modifier described = Semantics.clearAndSetSemantics(modifier, (Lambda1) semanticsBlock);
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, described);
            ComposeNodes.companion.getClass();
            // Layout nodes are emitted by hand: startReusableNode, then createNode on first
            // composition (inserting) or useNode to take the existing node. After that the measure
            // policy, the composition locals with the key hash, and the modifier are written in
            // that order. Every Row, Column and Box in this class repeats this sequence and closes
            // it with end(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.applyWithWriter(composer, locals, setCompositeKeyHash, hashCode, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, materialized);
            // The loop sits in a replace group, so the number of rows can change between
            // compositions without shifting the groups that follow it.
            composer.startReplaceGroup(339782745);
            int size = arrayList.size();
            int index = 0;
            int position = 0;
            while (index < size) {
                Object item = arrayList.get(index);
                index++;
                int nextPosition = position + 1;
                // position goes negative only if the counter wraps past Integer.MAX_VALUE; the
                // throw stops an indexed walk from handing out a wrapped index.
                if (position < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                BudgetLine line = (BudgetLine) item;
                EmptyModifier base = EmptyModifier.INSTANCE;
                // Each line is full width and at least 24 tall. It is laid out as icon slot,
                // spacer, 64-wide caption, label, then the optional bar.
                Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0f), 24.0f, 0.0f, 2);
                VerticalAlignment centerVertically = Alignment.centerVertically;
                MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                ComposeNodes.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Applier.set(setMeasurePolicy, composer, rowPolicy);
                ComposeUtils.applyWithWriter(composer, rowLocals, setCompositeKeyHash, rowHash, composer);
                Applier.syncNode(composer);
                Applier.set(setModifier, composer, rowMaterialized);
                // The 16-wide slot is emitted for every line, with or without the icon, so all
                // labels start at the same x position.
                Modifier iconSlot = SizeModifiers.width(base, 16.0f);
                MeasurePolicy boxPolicy = new BoxMeasurePolicy(Alignment.TOP_START, false);
                int boxHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxMaterialized = ModifierMaterializer.materialize(composer, iconSlot);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Applier.set(setMeasurePolicy, composer, boxPolicy);
                ComposeUtils.applyWithWriter(composer, boxLocals, setCompositeKeyHash, boxHash, composer);
                Applier.syncNode(composer);
                Applier.set(setModifier, composer, boxMaterialized);
                // Only the first line carries the timer icon and the uppercase caption. Later
                // lines get an empty slot and an empty caption of the same width, so their text
                // lines up under the first line's.
                if (position == 0) {
                    composer.startReplaceGroup(1766275396);
                    long muted = ColorPalette.textMuted;
                    Icons.Icon(IconName.Timer, null, 11.0f, muted, 0.0f, composer, 390, 18);
                } else {
                    composer.startReplaceGroup(-1079989520);
                }
                composer.end(false);
                composer.end(true);
                Spacers.spacer(composer, SizeModifiers.width(base, 12.0f));
                String caption;
                if (position == 0) {
                    composer.startReplaceGroup(-1248002921);
                    // Locale.ROOT keeps the uppercase mapping independent of the device language,
                    // so letters such as i do not take a locale-specific capital form.
                    caption = StringResources.stringResource(R.string.wf_budget_label, composer).toUpperCase(Locale.ROOT);
                    caption.getClass();
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-33368302);
                    composer.end(false);
                    caption = "";
                }
                TextStyle2 labelStyle = Typography.label;
                long muted = ColorPalette.textMuted;
                TextComposables.text(caption, SizeModifiers.width(base, 64.0f), labelStyle, muted, 1, 0, composer, 24624, 32);
                String label = line.label;
                Float fraction = line.fraction;
                TextComposables.text(label, null, Typography.bodyStrong, ColorPalette.textPrimary, 1, 0, composer, 24576, 34);
                // A bar appears only when a limit produced a fraction; bare lines (no budget) end
                // right after their label.
                if (fraction != null) {
                    ComposeShortcuts.groupedHorizontalSpacer(10.0f, -33147239, composer, composer, base);
                    long barColor;
                    // Bar colour by fill: at or above 1.0 danger, at or above 0.8 warning,
                    // otherwise accent. So 0.635 draws accent, 0.85 draws warning, and a clamped
                    // 1.0 draws danger.
                    if (fraction >= 1.0f) {
                        barColor = ColorPalette.danger;
                    } else if (fraction >= 0.8f) {
                        barColor = ColorPalette.warning;
                    } else {
                        barColor = ColorPalette.accent;
                    }
                    // Weight 1 with fill lets the bar take whatever width is left after the
                    // caption and label; the bar is 9 tall.
                    Modifier barModifier = SizeModifiers.height(new WeightElement(1.0f, true), 9.0f);
                    // The draw lambda captures the line and its colour, so it is rebuilt when
                    // either changes, for example when the fill crosses 0.8 and the colour
                    // switches.
                    boolean barChanged = composer.changedInstance(line) | composer.changed(barColor);
                    Object drawBar = composer.rememberedValue();
                    if (barChanged || drawBar == empty) {
                        drawBar = new DrawLambdas(line, barColor, 3);
                        composer.updateRememberedValue(drawBar);
                    }
                    // DrawSpacer paints the lambda behind an otherwise empty spacer that carries
                    // barModifier for its size.
                    DrawSpacer(0, (Lambda1) drawBar, composer, barModifier);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-32781098);
                    composer.end(false);
                }
                composer.end(true);
                position = nextPosition;
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // On the normal path the restart block is stored after all groups close. It calls this
        // method again with the original changed value, not the computed dirty bits.
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        recompose = new BudgetSectionRecompose(budgetUsage, budget, modifier, changed, 1);
        endRestartGroup.block = recompose;
    }

    /** A launched effect of one key (ComposeHelpers.launchedEffect) under the name the sky panel's pulse runs by. */
    public static void rememberLaunchedEffect(ContentLambda9 block, Composer composer, Object key) {
        ComposeHelpers.launchedEffect(block, composer, key);
    }

    /** A keyed effect (two keys) under the name the runs section launches its fetch by: UiEffects'. */
    public static void rememberKeyedEffect(Object key1, Object key2, EffectBlock block, Composer composer) {
        UiEffects.rememberKeyedEffect(key1, key2, block, composer);
    }

    /**
     * An automation's runs section in its editor (AutomationEditor's "runs", through ComposableContent, which names it
     * MiscUtils.Content): a card per run, with its steps or budget when open, and load more.
     */
    public static final void RunsSection(ServiceRepository repository, Automation automation, LocalizedContext lca, SummaryContext sca, long j, boolean z, TextTarget onRunTabRename, Mapper2 onOpenSession, Composer composer, int i) {
        ZoneId zone = sca.zone;
        String automationId = automation.automationId;
        composer.startRestartGroup(-443426926);
        // Eight parameter slots of three bits each above bit 0: repository 4/2, automation 32/16,
        // lca 256/128, sca 2048/1024, j 16384/8192, z 131072/65536, onRunTabRename 1048576/524288,
        // onOpenSession 8388608/4194304.
        int iChanged = i | (composer.changed(repository) ? 4 : 2) | (composer.changed(automation) ? 32 : 16) | (composer.changed(lca) ? 256 : 128) | (composer.changedInstance(sca) ? 2048 : 1024) | (composer.changed(j) ? 16384 : 8192) | (composer.changed(z) ? 131072 : 65536) | (composer.changedInstance(onRunTabRename) ? 1048576 : 524288) | (composer.changedInstance(onOpenSession) ? 8388608 : 4194304);
        // 4793491 is 0x492493: bit 0 plus the lowest bit of all eight slots. The body is skipped
        // only when they read 0x492492, meaning every slot is unchanged and nothing is forced.
        if (composer.shouldExecute(iChanged & 1, (4793491 & iChanged) != 4793490)) {
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            Resources resources = context.getResources();
            AuthService authService = repository.getAuthService();
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) composer.consume(Locals.SCOPE);
            Mapper2 action = (Mapper2) composer.consume(Locals.ACTION);
            Mapper2 secondaryAction = (Mapper2) composer.consume(Locals.SECONDARY_ACTION);
            // Online means signed in or connected. The flag keys the fetch effect and is the
            // enabled flag of the retry and load-more buttons.
            boolean z3 = repository.isSignedIn() || repository.getConnectionInfo().state == ConnectionState.Connected;
            Boolean objValueOf = z3;
            // The fetch block is rebuilt when the online flag changes, when a different auth
            // service instance arrives, or when the automation slot reads 32 (the automation
            // differs from last time).
            boolean zChanged = composer.changed(z3) | composer.changedInstance(authService);
            int automationFlags = iChanged & 112;
            boolean zChanged1 = zChanged | automationFlags == 32;
            Object next = composer.rememberedValue();
            Object emptyMarker = EmptyMarker.EMPTY;
            if (zChanged1 || next == emptyMarker) {
                next = new RunFetchAction(0, null, authService, automation, z3);
                composer.updateRememberedValue(next);
            }
            // Keyed on the automation id and the online flag, so the fetch runs again when the
            // editor switches automation or the app comes online, and not on every recomposition.
            HypernovaUiUtils.rememberKeyedEffect(automationId, objValueOf, (EffectBlock) next, composer);
            // The summary is read from the auth service on each composition and may be null before
            // the first fetch answers.
            AutomationRuns automationRuns = authService.getRunSummary(automationId);
            List listEmptyList = automationRuns != null ? automationRuns.runs : null;
            java.util.List emptyItems = EmptyList.INSTANCE;
            if (listEmptyList == null) {
                listEmptyList = emptyItems;
            }
            // An empty fetched list falls back to the automation's lastRun as a single entry, or
            // to nothing when lastRun is null, so the newest known run still shows before the
            // history arrives.
            List mutableRunsList = listEmptyList.isEmpty() ? kotlin.collections.CollectionsKt.listOfNotNull(automation.lastRun) : listEmptyList;
            Integer total;
            int i2;
            // Total runs: the summary's total when it has one; with a summary but no total, the
            // number of runs shown; with no summary, automation.runCount. A summary holding 3 runs
            // and no total gives 3.
            if (automationRuns == null || (total = automationRuns.total) == null) {
                total = mutableRunsList.size();
                if (automationRuns == null) {
                    total = null;
                }
                if (total == null) {
                    i2 = automation.runCount;
                } else {
                    i2 = total;
                }
            } else {
                i2 = total;
            }
            Integer skipped;
            int iIntValue;
            // Skipped count: the summary's value when present; otherwise the runs shown whose
            // state is exactly "skipped", so in that case the count covers only what is loaded.
            if (automationRuns != null && (skipped = automationRuns.skippedCount) != null) {
                iIntValue = skipped;
            } else if (mutableRunsList.isEmpty()) {
                iIntValue = 0;
            } else {
                Iterator iterator = mutableRunsList.iterator();
                iIntValue = 0;
                while (iterator.hasNext()) {
                    if (Equality.areEqual(((RunRecord) iterator.next()).state, "skipped") && ++iIntValue < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            String quantityString;
            // Plural strings are made only for positive counts; a zero count leaves that part
            // null.
            if (i2 > 0) {
                composer.startReplaceGroup(1188907473);
                quantityString = StringResources.getQuantityString(R.plurals.au_history_runs, i2, new Object[]{i2}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1188907472);
                composer.end(false);
                quantityString = null;
            }
            String quantityString2;
            if (iIntValue > 0) {
                composer.startReplaceGroup(1189006673);
                quantityString2 = StringResources.getQuantityString(R.plurals.au_runs_skipped, iIntValue, new Object[]{iIntValue}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1189006672);
                composer.end(false);
                quantityString2 = null;
            }
            // The two parts are joined with ", " for the header's subtitle, and an empty result is
            // turned into null so the header draws no subtitle.
            String str2 = CollectionUtils.joinToString(ListFactory.listOfArray(new String[]{quantityString, quantityString2}), ", ", null, null, null, 62);
            if (str2.length() == 0) {
                str2 = null;
            }
            // Of the automation's resolved steps, only prompt actions are kept, and the last of
            // them is used; its mode and options shape every card's approval controls.
            Iterable iterableResolveActions = ApprovalSteps.INSTANCE.resolveActions(automation);
            ArrayList arrayList = new ArrayList<>();
            for (Step step : (Iterable<Step>) iterableResolveActions) {
                Action stepAction = step.action;
                PromptAction prompt;
                if (stepAction instanceof PromptAction) {
                    prompt = (PromptAction) stepAction;
                } else {
                    prompt = null;
                }
                if (prompt != null) {
                    arrayList.add(prompt);
                }
            }
            PromptAction promptAction = (PromptAction) CollectionUtils.lastOrNull(arrayList);
            // Flag bits passed on: the repository slot stays in slot 0, and lca moves from slot 2
            // down to slot 1 (shift right by 3) to match rememberRetryHandler's parameter order,
            // so 256 (lca changed) arrives there as 32.
            int repositoryFlags = iChanged & 14;
            int lcaFlags = (iChanged >> 3) & 112;
            Lambda1 mapperRememberRetryState = HypernovaUiUtils.rememberRetryHandler(repository, lca, zone, composer, repositoryFlags | lcaFlags);
            boolean zChanged2 = composer.changed(automationId);
            Object next2 = composer.rememberedValue();
            java.util.Set emptySet = kotlin.collections.EmptySet.INSTANCE;
            if (zChanged2 || next2 == emptyMarker) {
                // Keyed on the automation id: switching automation replaces this set with an empty
                // one, so expansions from one automation never carry over to another.
                next2 = AwakeUiKt.createMutableState(emptySet);
                composer.updateRememberedValue(next2);
            }
            // ids of runs the user expanded
            UiState mutableState = (UiState) next2;
            boolean zChanged3 = composer.changed(automationId);
            Object next3 = composer.rememberedValue();
            if (zChanged3 || next3 == emptyMarker) {
                next3 = AwakeUiKt.createMutableState(emptySet);
                composer.updateRememberedValue(next3);
            }
            // ids of runs the user collapsed
            UiState mutableState2 = (UiState) next3;
            // One column holds the header, the state row and the list of cards.
            ColumnPolicy columnPolicy = ColorScheme.columnMeasurePolicy(ComposeHelpers.topStart, ChatRepository.START, composer, 0);
            int i4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierRoot = ModifierCompanion.INSTANCE;
            Modifier modifierRememberBlurModifierGroup = ModifierMaterializer.rememberBlurModifierGroup(composer, modifierRoot);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Dimens.updateValue(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setLocalMap = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, localMap, setLocalMap, i4, composer);
            Applier.syncNode(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Dimens.updateValue(setModifier, composer, modifierRememberBlurModifierGroup);
            // The header gets the runs title and the count summary, or no subtitle when both
            // counts were zero.
            CommonComposables.header(StringResources.getString(R.string.au_runs, composer), Padding.padding(modifierRoot, 4.0f, 18.0f, 4.0f, 4.0f), str2, null, 0L, null, false, false, false, null, composer, 0, 1016);
            String str3;
            if (automationRuns != null) {
                str3 = automationRuns.errorMessage;
            } else {
                str3 = null;
            }
            // State rows in priority order. A summary error shows the message with a try-again
            // button; otherwise no runs with no summary yet, or while it is loading, shows a live
            // badge; otherwise no runs shows the none text; otherwise no row. The card list below
            // is drawn in every case.
            if (str3 != null) {
                composer.startReplaceGroup(-453824217);
                Modifier modifierPadSymmetric = Padding.padding(Padding.fillWeight(modifierRoot, 1.0f), 4.0f, 10.0f);
                VerticalAlignment centerVertically = ChatRepository.CENTER_VERTICALLY;
                RowPolicy rowPolicy = IconFactory.rowMeasurePolicy(ComposeHelpers.center, centerVertically, composer, 48);
                int i5 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                Modifier modifierRememberBlurModifierGroup2 = ModifierMaterializer.rememberBlurModifierGroup(composer, modifierPadSymmetric);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Dimens.updateValue(setMeasurePolicy, composer, rowPolicy);
                ComposeUtils.applyWithWriter(composer, localMap2, setLocalMap, i5, composer);
                Applier.syncNode(composer);
                Dimens.updateValue(setModifier, composer, modifierRememberBlurModifierGroup2);
                TextStyle2 headlineMedium = Typography.headlineMedium;
                long surfaceLight = ColorPalette.surfaceLight;
                TextComposables.text(str3, new WeightElement(1.0f, true), headlineMedium, surfaceLight, 0, 0, composer, 0, 48);
                Spacers.spacer(composer, Padding.padBottom(modifierRoot, 10.0f));
                String string2 = StringResources.getString(R.string.try_again, composer);
                boolean zChanged4 = composer.changedInstance(scope) | composer.changedInstance(authService) | automationFlags == 32;
                Object next4 = composer.rememberedValue();
                if (zChanged4 || next4 == emptyMarker) {
                    // Try again uses LoadAction with kind 1, while load more further down uses
                    // kind 0; both are rebuilt when the scope, the auth service or the automation
                    // changes.
                    next4 = new LoadAction(scope, authService, automation, 1);
                    composer.updateRememberedValue(next4);
                }
                // The button is disabled while offline, because z3 is passed as its enabled flag.
                CommonComposables.button(string2, (UiAction) next4, null, ButtonStyle.Outline, 36.0f, null, z3, composer, 27648, 36);
                composer.end(true);
                composer.end(false);
            } else if (mutableRunsList.isEmpty() && (automationRuns == null || automationRuns.loading)) {
                composer.startReplaceGroup(-453809452);
                AgentComposables.LiveBadge(StringResources.getString(R.string.au_runs, composer), Padding.padding(modifierRoot, 4.0f, 12.0f), composer, 48, 0);
                composer.end(false);
            } else if (mutableRunsList.isEmpty()) {
                composer.startReplaceGroup(-1183083459);
                String noneLabel = StringResources.getString(R.string.au_runs_none, composer);
                TextStyle2 headlineMedium = Typography.headlineMedium;
                long surfaceBlueGray = ColorPalette.surfaceBlueGray;
                TextComposables.text(noneLabel, Padding.padding(modifierRoot, 4.0f, 12.0f), headlineMedium, surfaceBlueGray, 0, 0, composer, 48, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1182953414);
                composer.end(false);
            }
            composer.startReplaceGroup(-453797531);
            Iterator it2 = mutableRunsList.iterator();
            int i6 = 0;
            while (it2.hasNext()) {
                int nextIndex = i6 + 1;
                RunRecord runRecord = (RunRecord) it2.next();
                List sessionIds = runRecord.sessionIds;
                String runId = runRecord.id;
                // The run's first session id, or null. Only a single-step run uses it, to open
                // that session on tap.
                String str4 = (String) CollectionUtils.firstOrNull(sessionIds);
                boolean z4 = runRecord.steps.size() > 1;
                // Only runs with more than one step can open. A run is open if the user expanded
                // it, or if it is the first card and the user has not collapsed it. The newest
                // multi-step run therefore starts open, and collapsing it records its id.
                boolean z5 = z4 && (((Set) mutableState.getValue()).contains(runId) || i6 == 0 && !((Set) mutableState2.getValue()).contains(runId));
                BudgetUsage budgetUsage = runRecord.budgetUsed;
                String strRunTitle = UiHelpers.runTitle(repository, runRecord);
                String strRunSubtitle = UiHelpers.runSubtitle(context, repository, automation);
                boolean zIsExpandable = UiHelpers.isExpandable(automation);
                UiAction onClick;
                // Tap behaviour: a multi-step run toggles its own expansion, a single-step run
                // with a session opens that session, and any other run gets no click handler.
                if (z4) {
                    composer.startReplaceGroup(-1182529923);
                    boolean zChanged5 = composer.changed(z5) | composer.changed(mutableState2) | composer.changed(runRecord) | composer.changed(mutableState);
                    Object next5 = composer.rememberedValue();
                    if (zChanged5 || next5 == emptyMarker) {
                        // The toggle captures the current open state and both sets, so it is
                        // rebuilt whenever any of them or the run changes.
                        next5 = new ToggleRunExpansion(z5, runRecord, mutableState2, mutableState);
                        composer.updateRememberedValue(next5);
                    }
                    onClick = (UiAction) next5;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1182355641);
                    if (str4 == null) {
                        composer.startReplaceGroup(-1182355642);
                        composer.end(false);
                        onClick = null;
                    } else {
                        composer.startReplaceGroup(-1182355641);
                        // repositoryFlags == 4 means the repository slot reads changed, and
                        // (iChanged & 0x380000) == 0x100000 tests the same for onRunTabRename's
                        // slot.
                        boolean zChanged6 = repositoryFlags == 4 | composer.changed(str4) | (iChanged & 3670016) == 1048576 | composer.changed(action) | composer.changedInstance(resources);
                        Object next6 = composer.rememberedValue();
                        if (zChanged6 || next6 == emptyMarker) {
                            next6 = new OpenSessionAction(repository, str4, onRunTabRename, action, resources, 8);
                            composer.updateRememberedValue(next6);
                        }
                        onClick = (UiAction) next6;
                        composer.end(false);
                    }
                    composer.end(false);
                }
                String stepsToggle;
                // Only expandable runs get the steps toggle label; all other runs pass null.
                if (z4) {
                    stepsToggle = StringResources.stringInGroup(composer, -453771632, R.string.wf_steps_toggle, composer, false);
                } else {
                    composer.startReplaceGroup(-1181974187);
                    composer.end(false);
                    stepsToggle = null;
                }
                String str5 = runRecord.firedDetail;
                ComposableBlock details;
                // Card body: an open run shows its steps, a closed run with budget data shows the
                // budget lines, and any other run shows nothing below its summary.
                if (z5) {
                    composer.startReplaceGroup(-453763178);
                    RunStepsContent stepsContent = new RunStepsContent(repository, runRecord, automation, lca, j, onRunTabRename, budgetUsage);
                    details = FocusTraversalUtils.composableLambda(144232613, stepsContent, composer);
                    composer.end(false);
                } else if (budgetUsage != null) {
                    composer.startReplaceGroup(-453752506);
                    details = FocusTraversalUtils.composableLambda(144232613, new BudgetContent(29, budgetUsage, automation), composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1181336331);
                    composer.end(false);
                    details = null;
                }
                UiAction onRetry;
                // When z is true the card gets no retry handler; otherwise the handler from
                // rememberRetryHandler is bound to this run, and rebuilt when that handler or the
                // run changes.
                if (z) {
                    composer.startReplaceGroup(-1181168683);
                    composer.end(false);
                    onRetry = null;
                } else {
                    composer.startReplaceGroup(-1181157522);
                    boolean zChanged7 = composer.changed(mapperRememberRetryState) | composer.changed(runRecord);
                    Object next7 = composer.rememberedValue();
                    if (zChanged7 || next7 == emptyMarker) {
                        next7 = new RetryAction(mapperRememberRetryState, runRecord, 1);
                        composer.updateRememberedValue(next7);
                    }
                    onRetry = (UiAction) next7;
                    composer.end(false);
                }
                // true when the prompt is in permission mode and no step runs a shell
                boolean zIsPermissionMode;
                if (promptAction != null) {
                    RegexPattern rulePattern = PermissionRules.RULE_PATTERN;
                    // Permission mode is read from the last prompt step. The steps are resolved
                    // again, and a single Shell step anywhere in them turns the flag off.
                    if (PermissionRules.isPermissionMode(promptAction.mode)) {
                        List resolvedSteps = ApprovalSteps.INSTANCE.resolveActions(automation);
                        zIsPermissionMode = true;
                        if (!resolvedSteps.isEmpty()) {
                            Iterator it3 = resolvedSteps.iterator();
                            while (it3.hasNext()) {
                                if (((Step) it3.next()).action instanceof Shell) {
                                    zIsPermissionMode = false;
                                    break;
                                }
                            }
                        }
                    } else {
                        zIsPermissionMode = false;
                    }
                } else {
                    zIsPermissionMode = false;
                }
                List options;
                if (promptAction != null) {
                    options = promptAction.options;
                } else {
                    options = null;
                }
                // A missing prompt and missing options both end up as an empty set.
                if (options == null) {
                    options = emptyItems;
                }
                Set set = CollectionUtils.toSet(options);
                Modifier modifierPadXY = Padding.padding(modifierRoot, 4.0f, 0.0f, 2);
                // The open action is rebuilt when the scope, the auth service, the run or the
                // action local changes.
                boolean zChanged8 = composer.changedInstance(scope) | composer.changedInstance(authService) | composer.changed(runRecord) | composer.changed(action);
                Object next8 = composer.rememberedValue();
                if (zChanged8 || next8 == emptyMarker) {
                    next8 = new OpenRunAction(scope, authService, runRecord, action, 5);
                    composer.updateRememberedValue(next8);
                }
                UiAction onOpen = (UiAction) next8;
                // (iChanged & 0x1C00000) == 0x800000 tests onOpenSession's slot, and (iChanged &
                // 0x70000) == 0x20000 tests the z slot. Together with the instance checks, these
                // decide when the approval handler must be rebuilt.
                boolean zChanged9 = (iChanged & 29360128) == 8388608
                        | (composer.changed(promptAction) | (iChanged & 458752) == 131072 | automationFlags == 32 | repositoryFlags == 4 | composer.changedInstance(scope) | composer.changedInstance(authService)) | composer.changed(action)
                        | composer.changedInstance(resources) | composer.changed(secondaryAction);
                Object next9 = composer.rememberedValue();
                if (zChanged9 || next9 == emptyMarker) {
                    next9 = new ApprovalHandler(promptAction, z, automation, repository, secondaryAction, resources, scope, authService, onOpenSession, action, 2);
                    composer.updateRememberedValue(next9);
                }
                // Flags for RunCard: lca comes down from slot 2 by the shift of 3, and j from slot
                // 4 by the shift of 6, so they land in RunCard's slots 1 and 2 where those
                // arguments sit.
                RunCards.RunCard(runRecord, lca, j, zone, strRunTitle, strRunSubtitle, onClick, onOpen, (Mapper2) next9, zIsPermissionMode, modifierPadXY, onRetry, set, stepsToggle, str5, details, zIsExpandable, composer, lcaFlags | ((iChanged >> 6) & 896));
                // A divider follows every card except the last one.
                if (i6 < mutableRunsList.size() - 1) {
                    composer.startReplaceGroup(-453675959);
                    CommonComposables.divider(6, 2, 0L, composer, Padding.fillWeight(modifierRoot, 1.0f));
                } else {
                    composer.startReplaceGroup(-1179021126);
                }
                composer.end(false);
                i6 = nextIndex;
            }
            composer.end(false);
            // Load more appears only when the summary says more runs exist and, like try again, is
            // disabled while offline.
            if (automationRuns != null && automationRuns.hasMore) {
                ComposeUtils.drawFormatted(10.0f, -1178971557, composer, composer, modifierRoot);
                String string4 = StringResources.getString(R.string.au_load_more, composer);
                boolean zChanged11 = composer.changedInstance(scope) | composer.changedInstance(authService) | automationFlags == 32;
                Object next11 = composer.rememberedValue();
                if (zChanged11 || next11 == emptyMarker) {
                    next11 = new LoadAction(scope, authService, automation, 0);
                    composer.updateRememberedValue(next11);
                }
                CommonComposables.button(string4, (UiAction) next11, null, ButtonStyle.Ghost, 40.0f, null, z3, composer, 27648, 36);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1178757254);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block reruns this method with the original i, not the computed flags.
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RunsSectionContent(repository, automation, lca, sca, j, z, onRunTabRename, onOpenSession, i);
        }
    }

    /**
     * Draws one run's steps as a vertical timeline of RunStepRow entries and, once the run has
     * finished, a list of its outgoing messages with their delivery state. Step titles come from
     * the automation's definition when the step's id is found there, and from the recorded kind
     * otherwise.
     */
    public static final void RunList(ApiRepository apiRepository, RunRecord automationRun, Automation authData, LocalizedContext localizedContext, long now, TextTarget modifier2, Modifier modifier, Composer composer, int changed) {
        NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
        NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
        NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
        List outputs = automationRun.outputs;
        apiRepository.getClass();
        List steps = automationRun.steps;
        localizedContext.getClass();
        composer.startRestartGroup(1082239210);
        // Six parameter slots: apiRepository, automationRun, authData, localizedContext, now and
        // modifier2. The Modifier passed in seventh position is not compared.
        int dirty = changed | (composer.changed(apiRepository) ? 4 : 2) | (composer.changed(automationRun) ? 32 : 16) | (composer.changed(authData) ? 256 : 128) | (composer.changed(localizedContext) ? 2048 : 1024)
                | (composer.changed(now) ? 16384 : 8192) | (composer.changedInstance(modifier2) ? 131072 : 65536);
        // 0x92493 keeps bit 0 and the lowest bit of the six slots; 599186 (0x92492) means all six
        // are unchanged, so the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            Iterable actions;
            // Without an automation there are no definitions or targets, so every lookup below
            // finds nothing and falls back to kind labels and to each output's own target name.
            if (authData != null) {
                actions = AutomationParser.INSTANCE.actionsOf(authData);
            } else {
                actions = null;
            }
            Iterable emptyList = Empties.list;
            Iterable actionList = actions == null ? emptyList : actions;
            Iterable targets;
            if (authData != null) {
                AutomationParser parser = AutomationParser.INSTANCE;
                // Targets come from the automation's own list when targetSource is set, and
                // otherwise from the second part of a fresh parse of its spec.
                if (authData.targetSource != null) {
                    targets = authData.targets;
                } else {
                    targets = (List) AutomationParser.parse(parser, authData.spec).second;
                }
            } else {
                targets = null;
            }
            Iterable targetList = targets == null ? emptyList : targets;
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.applyWithWriter(composer, locals, setCompositeKeyHash, hashCode, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, materialized);
            composer.startReplaceGroup(-609319099);
            Iterator stepIterator = steps.iterator();
            int position = 0;
            RunStatus skippedStatus;
            RunStatus activeStatus;
            RunStatus okStatus;
            EmptyMarker empty;
            RunStatus failedStatus;
            while (true) {
                // The status constants are reloaded on each pass but keep the same values; the
                // loop exits once the steps run out.
                boolean hasNext = stepIterator.hasNext();
                empty = EmptyMarker.EMPTY;
                failedStatus = RunStatus.Failed;
                activeStatus = RunStatus.Active;
                skippedStatus = RunStatus.Skipped;
                okStatus = RunStatus.Ok;
                if (!hasNext) {
                    break;
                }
                Object item = stepIterator.next();
                int nextPosition = position + 1;
                if (position < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                RunStep step = (RunStep) item;
                // Linear search of the definitions for one whose id equals the step's id, giving
                // null when none matches; the cost grows as steps times definitions.
                Iterator actionIterator = actionList.iterator();
                Object candidateAnswer;
                do {
                    if (!actionIterator.hasNext()) {
                        candidateAnswer = null;
                        break;
                    }
                    candidateAnswer = actionIterator.next();
                } while (!((Step) candidateAnswer).id.equals(step.id));
                Step stepAnswer = (Step) candidateAnswer;
                Iterable askIds = step.askIds;
                String state = step.state;
                String kind = step.kind;
                // Takes the first ask id the repository can still find and passes over ids it no
                // longer knows. With none left, the row is not tappable.
                Iterator askIterator = askIds.iterator();
                Object candidateAsk;
                do {
                    if (!askIterator.hasNext()) {
                        candidateAsk = null;
                        break;
                    }
                    candidateAsk = askIterator.next();
                } while (apiRepository.findAsk((String) candidateAsk) == null);
                String askId = (String) candidateAsk;
                Action action;
                String title;
                // Title when a definition exists: notify and say actions use their action label.
                // Any other action uses its command preview cut to 56 characters, or the action
                // label when there is no preview.
                if (stepAnswer != null && (action = stepAnswer.action) != null) {
                    if (!(action instanceof Notify) && !(action instanceof SayMessage)) {
                        String preview = RunFormatting.commandPreview(localizedContext, action, new FormatLambdas(3));
                        if (preview != null) {
                            title = RunFormatting.truncate(56, preview);
                        } else {
                            title = RunFormatting.actionLabel(localizedContext, action);
                        }
                    } else {
                        title = RunFormatting.actionLabel(localizedContext, action);
                    }
                } else {
                    // Without a definition, the recorded kind picks a fixed string, and any kind
                    // not listed gets the unknown label.
                    kind.getClass();
                    int kindLabel;
                    switch (kind) {
                        case "notify":
                            kindLabel = R.string.au_d_notify;
                            break;
                        case "continue":
                            kindLabel = R.string.au_d_continue;
                            break;
                        case "ask":
                            kindLabel = R.string.wf_d_ask;
                            break;
                        case "say":
                            kindLabel = R.string.au_d_say;
                            break;
                        case "shell":
                            kindLabel = R.string.wf_d_shell;
                            break;
                        case "start":
                            kindLabel = R.string.au_d_start;
                            break;
                        default:
                            kindLabel = R.string.wf_d_unknown;
                            break;
                    }
                    title = localizedContext.text(kindLabel);
                }
                boolean isCommand;
                // The title is bold only for shell steps that also have a definition.
                if (CoreUtils.equal(kind, "shell") && stepAnswer != null) {
                    isCommand = true;
                } else {
                    isCommand = false;
                }
                Action answerAction;
                if (stepAnswer != null) {
                    answerAction = stepAnswer.action;
                } else {
                    answerAction = null;
                }
                PromptAction commandAction;
                if (answerAction instanceof PromptAction) {
                    commandAction = (PromptAction) answerAction;
                } else {
                    commandAction = null;
                }
                // True only when the step's prompt definition names the runner "codex";
                // genericStatus takes this flag into account.
                boolean byCodex = CoreUtils.equal(commandAction != null ? commandAction.runner : null, "codex");
                boolean nothingNew = step.nothingNew;
                String output = step.output;
                Integer exitCode = step.exitCode;
                String reason = step.reason;
                // Elapsed time for the running label; it is worked out again further down for the
                // timer badge.
                Number runningMillis = Durations.elapsedMillis(step, now);
                String runningFor = runningMillis != null ? Durations.format(localizedContext, runningMillis.longValue()) : null;
                // The state string picks a label and a status. Each case checks equals after the
                // hash matches. Any state that matches no case drops out of the labelled block to
                // a plain label showing the raw state with the quiet status.
                int stateHash = state.hashCode();
                RunStatus quietStatus = RunStatus.Quiet;
                RunLabel display;
                status: {
                    switch (stateHash) {
                        case -1884319283:
                            if (!state.equals("stopped")) {
                                break;
                            }
                            // A stopped shell step whose reason is "ended" reads as a lost shell
                            // with the stopped status; every other stopped step gets the generic
                            // label.
                            if (CoreUtils.equal(kind, "shell") && CoreUtils.equal(reason, "ended")) {
                                String label = localizedContext.text(R.string.wf_rs_shell_lost);
                                RunStatus stoppedStatus = RunStatus.Stopped;
                                display = new RunLabel(label, stoppedStatus, null);
                                break status;
                            }
                            display = RunFormatting.genericStatus(localizedContext, step, now, byCodex);
                            break status;
                        case -1281977283:
                            {
                                if (!state.equals("failed")) {
                                    break;
                                }
                                // A failure counts as an exit when the reason is "exit", or when a
                                // shell step has a nonzero exit code. A shell timeout gets its own
                                // label, and anything else gets the generic one.
                                if (!CoreUtils.equal(reason, "exit") && (!CoreUtils.equal(kind, "shell") || exitCode == null || exitCode.intValue() == 0)) {
                                    if (CoreUtils.equal(reason, "timeout") && CoreUtils.equal(kind, "shell")) {
                                        String label = localizedContext.text(R.string.wf_rs_shell_timeout);
                                        display = new RunLabel(label, failedStatus, null);
                                        break status;
                                    }
                                    display = RunFormatting.genericStatus(localizedContext, step, now, byCodex);
                                    break status;
                                }
                                String said;
                                String label;
                                // Exit labels show the code (1 when none was recorded) and the
                                // first line of output when there is one. Exit code 2 with output
                                // "No such file\nmore" reads as code 2 with "No such file".
                                if (output != null && (said = RunFormatting.firstLine(output)) != null) {
                                    label = localizedContext.text(R.string.wf_rs_exit_said, exitCode != null ? exitCode.intValue() : 1, said);
                                } else {
                                    label = localizedContext.text(R.string.wf_rs_exit, exitCode != null ? exitCode.intValue() : 1);
                                }
                                display = new RunLabel(label, failedStatus, null);
                                break status;
                            }
                        case -682587753:
                            {
                                if (!state.equals("pending")) {
                                    break;
                                }
                                String label = localizedContext.text(R.string.wf_rs_pending);
                                RunStatus pendingStatus = RunStatus.Pending;
                                display = new RunLabel(label, pendingStatus, null);
                                break status;
                            }
                        case 3089282:
                            {
                                if (!state.equals("done")) {
                                    break;
                                }
                                // A done step with an answer shows that answer by source: glasses,
                                // mac and timeout have their own strings, and any other source
                                // uses the plain answer string. All of them get the ok status.
                                StepAnswer reply = step.answer;
                                if (reply != null) {
                                    String answerText = reply.text;
                                    String source = reply.source;
                                    int sourceHash = source.hashCode();
                                    String label;
                                    if (sourceHash != -1313911455) {
                                        if (sourceHash != 107855) {
                                            if (sourceHash == 108668202 && source.equals("glasses")) {
                                                label = localizedContext.text(R.string.wf_rs_answer_glasses, answerText);
                                            } else {
                                                label = localizedContext.text(R.string.wf_rs_answer, answerText);
                                            }
                                        } else if (source.equals("mac")) {
                                            label = localizedContext.text(R.string.wf_rs_answer_mac, answerText);
                                        } else {
                                            label = localizedContext.text(R.string.wf_rs_answer, answerText);
                                        }
                                    } else if (source.equals("timeout")) {
                                        label = localizedContext.text(R.string.wf_rs_answer_timeout, answerText);
                                    } else {
                                        label = localizedContext.text(R.string.wf_rs_answer, answerText);
                                    }
                                    display = new RunLabel(label, okStatus, null);
                                    break status;
                                }
                                // A done shell step without an answer shows its exit code (0 when
                                // none was recorded) with the first output line if any. It is
                                // quiet when it found nothing new and ok otherwise.
                                if (CoreUtils.equal(kind, "shell")) {
                                    String said;
                                    String label;
                                    if (output != null && (said = RunFormatting.firstLine(output)) != null) {
                                        label = localizedContext.text(R.string.wf_rs_exit_said, exitCode != null ? exitCode.intValue() : 0, said);
                                    } else {
                                        label = localizedContext.text(R.string.wf_rs_exit, exitCode != null ? exitCode.intValue() : 0);
                                    }
                                    RunStatus shellStatus = nothingNew ? quietStatus : okStatus;
                                    display = new RunLabel(label, shellStatus, null);
                                    break status;
                                }
                                // Other done steps: nothing new reads as quiet; notify and say
                                // read as "told"; anything else shows its output, or the done text
                                // when output is null.
                                if (nothingNew) {
                                    String label = localizedContext.text(R.string.au_run_nothing_new);
                                    display = new RunLabel(label, quietStatus, null);
                                    break status;
                                }
                                if (!CoreUtils.equal(kind, "notify") && !CoreUtils.equal(kind, "say")) {
                                    String label = output == null ? localizedContext.text(R.string.au_run_done) : output;
                                    display = new RunLabel(label, okStatus, null);
                                    break status;
                                }
                                String label = localizedContext.text(R.string.wf_rs_told);
                                display = new RunLabel(label, okStatus, null);
                                break status;
                            }
                        case 1094317949:
                            {
                                if (!state.equals("needs_you")) {
                                    break;
                                }
                                // Waiting on the user: ask steps read as asking and all other
                                // kinds as needing attention, both with the alert status.
                                String label = localizedContext.text(CoreUtils.equal(kind, "ask") ? R.string.wf_rs_asking : R.string.au_state_needs);
                                RunStatus alertStatus = RunStatus.Alert;
                                display = new RunLabel(label, alertStatus, null);
                                break status;
                            }
                        case 1116313165:
                            {
                                if (!state.equals("waiting")) {
                                    break;
                                }
                                // A wait caused by a busy target has its own text; every other
                                // waiting reason uses the plain limit text. Both use the active
                                // status.
                                String label = localizedContext.text(CoreUtils.equal(reason, "target_busy") ? R.string.au_run_waiting_busy
                                        : R.string.au_run_waiting_limit_plain);
                                display = new RunLabel(label, activeStatus, null);
                                break status;
                            }
                        case 1550783935:
                            {
                                if (!state.equals("running")) {
                                    break;
                                }
                                // Running steps show how long they have been running whenever
                                // elapsedMillis gives a value.
                                String label = runningFor != null ? localizedContext.text(R.string.wf_rs_running_for, runningFor)
                                        : localizedContext.text(R.string.wf_rs_running);
                                display = new RunLabel(label, activeStatus, null);
                                break status;
                            }
                        case 2147444528:
                            if (!state.equals("skipped")) {
                                break;
                            }
                            // Skipped steps with reason failed_before, guard or not_reached get a
                            // matching label with the skipped status. Other or missing reasons
                            // fall to the generic label.
                            if (reason != null) {
                                int reasonHash = reason.hashCode();
                                if (reasonHash != -501996570) {
                                    if (reasonHash != 98705061) {
                                        if (reasonHash == 1957484993 && reason.equals("failed_before")) {
                                            String label = localizedContext.text(R.string.wf_rs_failed_before);
                                            display = new RunLabel(label, skippedStatus, null);
                                            break status;
                                        }
                                    } else if (reason.equals("guard")) {
                                        String label = localizedContext.text(R.string.wf_rs_guard);
                                        display = new RunLabel(label, skippedStatus, null);
                                        break status;
                                    }
                                } else if (reason.equals("not_reached")) {
                                    String label = localizedContext.text(R.string.wf_rs_not_reached);
                                    display = new RunLabel(label, skippedStatus, null);
                                    break status;
                                }
                            }
                            display = RunFormatting.genericStatus(localizedContext, step, now, byCodex);
                            break status;
                        default:
                            break;
                    }
                    // Reached only when the state matched none of the cases above; the raw state
                    // string becomes the label.
                    display = new RunLabel(state, quietStatus, null);
                }
                // A reused step keeps its text and status and adds the reused note, which
                // RunStepRow shows as a third, muted line.
                if (step.reused) {
                    display = new RunLabel(display.text, display.status, localizedContext.text(R.string.wf_rs_reused));
                }
                Number elapsedMillis = Durations.elapsedMillis(step, now);
                String elapsedText;
                if (elapsedMillis != null) {
                    // Pending and skipped steps never show a timer, even when elapsedMillis
                    // returns a value for them.
                    if (state.equals("pending") || state.equals("skipped")) {
                        elapsedMillis = null;
                    }
                    if (elapsedMillis != null) {
                        elapsedText = Durations.format(localizedContext, elapsedMillis.longValue());
                    } else {
                        elapsedText = null;
                    }
                } else {
                    elapsedText = null;
                }
                boolean active = step.isActive();
                boolean needsYou = state.equals("needs_you");
                // Only the last step omits the connector line under its dot.
                boolean isLast = position == steps.size() - 1;
                Lambda0 onOpen;
                if (askId == null) {
                    composer.startReplaceGroup(-2043407884);
                    composer.end(false);
                    onOpen = null;
                } else {
                    composer.startReplaceGroup(-2043407883);
                    // (dirty & 0x70000) == 0x20000 tests modifier2's slot; the open lambda is
                    // rebuilt when that callback or the ask id changes.
                    boolean openChanged = (dirty & 0x70000) == 131072 | composer.changed(askId);
                    Object openBlock = composer.rememberedValue();
                    if (openChanged || openBlock == empty) {
                        openBlock = new OpenLambdas(modifier2, askId, 1);
                        composer.updateRememberedValue(openBlock);
                    }
                    onOpen = (Lambda0) openBlock;
                    composer.end(false);
                }
                RunStepRow(title, isCommand, display, elapsedText, active, isLast, onOpen, needsYou, composer, 0);
                position = nextPosition;
            }
            composer.end(false);
            // Outgoing messages are listed only when there are any and the run is no longer
            // active, so an in-progress run shows its steps alone.
            if (!outputs.isEmpty() && !automationRun.isActive()) {
                EmptyModifier base = EmptyModifier.INSTANCE;
                ComposeShortcuts.groupedVerticalSpacer(6.0f, -1708099548, composer, composer, base);
                String toldLabel = StringResources.stringResource(R.string.wf_told_label, composer).toUpperCase(Locale.ROOT);
                toldLabel.getClass();
                TextStyle2 labelStyle = Typography.label;
                long muted = ColorPalette.textMuted;
                // Start padding 28 equals each row's 16-wide slot plus its 12 spacer, so the
                // caption lines up with the text column. Defaults mask 6 zeroes top and end,
                // leaving start 28 and bottom 2.
                TextComposables.text(toldLabel, paddingEachDefault(base, 28.0f, 0.0f, 0.0f, 2.0f, 6), labelStyle, muted, 0, 0, composer, 48, 48);
                for (OutputResult message : (List<OutputResult>) outputs) {
                    message.getClass();
                    String detail = message.detail;
                    String messageStatus = message.status;
                    int statusHash = messageStatus.hashCode();
                    RunLabel outputDisplay;
                    outputStatus: {
                        // Delivery state: "sent" is ok. "pending" is active, with a retrying note
                        // when there is detail. "failed" is failed, with the detail when given.
                        // Any other status, including unknown ones, reads as skipped.
                        if (statusHash != -1281977283) {
                            if (statusHash != -682587753) {
                                if (statusHash == 3526552 && messageStatus.equals("sent")) {
                                    String label = localizedContext.text(R.string.wf_ro_sent);
                                    outputDisplay = new RunLabel(label, okStatus, null);
                                    break outputStatus;
                                }
                            } else if (messageStatus.equals("pending")) {
                                String label = detail != null ? localizedContext.text(R.string.wf_ro_retrying, detail) : localizedContext.text(R.string.wf_ro_sending);
                                outputDisplay = new RunLabel(label, activeStatus, null);
                                break outputStatus;
                            }
                        } else if (messageStatus.equals("failed")) {
                            String label = detail != null ? localizedContext.text(R.string.wf_ro_failed_said, detail) : localizedContext.text(R.string.wf_ro_failed);
                            outputDisplay = new RunLabel(label, failedStatus, null);
                            break outputStatus;
                        }
                        String label = localizedContext.text(R.string.wf_ro_skipped);
                        outputDisplay = new RunLabel(label, skippedStatus, null);
                    }
                    // The target is looked up by id in the automation's targets. When none
                    // matches, null is passed and targetLabel has the message's own targetName to
                    // go on.
                    Iterator targetIterator = targetList.iterator();
                    Object candidateTarget;
                    do {
                        if (!targetIterator.hasNext()) {
                            candidateTarget = null;
                            break;
                        }
                        candidateTarget = targetIterator.next();
                    } while (!CoreUtils.equal(((IdentifiedText) candidateTarget).getId(), message.targetId));
                    String targetLabel = RunFormatting.targetLabel(localizedContext, (IdentifiedText) candidateTarget, message.targetName);
                    Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0f), 28.0f, 0.0f, 2);
                    boolean descriptionChanged = composer.changed(targetLabel) | composer.changedInstance(outputDisplay);
                    Object semanticsBlock = composer.rememberedValue();
                    if (descriptionChanged || semanticsBlock == empty) {
                        semanticsBlock = new RowDescriptionLambdas(21, targetLabel, outputDisplay);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    // Merging descendants makes each message row read as one node, described by
                    // the lambda built from the target label and the status.
                    Modifier described = Semantics.semantics(rowModifier, true, (Lambda1) semanticsBlock);
                    VerticalAlignment centerVertically = Alignment.centerVertically;
                    MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, described);
                    ComposeNodes.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Applier.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeUtils.applyWithWriter(composer, rowLocals, setCompositeKeyHash, rowHash, composer);
                    Applier.syncNode(composer);
                    Applier.set(setModifier, composer, rowMaterialized);
                    Modifier dotSlot = SizeModifiers.width(base, 16.0f);
                    MeasurePolicy boxPolicy = new BoxMeasurePolicy(Alignment.TOP_START, false);
                    int boxHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    Modifier boxMaterialized = ModifierMaterializer.materialize(composer, dotSlot);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Applier.set(setMeasurePolicy, composer, boxPolicy);
                    ComposeUtils.applyWithWriter(composer, boxLocals, setCompositeKeyHash, boxHash, composer);
                    Applier.syncNode(composer);
                    Applier.set(setModifier, composer, boxMaterialized);
                    Elements.StatusDot(outputDisplay.status, null, 11.0f, composer, 384, 2);
                    composer.end(true);
                    Spacers.spacer(composer, SizeModifiers.width(base, 12.0f));
                    TextStyle2 bodyStyle = Typography.body;
                    TextComposables.text(targetLabel, null, bodyStyle, ColorPalette.textSecondary, 1, 0, composer, 24576, 34);
                    Spacers.spacer(composer, SizeModifiers.width(base, 10.0f));
                    // The status text takes the remaining width in its status colour, so a failed
                    // send reads in the failed colour.
                    long statusColor = Elements.statusColor(outputDisplay.status);
                    WeightElement weight = new WeightElement(1.0f, true);
                    TextComposables.text(outputDisplay.text, weight, bodyStyle, statusColor, 1, 2, composer, 221184, 0);
                    composer.end(true);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1707025150);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RunListRecompose(apiRepository, automationRun, authData, localizedContext, now, modifier2, modifier, changed);
        }
    }

    /**
     * Stacks four cards in a fixed order, with bodies chosen by the lambda holders:
     * GlassesCardLambdas kinds 0 and 1 first and last, ComposeLambda4 kind 5 second, and
     * ComposeLambdaHolder kind 8 third, which also receives the snackbar and resources.
     */
    public static final void GlassesCards(ApiRepository apiRepository, GlassesSettings state, Lambda1 onAction, Composer composer, int changed) {
        composer.startRestartGroup(-1863185137);
        int dirty = changed | (composer.changed(apiRepository) ? 4 : 2) | (composer.changed(state) ? 32 : 16);
        // 0x93 covers bit 0 and the lowest bit of three slots; 146 means apiRepository, state and
        // the caller's third slot are all unchanged, so the cards are skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Lambda1 snackbar = (Lambda1) composer.consume(AppLocals.snackbar);
            Resources resources = ((Context) composer.consume(AndroidLocals.context)).getResources();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Components.Card(InlineHelpers.spacerThenFillWidth(base, 10.0f, composer, base, 1.0f), null, null, null, null, null,
                    FocusTraversalUtils.composableLambda(349182916, new GlassesCardLambdas(state, onAction, apiRepository, 0), composer), composer, 1572870, 62);
            Components.Card(InlineHelpers.spacerThenFillWidth(base, 10.0f, composer, base, 1.0f), null, null, null, null, null,
                    FocusTraversalUtils.composableLambda(43317101, new ComposeLambda4(5, state, onAction), composer), composer, 1572870, 62);
            Components.Card(InlineHelpers.spacerThenFillWidth(base, 10.0f, composer, base, 1.0f), null, null, null, null, null,
                    FocusTraversalUtils.composableLambda(1269562892, new ComposeLambdaHolder(state, onAction, snackbar, resources, 8), composer), composer, 1572870, 62);
            Components.Card(InlineHelpers.spacerThenFillWidth(base, 10.0f, composer, base, 1.0f), null, null, null, null, null,
                    FocusTraversalUtils.composableLambda(-1799158613, new GlassesCardLambdas(state, onAction, apiRepository, 1), composer), composer, 1572870, 62);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GlassesCardsRecompose(apiRepository, state, onAction, changed, 10);
        }
    }

    /**
     * One timeline entry. It has a 16-wide rail with the status dot and, unless it is the last
     * row, a connector line down to the next row. Then come the title, the status text and an
     * optional note, and finally a timer badge when an elapsed text is given.
     */
    public static final void RunStepRow(String title, boolean isCommand, RunLabel display, String elapsed, boolean active, boolean isLast, Lambda0 onOpen, boolean needsYou,
            Composer composer, int changed) {
        Shape rectangle = UiKit.rectangleShape;
        composer.startRestartGroup(927351182);
        // Eight slots in parameter order, title first and needsYou last; masking with 0x492493 and
        // comparing against 4793490 skips the row when all eight are unchanged.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(isCommand) ? 32 : 16) | (composer.changed(display) ? 256 : 128) | (composer.changed(elapsed) ? 2048 : 1024)
                | (composer.changed(active) ? 16384 : 8192) | (composer.changed(isLast) ? 131072 : 65536) | (composer.changedInstance(onOpen) ? 1048576 : 524288)
                | (composer.changed(needsYou) ? 8388608 : 4194304);
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            RoundedCornerShape shape = Shapes.rounded(10.0f);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The row is clipped to a rounded shape of radius 10. Active rows get a background at
            // 7% alpha: the warning colour when the step needs the user, and the accent otherwise.
            Modifier rowModifier = Clips.clip(LayoutModifiers.wrapHeight(SizeModifiers.fillMaxWidth(base, 1.0f)), shape).then(active ? Modifiers.background(base, Color.withAlpha(0.07f, needsYou ? ColorPalette.warning : ColorPalette.accent), rectangle) : base);
            Object empty = EmptyMarker.EMPTY;
            Modifier clickModifier;
            // Only rows with an onOpen become clickable, labelled with the open-run text; an
            // interaction source already stored in the slot is reused.
            if (onOpen != null) {
                composer.startReplaceGroup(1490003348);
                Object interactionSource = composer.rememberedValue();
                clickModifier = FocusTraversalUtils.clickable(base, (InteractionSource) (interactionSource == empty ? ComposeShortcuts.rememberInteractionSource(composer) : interactionSource), false, StringResources.stringResource(R.string.au_open_run, composer), new SemanticRole(0), onOpen,
                        4);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2126279766);
                composer.end(false);
                clickModifier = base;
            }
            Modifier combined = rowModifier.then(clickModifier);
            int titleBits = dirty & 0xe;
            // Tests the title (slot 0 bits == 4), display (0x380 == 0x100) and elapsed (0x1C00 ==
            // 0x800) slots; the semantics lambda is rebuilt only when one of them reads changed.
            int describeChanged = (titleBits == 4 ? 1 : 0) | ((dirty & 0x380) != 256 ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object semanticsBlock = composer.rememberedValue();
            if (describeChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new TripleLambdas(title, display, elapsed, 25);
                composer.updateRememberedValue(semanticsBlock);
            }
            // mergeDescendants is true, so the whole row is read as one element built from the
            // title, the status and the elapsed time.
            Modifier described = Semantics.semantics(combined, true, (Lambda1) semanticsBlock);
            MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, Alignment.top, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, described);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, locals, setCompositeKeyHash, hashCode, composer);
            Applier.syncNode(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, materialized);
            // The rail is 16 wide and fills the row's height. Defaults mask 13 zeroes start, end
            // and bottom, leaving only the top padding of 8, which sets where the dot sits.
            Modifier railModifier = paddingEachDefault(SizeModifiers.width(base, 16.0f).then(SizeModifiers.fillHeight), 0.0f, 8.0f, 0.0f, 0.0f, 13);
            HorizontalAlignment centerHorizontally = UiConstants.centerHorizontally;
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy railPolicy = Columns.measurePolicy(top, centerHorizontally, composer, 48);
            int railHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap railLocals = composer.currentCompositionLocalMap();
            Modifier railMaterialized = ModifierMaterializer.materialize(composer, railModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, railPolicy);
            ComposeUtils.applyWithWriter(composer, railLocals, setCompositeKeyHash, railHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, railMaterialized);
            Modifier dotModifier = SizeModifiers.size(base, 14.0f);
            MeasurePolicy boxPolicy = new BoxMeasurePolicy(Alignment.TOP_START, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, dotModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, boxPolicy);
            ComposeUtils.applyWithWriter(composer, boxLocals, setCompositeKeyHash, boxHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, boxMaterialized);
            Elements.StatusDot(display.status, null, 12.0f, composer, 384, 2);
            composer.end(true);
            // The connector is a 1-wide, divider-coloured box with 3 of top padding. Weight 1
            // stretches it to the bottom of the rail.
            if (!isLast) {
                composer.startReplaceGroup(-2019110272);
                // Connector line down to the next step
                Boxes.Box(Modifiers.background(SizeModifiers.width(paddingEachDefault(base, 0.0f, 3.0f, 0.0f, 0.0f, 13), 1.0f).then(new WeightElement(1.0f, true)), ColorPalette.divider, rectangle), composer, 0);
            } else {
                composer.startReplaceGroup(1832164046);
            }
            composer.end(false);
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(base, 12.0f));
            // Defaults mask 1 zeroes the horizontal padding, leaving 6 above and below the text
            // column, which takes the remaining width.
            Modifier textColumnModifier = paddingSymmetricDefault(new WeightElement(1.0f, true), 0.0f, 6.0f, 1);
            ColumnPolicy textPolicy = Columns.measurePolicy(top, UiConstants.start, composer, 0);
            int textHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
            Modifier textMaterialized = ModifierMaterializer.materialize(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, textPolicy);
            ComposeUtils.applyWithWriter(composer, textLocals, setCompositeKeyHash, textHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, textMaterialized);
            // Command titles use the strong body style. Active rows use the primary colour and the
            // rest the secondary one. The title slot bits are passed on so the text composable can
            // skip when only other inputs changed.
            TextComposables.text(title, null, isCommand ? Typography.bodyStrong : Typography.body, active ? ColorPalette.textPrimary : ColorPalette.textSecondary, 1, 2, composer, titleBits | 0x36000, 2);
            String statusText = display.text;
            TextStyle2 bodyStyle = Typography.body;
            // The status text spans up to two lines in the colour of its status.
            TextComposables.text(statusText, null, bodyStyle, Elements.statusColor(display.status), 2, 2, composer, 221184, 2);
            if (display.note != null) {
                composer.startReplaceGroup(-117908830);
                TextComposables.text(display.note, null, bodyStyle, ColorPalette.textMuted, 1, 0, composer, 24576, 34);
            } else {
                composer.startReplaceGroup(639859877);
            }
            composer.end(false);
            composer.end(true);
            if (elapsed != null) {
                ComposeShortcuts.groupedHorizontalSpacer(8.0f, -1226771769, composer, composer, base);
                Modifier timerModifier = paddingEachDefault(base, 0.0f, 8.0f, 6.0f, 0.0f, 9);
                // Timer colour precedence: warning when the step needs the user, otherwise accent
                // when active, otherwise muted.
                long timerColor = needsYou ? ColorPalette.warning : active ? ColorPalette.accent : ColorPalette.textMuted;
                // dirty >> 6 & 0x70 moves elapsed's slot (0x1C00) into slot 1, matching elapsed's
                // position as IconBadge's second argument.
                Badges.IconBadge(IconName.Timer, elapsed, timerModifier, timerColor, 0.0f, composer, dirty >> 6 & 0x70 | 0x186, 16);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1226570920);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RunStepRowRecompose(title, isCommand, display, elapsed, active, isLast, onOpen, needsYou, changed);
        }
    }

    /**
     * A fixed row with a live badge beside a title and a description, both from the
     * glasses_waiting strings; it takes no data, only the composer flags.
     */
    public static final void GlassesWaitingRow(int changed, Composer composer) {
        composer.startRestartGroup(-1727591697);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier rowModifier = paddingSymmetricDefault(SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, 12.0f, 1);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == EmptyMarker.EMPTY) {
                // The semantics lambda captures nothing, so it is created once and kept for as
                // long as the slot lives.
                semanticsBlock = new SemanticsLambdas(15);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier described = Semantics.semantics(rowModifier, true, (Lambda1) semanticsBlock);
            VerticalAlignment top = Alignment.top;
            MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, top, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, described);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, locals, setCompositeKeyHash, hashCode, composer);
            Applier.syncNode(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, materialized);
            // Defaults mask 13 leaves only the top padding of 3 around the badge box.
            Modifier badgeModifier = paddingEachDefault(base, 0.0f, 3.0f, 0.0f, 0.0f, 13);
            MeasurePolicy boxPolicy = new BoxMeasurePolicy(Alignment.CENTER, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, boxPolicy);
            ComposeUtils.applyWithWriter(composer, boxLocals, setCompositeKeyHash, boxHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, boxMaterialized);
            Components.StatusBadge(ButtonTone.Live, null, composer, 6, 2);
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(base, 10.0f));
            WeightElement weight = new WeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.applyWithWriter(composer, columnLocals, setCompositeKeyHash, columnHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, columnMaterialized);
            TextComposables.text(StringResources.stringResource(R.string.glasses_waiting, composer), null, Typography.title, ColorPalette.textPrimary, 0, 0, composer, 0, 50);
            TextComposables.text(ComposeShortcuts.spacerThenString(2.0f, R.string.glasses_waiting_desc, composer, composer, base), null, Typography.body, ColorPalette.textMuted, 0, 0, composer, 0, 50);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IntLambdas(changed, 6);
        }
    }

    /**
     * Returns the Android View held by the layout node behind this modifier node. When no view
     * wrapper exists, or the wrapper holds no view, the failure goes through Errors.illegalState
     * with the message shown.
     */
    public static final View getInteropView(ModifierNode modifierNode) {
        ViewWrapper holder = CoreUtils.layoutNodeOf(modifierNode.node).viewWrapper;
        View interopView;
        if (holder != null) {
            interopView = holder.getInteropView();
        } else {
            interopView = null;
        }
        if (interopView != null) {
            return interopView;
        }
        Errors.illegalState("Could not fetch interop view");
        return null;
    }

    /**
     * Math.abs(value) <= Float.MAX_VALUE is false for NaN and for both infinities, so together
     * with the range test only finite values in 0..1 pass. 0.5 and -0.0 pass; 1.5 and NaN fail
     * with the named message.
     */
    public static final void checkFraction(String name, float value) {
        if (Math.abs(value) <= Float.MAX_VALUE && 0.0f <= value && value <= 1.0f) {
            return;
        }
        Errors.illegalArgument(name.concat(" must be finite and in 0f..1f"));
    }

    // The array length is a power of two, so masking wraps the index around.
    public static final void setInRing(Object[] ring, long index, Object value) {
        // The cast applies before the mask, so only the low 32 bits of index count: with length 8,
        // index 10 lands in slot 2 and index -1 in slot 7.
        ring[(int) index & ring.length - 1] = value;
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        try {
            // Both getClass calls make a null target or a null suppressed throw
            // NullPointerException, which the catch below rethrows unchanged.
            target.getClass();
            suppressed.getClass();
            // A throwable is never added to itself, because Throwable.addSuppressed rejects
            // self-suppression with IllegalArgumentException.
            if (target != suppressed) {
                Integer version = ApiLevel.version;
                // An unknown API level (null) or a level of 19 and up calls addSuppressed
                // directly. Below 19 the method found by reflection is used, and when none was
                // found nothing is recorded.
                if ((version != null && version.intValue() < 19 ? 0 : 1) != 0) {
                    target.addSuppressed(suppressed);
                    return;
                }
                Method addSuppressedMethod = SuppressedReflection.addSuppressed;
                if (addSuppressedMethod != null) {
                    addSuppressedMethod.invoke(target, suppressed);
                }
            }
        } catch (Throwable undeclared) {
            // rethrow throws the caught throwable itself, checked or not, without wrapping it;
            // reflective failures therefore surface as the InvocationTargetException or access
            // exception they are.
            throw rethrow(undeclared);
        }
    }

    // Canned results for checking a provider key without a network call.
    public static KeyCheckResult fakeKeyCheck(String provider, String key, String url) {
        // The checks run in a fixed order and the first hit decides: blank key, "bad", "empty",
        // "slow", then an address containing "nothing", then success. A key such as "sk-empty-bad"
        // therefore reads as refused, not as out of credits.
        Integer requestLimit = 50;
        Double zero = 0.0;
        provider.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // The key is lowercased with Locale.ROOT before matching, so "BAD" and "bad" behave the
        // same; the address is matched as given, so "Nothing" in it does not count.
        String lowerKey = key.toLowerCase(Locale.ROOT);
        lowerKey.getClass();
        String providerName;
        // The provider name appears only in the two bad-key messages; every other message is fixed
        // text.
        if (provider.equals("openrouter")) {
            providerName = "OpenRouter";
        } else {
            providerName = "The gateway";
        }
        if (TextOps.isBlank(lowerKey)) {
            return new KeyCheckResult("bad_key", providerName.concat(" has no key to check."), null, null, currentTimeMillis);
        }
        if (kotlin.text.StringsKt.contains(lowerKey, "bad", false)) {
            return new KeyCheckResult("bad_key", providerName.concat(" refused this key."), null, null, currentTimeMillis);
        }
        if (kotlin.text.StringsKt.contains(lowerKey, "empty", false)) {
            return new KeyCheckResult("no_credit", "The key works, but the account is out of credits.", null,
                    new Balance(zero, zero, 0, requestLimit, currentTimeMillis, null), currentTimeMillis);
        }
        if (kotlin.text.StringsKt.contains(lowerKey, "slow", false)) {
            return new KeyCheckResult("limited", "Rate limited just now. Try again in a minute.", null, null, currentTimeMillis);
        }
        if (url != null && kotlin.text.StringsKt.contains(url, "nothing", false)) {
            return new KeyCheckResult("unreachable", "Nothing answers at this address.", null, null, currentTimeMillis);
        }
        // Success differs by provider. openrouter gets a balance and no model list; any other
        // provider gets a list of three models and no balance. Every result carries the same
        // timestamp, read once at entry.
        if (provider.equals("openrouter")) {
            return new KeyCheckResult("ok", "Key works. $4.20 left.", null,
                    new Balance(4.2, 0.35, 37, requestLimit, currentTimeMillis, null), currentTimeMillis);
        }
        return new KeyCheckResult("ok", "Key works. 3 models.", ListExt.listOf(new String[]{"gpt-5", "gemini-3-pro", "qwen3-coder"}), null,
                currentTimeMillis);
    }

    /**
     * toIndex equal to size is allowed, as an exclusive end. Only a toIndex greater than size is
     * reported, with both numbers in the message.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        Throws.indexOutOfBounds(InlineHelpers.join("toIndex (", toIndex, ") is greater than size (", size, ")."));
    }

    /**
     * Reads the debug.layout system property through reflection on android.os.SystemProperties,
     * caching the class and the method in static fields after the first lookup. Any reflective
     * failure, a missing method or a non-Boolean result yields false.
     */
    public static boolean isDebugLayoutEnabled() {
        try {
            if (SystemPropsCache.propsClass == null) {
                SystemPropsCache.propsClass = Class.forName("android.os.SystemProperties");
            }
            Method method = SystemPropsCache.getBoolean;
            Boolean none = null;
            if (method == null) {
                Class propsClass = SystemPropsCache.propsClass;
                SystemPropsCache.getBoolean = propsClass != null ? propsClass.getDeclaredMethod("getBoolean", String.class, boolean.class) : null;
            }
            Method getBoolean = SystemPropsCache.getBoolean;
            Object result;
            if (getBoolean != null) {
                // The method is static, so the receiver is null; FALSE is the value returned when
                // the property is unset.
                result = getBoolean.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            return CoreUtils.equal(result instanceof Boolean ? (Boolean) result : none, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the coroutine scope stored on the ViewModel under a fixed key, creating and
     * registering it on the first call; later calls find and return that same instance.
     */
    public static final CloseableScope getViewModelScope(ViewModel viewModel) {
        viewModel.getClass();
        CloseableScope scope;
        synchronized (scopeLock) {
            scope = (CloseableScope) viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                try {
                    // The main immediate dispatcher is used when one exists. Where there is no
                    // main dispatcher (NotImplementedError or IllegalStateException), the context
                    // stays empty, so coroutines launched in the scope run on the default
                    // dispatcher.
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    context = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
                } catch (kotlin.NotImplementedError | IllegalStateException e) {}
                // A SupervisorJob means a failed child cancels neither its siblings nor the scope
                // itself.
                scope = new CloseableScope(context.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
                // Registered as a closeable under the same key, so the lookup above finds it next
                // time and the ViewModel closes it along with its other closeables.
                viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        return scope;
    }

    /**
     * Converts an 8-bit sRGB channel to linear light on a 0..100 scale. Values up to 0.04045 are
     * divided by 12.92; higher ones go through the 2.4 power curve. 255 gives 100, while 10 gives
     * 10/255 = 0.0392, then 0.00304, so 0.304.
     */
    public static float linearized(int component) {
        float normalized = component / 255.0f;
        return (normalized <= 0.04045f ? normalized / 12.92f : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4000000953674316)) * 100.0f;
    }

    public static final Modifier paddingAll(Modifier modifier, float all) {
        return Padding.padding(modifier, all, all, all, all);
    }

    /**
     * Runs one visibility animation. It decides whether the content is composed at all and drives
     * a child Transition over EnterExitState from the outer transition. It keeps the enter and
     * exit specs current across interruptions, creates only the animations the specs need, and
     * lays the content out through AnimatedVisibilityMeasurePolicy inside a single node.
     */
    public static final void AnimatedEnterExit(Transition transition, Lambda1 visible, Modifier modifier, EnterSpec enter, ExitSpec exit, Lambda2 shouldDispose, ComposableLambdaImpl content, Composer composer, int changed) {
        SnapshotState pendingTarget = transition.pendingTarget;
        composer.startRestartGroup(-1310802509);
        int dirty;
        // Each slot is compared only when the caller left it uncertain (bits zero); otherwise the
        // caller's own reading is kept as it is.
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
        // 0x180000 marks slot 6 without comparing anything. Slot 7 is compared against a null
        // instance, and slot 8 against the content lambda.
        int dirty2 = ((0x30000 & changed) == 0 ? dirty | (composer.changedInstance(shouldDispose) ? 131072 : 65536) : dirty) | 0x180000;
        if ((0xc00000 & changed) == 0) {
            dirty2 |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        int dirty3 = (0x6000000 & changed) == 0 ? dirty2 | (composer.changedInstance(content) ? 67108864 : 33554432) : dirty2;
        // 0x2492493 covers bit 0 and the lowest bit of nine slots; 38347922 (0x2492492) means all
        // of them read unchanged.
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x2492493) != 38347922)) {
            SnapshotState targetState = transition.targetState;
            Object pendingValue = pendingTarget.getValue();
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (remembered == empty) {
                remembered = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            // Remembered flag for whether the content has been visible. It is set when a pending
            // value maps to visible, and the finish callback given to observeTransition is built
            // around it.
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
            // A pending target that maps to visible marks the content as having been visible.
            if (pendingValue != null && (Boolean) visible.invoke(pendingValue)) {
                wasVisible.setValue(Boolean.TRUE);
            }
            // The content is left out entirely only when nothing points to it. The target, current
            // and pending values all map to hidden; the content was never marked visible, or
            // current equals target; and the transition is neither seeking nor running.
            if (!(Boolean) visible.invoke(targetState.getValue()) && !(Boolean) visible.invoke(transition.currentState()) && (pendingValue == null || !(Boolean) visible.invoke(pendingValue))
                    && (!(Boolean) wasVisible.getValue() || CoreUtils.equal(transition.currentState(), targetState.getValue())) && !transition.isSeeking() && !transition.isRunning()) {
                composer.startReplaceGroup(-270514673);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-273709037);
                int ownBits = effectBits & 0xe;
                // The current value is captured once, and captured again only when the transition
                // slot reads changed, or reads uncertain and the transition differs. Seeking uses
                // the live current value instead.
                int transitionChanged = (ownBits ^ 6) > 4 && composer.changed(transition) || (effectBits & 6) == 4 ? 1 : 0;
                Object rememberedCurrent = composer.rememberedValue();
                if (transitionChanged != 0 || rememberedCurrent == empty) {
                    rememberedCurrent = transition.currentState();
                    composer.updateRememberedValue(rememberedCurrent);
                }
                Object initialValue = transition.isSeeking() ? transition.currentState() : rememberedCurrent;
                composer.startReplaceGroup(2016262395);
                // The same group key wraps each targetEnterExit call because each call is the same
                // step applied to a different value.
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
                    // The child transition starts in the initial EnterExitState, is parented to
                    // the outer transition, and is labelled with the outer label plus " >
                    // EnterExitTransition"; it is remembered until the outer transition changes.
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
                // Keyed on the child transition, so the effect built from both transitions is set
                // up again only when a new child transition is made.
                DisposableEffectKey(childTransition, (Lambda1) disposeBlock, composer);
                // While the outer transition seeks, the child seeks between the initial and target
                // states. Otherwise it animates toward the target and its seeking flag is cleared.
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
                    // When the child had a pending target that has now gone, and it already sits
                    // at its target, its segment and current state are rewound to start from that
                    // old pending value and every animation gets the same snap marker. The
                    // children-update flag is set only when no play time has been recorded.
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
                // Enter spec: once the child rests at Visible, it is cleared to NONE, or set to
                // the given enter while seeking. While the child heads anywhere but PostExit, the
                // new enter is combined with the one already held, so an interrupted enter keeps
                // what it had.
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
                // Exit spec: at rest on Visible it is cleared to NONE, or set to exit while
                // seeking. While heading away from Visible, the held exit is frozen (fade and
                // scale at 1, slide at the zero offset, size at the zero-size lambda) and the new
                // exit is combined with it.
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
                // The latest shouldDispose is kept in state, so the producer reads it without
                // being rebuilt. disposeKey restarts the producer whenever shouldDispose gives a
                // new answer for the child's current and target states.
                MutableState disposeState = States.rememberUpdatedState(shouldDispose, composer);
                Object disposeKey = shouldDispose.invoke(childTransition.currentState(), childTarget2.getValue());
                boolean produceChanged = composer.changed(childTransition) | composer.changed(disposeState);
                Object produceBlock = composer.rememberedValue();
                if (produceChanged || produceBlock == empty) {
                    produceBlock = new SuspendLambdas(childTransition, disposeState, null, 3);
                    composer.updateRememberedValue(produceBlock);
                }
                State disposed = States.produceStateOf((Lambda2) produceBlock, composer, disposeKey);
                // The content is dropped once the child rests at PostExit, also targets PostExit,
                // and the produced dispose flag is true.
                if (childTransition.currentState() == postExit && childTarget2.getValue() == postExit && (Boolean) disposed.getValue()) {
                    composer.startReplaceGroup(-270520625);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-272022668);
                    // A new AnimatedVisibilityScope is made only when the transition slot reads
                    // changed (4); otherwise the remembered scope is reused.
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
                    // When the scope has no veil, a VeilState is remembered per child transition.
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
                    // The veil is enabled exactly while the child transition has a pending target.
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
                    boolean noVeilColor = ColorValue.same(veil.tint, ColorValue.unspecified);
                    Slide enterSlide = enterData.slide;
                    ChangeSize enterChangeSize = enterData.changeSize;
                    int hasSlide;
                    // A slide animation is set up when either spec slides or the veil has a
                    // nonzero offset. A size animation and its offset companion are set up when
                    // either spec changes size.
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
                    // Clipping to the layer is requested when any change-size spec turns clipping
                    // off, or when there is no change-size spec at all.
                    if (enterChangeSize != null && !enterChangeSize.clip || exitChangeSize != null && !exitChangeSize.clip || hasChangeSize == 0) {
                        clipToLayer = true;
                    } else {
                        clipToLayer = false;
                    }
                    Easing linear = Easings.linear;
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    Modifier veilModifier;
                    VeilState veilState;
                    // The veil animation and the veil modifier exist only when the veil tint is
                    // specified; otherwise the plain base modifier is used in that position.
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
                    // Alpha animates when either spec fades or the veil alpha differs from 1.
                    // Scale and its transform origin animate when either spec scales or the veil
                    // scale differs from 1.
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
                    // The graphics layer block is rebuilt whenever any of the animations, either
                    // spec, the veil or the child transition changes.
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
                    boolean clipChanged = composer.changedBoolean(clipToLayer) | composer.changed(shouldLayer);
                    Object clipBlock = composer.rememberedValue();
                    if (clipChanged || clipBlock == empty) {
                        clipBlock = new LayerLambdas(shouldLayer, clipToLayer);
                        composer.updateRememberedValue(clipBlock);
                    }
                    // Chain order: provide the veil to modifier-local readers, apply the clip
                    // layer, run the enter/exit node that takes the size, offset, slide and layer
                    // animations, then add the veil modifier. All of this follows the caller's
                    // modifier.
                    Modifier enterExitModifier = provided.then(CoreUtils.graphicsLayer(base, (Lambda1) clipBlock)).then(new NodeSpec(childTransition, sizeAnimation, offsetAnimation, slideAnimation, currentEnter, currentExit, veilState, (ks0) shouldLayer, graphicsLayerBlock))
                            .then(veilModifier);
                    composer.startReplaceGroup(-1255657861);
                    composer.end(false);
                    Modifier finalModifier = modifier.then(enterExitModifier.then(base));
                    Object rememberedPolicy = composer.rememberedValue();
                    AnimatedVisibilityScope contentScope;
                    if (rememberedPolicy == empty) {
                        // The measure policy is remembered once, bound to the first scope seen.
                        rememberedPolicy = new AnimatedVisibilityMeasurePolicy(contentScope = visibilityScope);
                        composer.updateRememberedValue(rememberedPolicy);
                    } else {
                        contentScope = visibilityScope;
                    }
                    AnimatedVisibilityMeasurePolicy measurePolicy = (AnimatedVisibilityMeasurePolicy) rememberedPolicy;
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    Modifier materialized = Modifiers.materialize(composer, finalModifier);
                    ComposeNodes.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(UiConstants.setMeasurePolicy, composer, measurePolicy);
                    ComposeShortcuts.setLocalsAndHash(composer, locals, UiConstants.setCompositeKeyHash, hashCode, composer);
                    Updater.reconcileKeyHash(composer);
                    Updater.set(UiConstants.setModifier, composer, materialized);
                    // dirty3 >> 21 & 0x70 moves the content slot (0xE000000) down to slot 1 for
                    // the content call.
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

    public static final Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Padding.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /**
     * Visibility animation for content in a row: a boolean transition labelled AnimatedVisibility
     * feeds AnimatedVisibilityImpl, together with the row visibility lambda and the empty
     * modifier.
     */
    public static final void AnimatedVisibilityInRow(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit, String label, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(234057107);
        int dirty = changed | (composer.changedBoolean(visible) ? 32 : 16) | 0x180 | (composer.changed(enter) ? 2048 : 1024) | (composer.changed(exit) ? 16384 : 8192) | 0x30000;
        Modifier usedModifier;
        String usedLabel;
        if (composer.shouldExecute(dirty & 1, (0x92491 & dirty) != 599184)) {
            // dirty >> 3 & 0xe moves visible's slot 1 down to slot 0 for updateTransition, and
            // 0x30 marks the label slot as fixed.
            Transition transition = Transitions.updateTransition(visible, "AnimatedVisibility", composer, dirty >> 3 & 0xe | 0x30);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.empty) {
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
     * Defaults mask: bit 1 zeroes the horizontal padding and bit 2 the vertical padding. (m, 0,
     * 12, 1) gives 0 horizontal and 12 vertical.
     */
    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, (defaults & 1) != 0 ? 0.0f : horizontal, (defaults & 2) != 0 ? 0.0f : vertical);
    }

    /**
     * The general entry point. Defaults bits 2, 4 and 8 mark a missing modifier, enter and exit. A
     * missing modifier becomes the empty modifier, a missing enter a fade-in plus an expansion
     * from the bottom end on a spring, and a missing exit a shrink toward the bottom end plus a
     * fade-out.
     */
    public static final void AnimatedVisibility(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit, String label, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        Alignment2D bottomEnd = UiConstants.bottomEnd;
        composer.startRestartGroup(-1448730565);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Defaulted parameters get their slot marked without comparison, because the value used is
        // decided here rather than by the caller.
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
            // visible's slot stays in slot 0, and the label slot at 0xE000 moves down to slot 1
            // (shift by 9) for the transition.
            Transition transition = Transitions.updateTransition(visible, "AnimatedVisibility", composer, dirty2 & 0xe | dirty2 >> 9 & 0x70);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.empty) {
                remembered = TransitionLambdas.plainVisible;
                composer.updateRememberedValue(remembered);
            }
            Lambda1 isVisible = (Lambda1) remembered;
            int shifted = dirty2 << 3;
            // Shifting by 3 moves each slot up one place, since AnimatedVisibilityImpl takes the
            // transition and the visibility lambda where this method takes visible alone; 0x30
            // marks the lambda slot as fixed.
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

    public static final Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return Padding.padding(modifier, start, top, end, bottom);
    }

    public static final void AnimatedVisibilityInColumn(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit, String label, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(1799879339);
        int dirty = (composer.changedBoolean(visible) ? 32 : 16) | changed | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enter) ? 2048 : 1024;
        }
        int dirty2 = ((changed & 0x6000) == 0 ? dirty | (composer.changed(exit) ? 16384 : 8192) : dirty) | 0x30000;
        Modifier usedModifier;
        String usedLabel;
        if (composer.shouldExecute(dirty2 & 1, (0x92491 & dirty2) != 599184)) {
            Transition transition = Transitions.updateTransition(visible, "AnimatedVisibility", composer, dirty2 >> 3 & 0xe | 0x30);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.empty) {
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
     * Defaults mask: bits 1, 2, 4 and 8 zero start, top, end and bottom. (m, 0, 8, 6, 0, 9) keeps
     * top 8 and end 6; (m, 28, 0, 0, 2, 6) keeps start 28 and bottom 2.
     */
    public static Modifier paddingEachDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEach(modifier, (defaults & 1) != 0 ? 0.0f : start, (defaults & 2) != 0 ? 0.0f : top, (defaults & 4) != 0 ? 0.0f : end,
                (defaults & 8) != 0 ? 0.0f : bottom);
    }

    /**
     * Adds the layout step built from visible and the transition to the modifier, then hands
     * everything to AnimatedEnterExit with the default shouldDispose block.
     */
    public static final void AnimatedVisibilityImpl(Transition transition, Lambda1 visible, Modifier modifier, EnterSpec enter, ExitSpec exit, ComposableLambdaImpl content, Composer composer, int changed) {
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
            // The layout lambda captures visible and the transition, so it is rebuilt when either
            // slot reads changed (32 or 4).
            int layoutChanged = (visibleBits == 32 ? 1 : 0) | (transitionBits == 4 ? 1 : zero);
            Object layoutBlock = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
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
            // 0x30000 marks shouldDispose's slot as fixed. The shift by 6 moves the two highest
            // slots up two places, so the content flags land where AnimatedEnterExit reads them.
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

    /** paddingEachDefault under the name ComposableLambda2 calls it. */
    public static Modifier placeholder(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEachDefault(modifier, start, top, end, bottom, defaults);
    }

    /**
     * With a null id: the first default option, or the first option when none is marked. With an
     * id: the exact match or null, never a default. For [A, B(default)], a null id gives B and id
     * "C" gives null.
     */
    public static final Option findOrDefault(String id, List options) {
        options.getClass();
        Object found = null;
        if (id == null) {
            Iterator iterator = options.iterator();
            while (iterator.hasNext()) {
                Object next;
                Object candidate = next = iterator.next();
                if (((Option) next).isDefault) {
                    found = candidate;
                    break;
                }
            }
            Option option = (Option) found;
            if (option == null) {
                return (Option) CollectionExt.first(options);
            }
            return option;
        }
        Iterator iterator = options.iterator();
        while (iterator.hasNext()) {
            Object next;
            Object candidate = next = iterator.next();
            if (((Option) next).id.equals(id)) {
                found = candidate;
                break;
            }
        }
        return (Option) found;
    }

    /**
     * A spacer whose only content is onDraw, run behind it; the modifier gives it its size.
     */
    public static final void DrawSpacer(int changed, Lambda1 onDraw, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-932836462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDraw) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the lowest bit of two slots; 18 means modifier and onDraw are
        // unchanged, so drawing is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Spacers.spacer(composer, UiKit.drawBehind(modifier, onDraw));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DrawSpacerRecompose(modifier, onDraw, changed);
        }
    }

    /**
     * Returns the first problem found, or null when the input passes. Checks run in order: a
     * custom provider needs an address; a public plain-http address is refused; an address
     * containing '@' is refused; and the key, after trimming, may hold only characters from '!' to
     * '~'.
     */
    public static ValidationIssue validateProviderInput(Resources resources, String provider, String url, String key) {
        provider.getClass();
        // A null address counts as empty, and surrounding whitespace is ignored for every address
        // check.
        String trimmedUrl = TextOps.trim(url == null ? "" : url).toString();
        if (provider.equals("custom") && trimmedUrl.length() == 0) {
            return new ValidationIssue("missing_url", Objects.requireNonNull(resources.getString(R.string.provider_needs_url)));
        }
        if (TailscaleHelpers.isPublicHttpUrl(trimmedUrl)) {
            return new ValidationIssue("insecure_url", "The key would travel unencrypted. Use the https:// address.");
        }
        if (TextOps.containsChar(trimmedUrl, '@')) {
            return new ValidationIssue("bad_url", "Put the key in its own field, not in the address.");
        }
        if (key != null) {
            String trimmedKey = TextOps.trim(key).toString();
            for (int i = 0; i < trimmedKey.length(); i++) {
                char charAt = trimmedKey.charAt(i);
                // Only printable ASCII without spaces is allowed in a key.
                if ('!' > charAt || charAt >= '\u007f') {
                    return new ValidationIssue("bad_key_format", "That key has characters a key can\u2019t have. Copy it again.");
                }
            }
        }
        return null;
    }

    /**
     * A flow row of chips with 6 of spacing in both directions. Defaults bit 4 means labelOf was
     * not given, and the remembered SemanticsLambdas kind 18 is used in its place.
     */
    public static final void ChipFlow(List items, Lambda1 onClick, Lambda1 labelOf, Lambda1 isSelected, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2134202472);
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        int labelDefault = defaults & 4;
        int dirty2 = (labelDefault != 0 ? dirty | 0x180 : dirty | (composer.changedInstance(labelOf) ? 256 : 128)) | (composer.changedInstance(isSelected) ? 2048 : 1024);
        Lambda1 usedLabelOf;
        // 0x493 covers bit 0 and the lowest bit of three slots; 1170 means items, onClick and
        // labelOf are all unchanged.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            if (labelDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker.EMPTY) {
                    remembered = new SemanticsLambdas(18);
                    composer.updateRememberedValue(remembered);
                }
                usedLabelOf = (Lambda1) remembered;
            } else {
                usedLabelOf = labelOf;
            }
            UiKit.FlowRow(null, new SpacedAlignedArrangement(6.0f, new IndexedLambda(8)), new SpacedAlignedArrangement(6.0f, new IndexedLambda(8)), null, 0, 0,
                    FocusTraversalUtils.composableLambda(575568717, new ComposeLambdaHolder(items, onClick, usedLabelOf, isSelected, 7), composer), composer, 1573296, 57);
        } else {
            composer.skipToGroupEnd();
            usedLabelOf = labelOf;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ChipFlowRecompose(items, onClick, usedLabelOf, isSelected, changed, defaults);
        }
    }

    /**
     * ChipFlow as the glasses settings call it: the selection check second, what a tap runs last (no labelOf: bit 4), in
     * ChipFlow's own order (its chips are ComposeLambdaHolder kind 7: a chip's state read through the second, a tap run
     * through the fourth).
     */
    public static void ChipGroup(List items, Mapper2 isSelected, Mapper2 labelOf, Mapper2 onToggle, Composer composer, int changed, int defaults) {
        ChipFlow(items, isSelected, labelOf, onToggle, composer, changed, defaults);
    }

    /**
     * Returns the remembered retry callback for run cards. While a retry request is held in state,
     * it also shows a confirm dialog asking whether to retry from the start or from the chosen
     * step.
     */
    public static final Lambda1 rememberRetryHandler(ApiRepository apiRepository, LocalizedContext localizedContext, ZoneId zoneId, Composer composer, int changed) {
        apiRepository.getClass();
        localizedContext.getClass();
        zoneId.getClass();
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) composer.consume(AppLocals.scope);
        Lambda1 snackbar = (Lambda1) composer.consume(AppLocals.snackbar);
        Object remembered = composer.rememberedValue();
        Object empty = EmptyMarker.EMPTY;
        if (remembered == empty) {
            remembered = States.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
        }
        // Null means no dialog; otherwise the pair holds the run and a zero-based step index.
        MutableState retryRequest = (MutableState) remembered;
        ValuePair request = (ValuePair) retryRequest.getValue();
        if (request == null) {
            composer.startReplaceGroup(-1469874589);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1469874588);
            RunRecord run = (RunRecord) request.first;
            Object[] args = new Object[1];
            int stepIndex = ((Number) request.second).intValue();
            // Step numbers shown to the user are one-based: index 0 reads as step 1.
            int stepNumber = stepIndex + 1;
            args[0] = stepNumber;
            String question = StringResources.stringResourceArgs(R.string.wf_retry_q, args, composer);
            String body = StringResources.stringResource(R.string.wf_retry_body, composer);
            String fromStart = StringResources.stringResource(R.string.wf_retry_from_start, composer);
            boolean scopeChanged = composer.changedInstance(scope);
            // Slot test used throughout this method: (bits ^ 6) > 4 holds when the caller's
            // reading is neither same (2), known-different (4) nor static (6), so the instance is
            // compared here; a reading of 4 counts as changed without comparing.
            int repositoryTest = changed & 0xe ^ 6;
            boolean startChanged = scopeChanged | (repositoryTest > 4 && composer.changedInstance(apiRepository) || (changed & 6) == 4) | composer.changed(snackbar);
            int localeTest = changed & 0x70 ^ 0x30;
            boolean localeChanged;
            if ((localeTest <= 32 || !composer.changedInstance(localizedContext)) && (changed & 0x30) != 32) {
                localeChanged = false;
            } else {
                localeChanged = true;
            }
            boolean startBlockChanged = localeChanged | startChanged | composer.changedInstance(zoneId) | composer.changed(run);
            Object rememberedStart = composer.rememberedValue();
            Object startBlock;
            MutableState keptRequest;
            if (!startBlockChanged && rememberedStart != empty) {
                startBlock = rememberedStart;
                keptRequest = retryRequest;
            } else {
                // The from-start action is rebuilt when the scope, repository, snackbar, locale
                // context, zone or run changes.
                startBlock = new RetryFromStartLambda(run, keptRequest = retryRequest, scope, apiRepository, snackbar, localizedContext, zoneId);
                composer.updateRememberedValue(startBlock);
            }
            Lambda0 retryFromStart = (Lambda0) startBlock;
            // From start is the ghost button; from step, built next, is the primary button.
            DialogAction startButton = new DialogAction(fromStart, retryFromStart, ButtonStyle.Ghost);
            String fromStep = StringResources.stringResourceArgs(R.string.wf_retry_from_step, new Object[]{stepNumber}, composer);
            boolean stepChanged = composer.changedInstance(scope) | (repositoryTest > 4 && composer.changedInstance(apiRepository) || (changed & 6) == 4) | composer.changed(snackbar)
                    | (localeTest > 32 && composer.changedInstance(localizedContext) || (changed & 0x30) == 32) | composer.changedInstance(zoneId) | composer.changed(run) | composer.changed(stepIndex);
            Object stepBlock = composer.rememberedValue();
            if (stepChanged || stepBlock == empty) {
                Lambda1 keptSnackbar;
                kotlinx.coroutines.CoroutineScope keptScope;
                MutableState keptState;
                RetryFromStepLambda fromStepLambda = new RetryFromStepLambda(run, stepIndex, keptState = keptRequest, keptScope = scope, apiRepository, keptSnackbar = snackbar, localizedContext, zoneId);
                keptRequest = keptState;
                scope = keptScope;
                snackbar = keptSnackbar;
                composer.updateRememberedValue(fromStepLambda);
                stepBlock = fromStepLambda;
            }
            Lambda0 retryFromStep = (Lambda0) stepBlock;
            DialogAction stepButton = new DialogAction(fromStep, retryFromStep, ButtonStyle.Primary);
            Object dismissBlock = composer.rememberedValue();
            if (dismissBlock == empty) {
                dismissBlock = new DismissLambdas(12, keptRequest);
                composer.updateRememberedValue(dismissBlock);
            }
            Lambda0 onDismiss = (Lambda0) dismissBlock;
            retryRequest = keptRequest;
            // Dismissing uses the remembered dismiss lambda, created once around the same request
            // state.
            UiKit.ConfirmDialog(onDismiss, question, stepButton, null, null, body, startButton, null, false, null, null, null, composer, 6, 0, 3992);
            composer.end(false);
        }
        AutomationsState info = apiRepository.automationsState();
        Set features;
        boolean supportsSteps;
        // Step retries are supported only when the repository's automations state lists the
        // "steps" feature; a missing state or missing feature set counts as unsupported.
        if (info != null && (features = info.features) != null && features.contains("steps")) {
            supportsSteps = true;
        } else {
            supportsSteps = false;
        }
        // The handler captures supportsSteps and the shared request state, and is rebuilt when
        // support, scope, repository, snackbar, locale context or zone changes.
        boolean handlerChanged = composer.changed(supportsSteps) | composer.changedInstance(scope) | ((changed & 0xe ^ 6) > 4 && composer.changedInstance(apiRepository) || (changed & 6) == 4) | composer.changed(snackbar)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changedInstance(localizedContext) || (changed & 0x30) == 32) | composer.changedInstance(zoneId);
        Object handler = composer.rememberedValue();
        if (handlerChanged || handler == empty) {
            RetryHandler retryHandler = new RetryHandler(supportsSteps, retryRequest, scope, apiRepository, snackbar, localizedContext, zoneId);
            composer.updateRememberedValue(retryHandler);
            handler = retryHandler;
        }
        return (Lambda1) handler;
    }

    /**
     * Keeps one DisposableEffectImpl in the slot, replaced by a new one only when key reads
     * changed or the slot is empty.
     */
    public static final void DisposableEffectKey(Object key, Lambda1 effect, Composer composer) {
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == EmptyMarker.EMPTY) {
            remembered = new DisposableEffectImpl(effect);
            composer.updateRememberedValue(remembered);
        }
        DisposableEffectImpl disposableEffect = (DisposableEffectImpl) remembered;
    }

    /**
     * Maps a transition value to an EnterExitState through visible. While seeking: a visible
     * target is Visible, a hidden target with a hidden current value is PreEnter, and otherwise
     * PostExit. When not seeking: a visible target is Visible, and a hidden target is PreEnter
     * when a pending value is visible or the content was never visible, and PostExit once it has
     * been.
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
            // Remembered per call site, so once the current or pending value has been visible,
            // this flag stays true for that position.
            MutableState hasBeenVisible = (MutableState) remembered;
            Object pendingValue = transition.pendingTarget.getValue();
            if ((Boolean) visible.invoke(transition.currentState()) || pendingValue != null && (Boolean) visible.invoke(pendingValue)) {
                hasBeenVisible.setValue(Boolean.TRUE);
            }
            // Example: content shown and then hidden has target false, the flag true and no
            // visible pending value, so the result is PostExit; content never shown gets PreEnter.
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

    public static final void DisposableEffectKeys2(Object key1, Object key2, Lambda1 effect, Composer composer) {
        boolean keysChanged = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == EmptyMarker.EMPTY) {
            remembered = new DisposableEffectImpl(effect);
            composer.updateRememberedValue(remembered);
        }
        DisposableEffectImpl disposableEffect = (DisposableEffectImpl) remembered;
    }

    // Relative luminance (Y) of L* = 50.
    public static float midLstarY() {
        // (50 + 16) / 116 = 0.56897; cubed that is 0.18419, and times 100 it gives about 18.42.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0f;
    }

    public static final void DisposableEffectKeys(Object[] keys, Lambda1 effect, Composer composer) {
        Object[] copy = Arrays.copyOf(keys, keys.length);
        // The key count is compared too, so an array that gains or loses a key counts as changed
        // even when the remaining keys match.
        boolean keysChanged = composer.changed(copy.length);
        for (Object key : copy) {
            keysChanged |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (!keysChanged && remembered != EmptyMarker.EMPTY) {
            return;
        }
        composer.updateRememberedValue(new DisposableEffectImpl(effect));
    }

    /**
     * A tappable header row, at least 56 tall, with a title, a subtitle and a chevron that turns
     * 90 degrees when open; its state description says open or closed.
     */
    public static final void FoldHeader(String title, String subtitle, boolean open, Modifier modifier, Lambda0 onToggle, Composer composer, int changed) {
        composer.startRestartGroup(872720376);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(open) ? 256 : 128) | (composer.changedInstance(onToggle) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The rotation animates toward 90 when open and toward 0 when closed, over a 180 ms
            // tween.
            State rotation = Animations.animateFloat(open ? 90.0f : 0.0f, Specs.tween(180, 6, null), "fold", composer, 3120);
            String stateDescription = StringResources.stringResource(open ? R.string.glasses_fold_open : R.string.glasses_fold_closed, composer);
            Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0f), 56.0f, 0.0f, 2);
            Object interactionSource = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            Modifier clickModifier = FocusTraversalUtils.clickable(rowModifier, (InteractionSource) (interactionSource == empty ? ComposeShortcuts.rememberInteractionSource(composer) : interactionSource), false, null, new SemanticRole(0), onToggle, 12);
            boolean descriptionChanged = composer.changed(stateDescription);
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new StateDescriptionLambdas(16, stateDescription);
                composer.updateRememberedValue(semanticsBlock);
            }
            // Defaults mask 1 drops the horizontal padding, leaving 10 above and below. The
            // semantics sit on the clickable, so the state description belongs to the tappable
            // row.
            Modifier padded = paddingSymmetricDefault(Semantics.semantics(clickModifier, false, (Lambda1) semanticsBlock), 0.0f, 10.0f, 1);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, locals, setCompositeKeyHash, hashCode, composer);
            Applier.syncNode(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, materialized);
            WeightElement weight = new WeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.applyWithWriter(composer, columnLocals, setCompositeKeyHash, columnHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, columnMaterialized);
            // The title keeps slot 0 from dirty, while the subtitle's slot 1 is shifted down to
            // slot 0 for its own text call.
            TextComposables.text(title, null, Typography.title, ColorPalette.textPrimary, 0, 0, composer, dirty & 0xe, 50);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.height(base, 2.0f));
            TextStyle2 bodyStyle = Typography.body;
            long muted = ColorPalette.textMuted;
            TextComposables.text(subtitle, null, bodyStyle, muted, 0, 0, composer, dirty >> 3 & 0xe, 50);
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(base, 10.0f));
            Modifier rotated = Icons.rotate(((Number) rotation.getValue()).floatValue());
            Icons.Icon(IconName.Chevron, rotated, 12.0f, muted, 0.0f, composer, 390, 16);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FoldHeaderRecompose(title, subtitle, open, modifier, onToggle, changed, 0);
        }
    }

    /**
     * The glasses settings screen: a header and a card listing devices, then either a help card
     * with an expandable detail when nothing is set up, or the settings cards. A how-to dialog
     * sits on top when requested.
     */
    public static final void GlassesScreen(ApiRepository apiRepository, Composer composer, int changed) {
        composer.startRestartGroup(-282614042);
        int dirty = changed | (composer.changed(apiRepository) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            GlassesManager manager = GlassesManager.INSTANCE;
            GlassesSettings state = GlassesManager.settings();
            List devices = (List) GlassesManager.connectedDevices.getValue();
            Set connected = (Set) GlassesManager.pendingIds.getValue();
            Lambda1 openUrl = (Lambda1) composer.consume(AppLocals.openUrl);
            Lambda1 snackbar = (Lambda1) composer.consume(AppLocals.snackbar);
            Context context = (Context) composer.consume(AndroidLocals.context);
            Resources resources = context.getResources();
            boolean nothingYet;
            // Nothing is set up when no devices are listed and anyAllowed is false; anyAllowed
            // alone is enough to show the settings cards.
            if (devices.isEmpty() && !(Boolean) GlassesManager.anyAllowed.getValue()) {
                nothingYet = true;
            } else {
                nothingYet = false;
            }
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                remembered = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState showHow = (MutableState) remembered;
            Object[] saveKeys = new Object[0];
            Object saveInit = composer.rememberedValue();
            if (saveInit == empty) {
                saveInit = new FactoryLambdas(9);
                composer.updateRememberedValue(saveInit);
            }
            // Saved across configuration changes with no keys, so the expanded state of the help
            // detail survives rotation.
            MutableState expanded = (MutableState) TailscaleHelpers.rememberSaveableArray(saveKeys, (Lambda0) saveInit, composer, 48);
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, base);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            String heading = StringResources.stringResource(R.string.glasses, composer);
            // Horizontal padding of 4 (mask 2 drops the vertical), then bottom padding of 6 (mask
            // 7 drops start, top and end).
            Modifier headerModifier = paddingEachDefault(paddingSymmetricDefault(base, 4.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 6.0f, 7);
            String connectedNow;
            // The header's uppercase "connected now" tag appears while pendingIds holds any id.
            if (!((Collection) connected).isEmpty()) {
                composer.startReplaceGroup(1566145703);
                connectedNow = StringResources.stringResource(R.string.glasses_connected_now, composer).toUpperCase(Locale.ROOT);
                connectedNow.getClass();
                composer.end(false);
            } else {
                composer.startReplaceGroup(1305893185);
                composer.end(false);
                connectedNow = null;
            }
            Components.SectionHeader(heading, headerModifier, connectedNow, null, 0L, null, false, false, false, null, composer, 48, 1016);
            Components.Card(SizeModifiers.fillMaxWidth(base, 1.0f), null, null, null, null, null,
                    FocusTraversalUtils.composableLambda(-462679289, new GlassesListLambdas(nothingYet, devices, connected, resources, context, openUrl, snackbar, showHow), composer), composer, 1572870, 62);
            if (nothingYet) {
                ComposeShortcuts.groupedVerticalSpacer(10.0f, 1307556677, composer, composer, base);
                Components.Card(SizeModifiers.fillMaxWidth(base, 1.0f), null, null, null, null, null, FocusTraversalUtils.composableLambda(1442426338, new HowLambdas(2, expanded), composer), composer, 1572870,
                        62);
                boolean isExpanded = (Boolean) expanded.getValue();
                EnterSpec fade = EnterExit.fadeIn(Specs.tween(150, 6, null), 2);
                EasingCurve standard = EasingDefaults.standard;
                // The detail fades in over 150 ms while sliding in over 180 ms with the standard
                // easing, and leaves the same way.
                AnimatedVisibilityInColumn(isExpanded, null, fade.plus(EnterExit.slideIn(Specs.tween(180, 2, standard), 14)),
                        EnterExit.fadeOut(Specs.tween(150, 6, null), 2).plus(EnterExit.slideOut(Specs.tween(180, 2, standard), 14)), null,
                        FocusTraversalUtils.composableLambda(-1942987697, new ComposeLambda4(4, apiRepository, state), composer), composer, 1572870);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1566221976);
                Object onAction = composer.rememberedValue();
                if (onAction == empty) {
                    onAction = GlassesLambdas.noop;
                    composer.updateRememberedValue(onAction);
                }
                // The settings cards get a no-op action lambda, remembered once; flag 0x180 marks
                // the third slot as fixed.
                GlassesCards(apiRepository, state, (Lambda1) (FunctionBase) onAction, composer, dirty & 0xe | 0x180);
                composer.end(false);
            }
            composer.end(true);
            // The how-to dialog is emitted after the column closes, and its dismiss lambda is
            // remembered once around showHow.
            if ((Boolean) showHow.getValue()) {
                composer.startReplaceGroup(-1009046829);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new ToggleLambdas(14, showHow);
                    composer.updateRememberedValue(onDismiss);
                }
                GlassesHowDialog((Provider2) onDismiss, composer, 6);
            } else {
                composer.startReplaceGroup(-1215637380);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GlassesScreenRecompose(apiRepository, changed, 0);
        }
    }

    /**
     * One device row: the name with the date it was allowed; a line with either connected now or
     * last used, plus the lens version; and a danger-styled disconnect button.
     */
    public static final void GlassesDeviceRow(GlassesDevice device, boolean connected, Lambda0 onDisconnect, Composer composer, int changed) {
        composer.startRestartGroup(-1549996);
        int dirty = changed | (composer.changed(device) ? 4 : 2) | (composer.changed(connected) ? 32 : 16) | (composer.changedInstance(onDisconnect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier rowModifier = paddingSymmetricDefault(SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, 10.0f, 1);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowPolicy rowPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, locals, setCompositeKeyHash, hashCode, composer);
            Applier.syncNode(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, materialized);
            Modifier columnModifier = Weights.weight(1.0f);
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.applyWithWriter(composer, columnLocals, setCompositeKeyHash, columnHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, columnMaterialized);
            RowPolicy nameRowPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
            int nameRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap nameRowLocals = composer.currentCompositionLocalMap();
            Modifier nameRowMaterialized = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, nameRowPolicy);
            ComposeUtils.applyWithWriter(composer, nameRowLocals, setCompositeKeyHash, nameRowHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, nameRowMaterialized);
            String name = device.name;
            long allowedAt = device.allowedAt;
            TextStyle2 titleStyle = Typography.title;
            long primary = ColorPalette.textPrimary;
            if (!(1.0f > 0.0)) {
                WeightErrors.fail("invalid weight; must be greater than zero");
            }
            TextComposables.text(name, new WeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, false), titleStyle, primary, 1, 2, composer, 221184, 0);
            // The allowed date shows only for a positive timestamp; zero or less means no date is
            // shown.
            if (allowedAt > 0L) {
                ComposeShortcuts.groupedHorizontalSpacer(8.0f, -1567297979, composer, composer, base);
                Object[] args = new Object[1];
                (args[0] = DateUtils.formatDateTime((Context) composer.consume(AndroidLocals.context), allowedAt, 65560)).getClass();
                TextComposables.text(StringResources.stringResourceArgs(R.string.glasses_allowed_on, args, composer), null, Typography.body, ColorPalette.textMuted, 1, 0, composer, 24576, 34);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1567041392);
                composer.end(false);
            }
            ComposeShortcuts.endThenSpacer(composer, true, base, 2.0f, composer);
            // Relative time with a minimum resolution of 60000 ms, so the text is never finer than
            // minutes.
            String lastUsed = DateUtils.getRelativeTimeSpanString(device.lastUsedAt, System.currentTimeMillis(), 60000L).toString();
            RowPolicy infoRowPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
            int infoRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap infoRowLocals = composer.currentCompositionLocalMap();
            Modifier infoRowMaterialized = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, infoRowPolicy);
            ComposeUtils.applyWithWriter(composer, infoRowLocals, setCompositeKeyHash, infoRowHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, infoRowMaterialized);
            String usage;
            if (connected) {
                usage = StringResources.stringInGroup(composer, 2064178551, R.string.glasses_connected_now, composer, false);
            } else {
                composer.startReplaceGroup(2064180218);
                usage = StringResources.stringResourceArgs(R.string.glasses_last_used, new Object[]{lastUsed}, composer);
                composer.end(false);
            }
            TextStyle2 strongStyle = Typography.bodyStrong;
            // Connected devices use the accent colour for their status line; all others use the
            // muted colour.
            long usageColor = connected ? ColorPalette.accent : ColorPalette.textMuted;
            float weight = 1.0f;
            if (!(1.0f > 0.0)) {
                WeightErrors.fail("invalid weight; must be greater than zero");
            }
            TextComposables.text(usage, new WeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), strongStyle, usageColor, 1, 2, composer, 221184, 0);
            String lensVersion = device.lensVersion;
            if (lensVersion == null) {
                composer.startReplaceGroup(-434617207);
                composer.end(false);
            } else {
                ComposeShortcuts.groupedHorizontalSpacer(10.0f, -434617206, composer, composer, base);
                TextComposables.text(StringResources.stringResourceArgs(R.string.glasses_lens_version, new Object[]{lensVersion}, composer), null, strongStyle, ColorPalette.textMuted, 1, 0, composer, 24576, 34);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(base, 12.0f));
            // dirty >> 3 & 0x70 moves onDisconnect's slot (0x380) into slot 1, where the button
            // takes its callback.
            Components.Button(StringResources.stringResource(R.string.glasses_disconnect, composer), onDisconnect, null, ButtonStyle.Danger, 36.0f, null, false, composer,
                    dirty >> 3 & 0x70 | 0x6c00, 100);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DeviceRowRecompose(device, connected, onDisconnect, changed, 3);
        }
    }

    /**
     * The how-to dialog: its OK button runs the same callback as dismissing, so both close it.
     */
    public static final void GlassesHowDialog(Provider2 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(901723647);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String lensTitle = StringResources.stringResource(R.string.glasses_lens_title, composer);
            String howTitle = StringResources.stringResource(R.string.glasses_how_title, composer);
            String howLine = StringResources.stringResource(R.string.glasses_how_line, composer);
            String howSteps = StringResources.stringResource(R.string.glasses_how_steps, composer);
            UiKit.ConfirmDialog(onDismiss, howTitle, new DialogAction(StringResources.stringResource(R.string.glasses_how_ok, composer), onDismiss, ButtonStyle.Outline), null, lensTitle, howLine, null, null,
                    false, howSteps, Ui.defaultIcon, null, composer, 6, 6, 2504);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionButton(changed, 5, onDismiss);
        }
    }

    /**
     * Keeps one LaunchedEffectImpl bound to the composer's effect context, replaced by a new one
     * when key reads changed.
     */
    public static final void LaunchedEffectKey(Lambda2 block, Composer composer, Object key) {
        CoroutineContext context = composer.effectCoroutineContext;
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == EmptyMarker.EMPTY) {
            remembered = new LaunchedEffectImpl(context, block);
            composer.updateRememberedValue(remembered);
        }
        LaunchedEffectImpl launchedEffect = (LaunchedEffectImpl) remembered;
    }

    public static final void LaunchedEffectKeys2(Object key1, Object key2, Lambda2 block, Composer composer) {
        CoroutineContext context = composer.effectCoroutineContext;
        boolean keysChanged = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == EmptyMarker.EMPTY) {
            remembered = new LaunchedEffectImpl(context, block);
            composer.updateRememberedValue(remembered);
        }
        LaunchedEffectImpl launchedEffect = (LaunchedEffectImpl) remembered;
    }

    public static final void LaunchedEffectKeys3(Object key1, Object key2, Object key3, Lambda2 block, Composer composer) {
        CoroutineContext context = composer.effectCoroutineContext;
        boolean keysChanged = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == EmptyMarker.EMPTY) {
            remembered = new LaunchedEffectImpl(context, block);
            composer.updateRememberedValue(remembered);
        }
        LaunchedEffectImpl launchedEffect = (LaunchedEffectImpl) remembered;
    }

    /**
     * As in the disposable form, the key count is compared, so adding or removing a key counts as
     * a change.
     */
    public static final void LaunchedEffectKeys(Object[] keys, Lambda2 block, Composer composer) {
        CoroutineContext context = composer.effectCoroutineContext;
        Object[] copy = Arrays.copyOf(keys, keys.length);
        boolean keysChanged = composer.changed(copy.length);
        for (Object key : copy) {
            keysChanged |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (!keysChanged && remembered != EmptyMarker.EMPTY) {
            return;
        }
        composer.updateRememberedValue(new LaunchedEffectImpl(context, block));
    }

    /**
     * Help column: a title, the about text, a note that no glasses are set up, then an outline
     * how-to button that calls onHow.
     */
    public static final void GlassesLensSection(Provider2 onHow, Composer composer, int changed) {
        composer.startRestartGroup(-341274196);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier columnModifier = paddingSymmetricDefault(base, 0.0f, 10.0f, 1);
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            TextComposables.text(StringResources.stringResource(R.string.glasses_lens_title, composer), null, Typography.headline, ColorPalette.textPrimary, 0, 0, composer, 0, 50);
            String about = ComposeShortcuts.spacerThenString(6.0f, R.string.glasses_lens_about, composer, composer, base);
            TextStyle2 bodyStyle = Typography.body;
            TextComposables.text(about, null, bodyStyle, ColorPalette.textSecondary, 0, 0, composer, 0, 50);
            TextComposables.text(ComposeShortcuts.spacerThenString(8.0f, R.string.glasses_none, composer, composer, base), null, bodyStyle, ColorPalette.textMuted, 0, 0, composer, 0, 50);
            Components.Button(ComposeShortcuts.spacerThenString(14.0f, R.string.glasses_how, composer, composer, base), onHow, null, ButtonStyle.Outline, 40.0f, null, false, composer, 27696,
                    100);
            ComposeShortcuts.spacerThenEnd(base, 4.0f, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionButton(changed, 6, onHow);
        }
    }

    /**
     * Builds a SharedFlowImpl from default-masked arguments. Bit 1 sets replay to 0 (otherwise 1),
     * bit 2 sets extraBufferCapacity to 0, and bit 4 sets SUSPEND. (0, 2, DROP_OLDEST) gives
     * replay 1, capacity 1 and DROP_OLDEST; (5, 1, SUSPEND) gives replay 0 and capacity 5.
     */
    public static SharedFlowImpl mutableSharedFlow(int extraBufferCapacity, int defaults, BufferOverflow onBufferOverflow) {
        int replay;
        if ((defaults & 1) != 0) {
            replay = 0;
        } else {
            replay = 1;
        }
        if ((defaults & 2) != 0) {
            extraBufferCapacity = 0;
        }
        int overflowDefault = defaults & 4;
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        if (overflowDefault != 0) {
            onBufferOverflow = suspend;
        }
        if (extraBufferCapacity >= 0) {
            // Dropping on overflow needs a buffer to drop from, so with no replay and no extra
            // buffer only SUSPEND is accepted. (0, 3, DROP_OLDEST) is rejected here.
            if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != suspend) {
                Throws.illegalArgumentWith(onBufferOverflow, "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
                return null;
            }
            int capacity = extraBufferCapacity + replay;
            // A sum that overflows int is treated as unbounded.
            int bufferCapacity = capacity < 0 ? Integer.MAX_VALUE : capacity;
            return new SharedFlowImpl(replay, bufferCapacity, onBufferOverflow);
        }
        Errors.illegalArgument(InlineHelpers.prefixed(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was "));
        return null;
    }

    /**
     * Horizontal padding on both sides and 88 above and below. Mask bit 1 zeroes the horizontal
     * padding and bit 2 the vertical. (16, 0) gives 16, 88, 16, 88.
     */
    public static PaddingValuesImpl sidePadding(float horizontal, int defaults) {
        float vertical = 0.0f;
        if ((defaults & 1) != 0) {
            horizontal = 0.0f;
        }
        if ((defaults & 2) == 0) {
            vertical = 88.0f;
        }
        return new PaddingValuesImpl(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Start and end are 14 unless mask bits 1 or 4 zero them, top is as given unless bit 2 zeroes
     * it, and bottom is always as given: (8, 20, 0) gives 14, 8, 14, 20.
     */
    public static PaddingValuesImpl cardPadding(float top, float bottom, int defaults) {
        float start = (defaults & 1) != 0 ? 0.0f : 14.0f;
        float usedTop = (defaults & 2) != 0 ? 0.0f : top;
        float end = (defaults & 4) != 0 ? 0.0f : 14.0f;
        return new PaddingValuesImpl(start, usedTop, end, bottom);
    }

    /**
     * Erasure makes the cast unchecked, so any throwable, checked or not, is thrown as it is. The
     * return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** A canvas (ModifierUtils.ContentBox), under the name DualInvoker's mode 1 restarts. */
    public static void ContentBox(int changed, Mapper2 onDraw, Composer composer, Modifier modifier) {
        ModifierUtils.ContentBox(changed, onDraw, composer, modifier);
    }

    /**
     * The card for a run waiting on an answer. It shows a countdown to the ask's deadline, the
     * run's title, the question, a note of the default answer, and the reply controls; without an
     * ask it emits nothing.
     */
    public static final void PendingAskCard(ApiRepository apiRepository, RunRecord automationRun, Modifier modifier, Lambda0 onOpen, Composer composer, int changed) {
        apiRepository.getClass();
        automationRun.getClass();
        String runId = automationRun.id;
        composer.startRestartGroup(1605012678);
        int dirty = changed | (composer.changed(apiRepository) ? 4 : 2) | (composer.changed(automationRun) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onOpen) ? 2048 : 1024);
        RecomposeScope endRestartGroup;
        PendingAskCardRecompose recompose;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            RunAskStep ask = automationRun.ask;
            // No ask means nothing to show: the group closes early and the restart block is
            // stored, so the card appears once the run gains an ask.
            if (ask == null) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    recompose = new PendingAskCardRecompose(apiRepository, automationRun, modifier, onOpen, changed, 0);
                    endRestartGroup.block = recompose;
                    return;
                }
                return;
            }
            String askId = ask.stepId;
            long deadline = ask.until;
            Context context = (Context) composer.consume(AndroidLocals.context);
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) composer.consume(AppLocals.scope);
            Lambda1 snackbar = (Lambda1) composer.consume(AppLocals.snackbar);
            LocalizedContext localizedContext = LocaleComposables.rememberLocalizedContext(composer);
            Long nowMillis = System.currentTimeMillis();
            Long deadlineMillis = deadline;
            boolean askChanged = composer.changed(ask);
            Object clockBlock = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            String automationName = null;
            if (askChanged || clockBlock == empty) {
                clockBlock = new ClockLambdas(ask, null, 12);
                composer.updateRememberedValue(clockBlock);
            }
            // The produced clock starts at the current time and is keyed on the deadline. The
            // remaining time is the deadline minus the clock's value, never below zero.
            long remaining = deadline - ((Number) States.produceValue(nowMillis, deadlineMillis, (Lambda2) clockBlock, composer, 0).getValue()).longValue();
            if (remaining < 0L) {
                remaining = 0L;
            }
            String remainingText;
            // Over two minutes, the text shows whole minutes rounded up: 150000 ms gives (150000 +
            // 59999) / 60000 = 3. At two minutes or less, the duration formatter takes over.
            if (remaining > 120000L) {
                remainingText = context.getString(R.string.wf_min, Integer.valueOf((int) ((remaining + 59999L) / 60000L)));
            } else {
                remainingText = Durations.format(localizedContext, remaining);
            }
            remainingText.getClass();
            // The reply state is reset when either the run id or the ask id changes, so a new ask
            // never starts with the previous answer.
            boolean keyChanged = composer.changed(runId) | composer.changed(askId);
            Object rememberedState = composer.rememberedValue();
            if (keyChanged || rememberedState == empty) {
                rememberedState = States.mutableStateOf(null);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState replyState = (MutableState) rememberedState;
            String title = automationRun.name;
            // A blank run name falls back to the automation's name, and to an empty string when
            // the automation is not found.
            if (TextOps.isBlank(title)) {
                Automation automation = apiRepository.automationsState().findAutomation(automationRun.automationId);
                if (automation != null) {
                    automationName = automation.name;
                }
                title = automationName == null ? "" : automationName;
            }
            // The card key joins the run and ask ids, as in "ask:r1:s2"; the deadline is passed as
            // a string alongside it.
            String cardKey = "ask:" + runId + ":" + askId;
            String deadlineKey = String.valueOf(deadline);
            long warning = ColorPalette.warning;
            String question = ask.question;
            // The description lambda captures the context, title, ask and remaining text. It is
            // rebuilt when any of them changes, which includes each clock tick that alters the
            // remaining text.
            boolean describeChanged = composer.changedInstance(context) | composer.changed(title) | composer.changed(ask) | composer.changed(remainingText);
            Object describeBlock = composer.rememberedValue();
            String cardTitle;
            if (!describeChanged && describeBlock != empty) {
                cardTitle = title;
            } else {
                RunAskStep keptAsk;
                describeBlock = new StepRunner(context, cardTitle = title, keptAsk = ask, remainingText, 10);
                ask = keptAsk;
                composer.updateRememberedValue(describeBlock);
            }
            Modifier described = Semantics.semantics(modifier, false, (Lambda1) describeBlock);
            // The default note names the default answer together with the remaining time.
            String defaultNote = context.getString(R.string.wf_ask_default_in, ask.defaultAnswer, remainingText);
            ComposableBlock actions = FocusTraversalUtils.composableLambda(1902807903, new StepListContent(ask, replyState, scope, (ServiceRepository) apiRepository, automationRun, (Mapper2) snackbar, context, 0), composer);
            Ui.AskCard(cardKey, deadlineKey, warning, question, cardTitle, described, IconName.Person, defaultNote, null, null, null, onOpen, false, actions, composer, 1572864,
                    dirty >> 6 & 0x70 | 0xc00, 5888);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        recompose = new PendingAskCardRecompose(apiRepository, automationRun, modifier, onOpen, changed, 1);
        endRestartGroup.block = recompose;
    }

    /** A glass layer's fade as a mask brush (GraphicsLayerEffect): ModifierUtils.sampleGradient. */
    public static DialShape fadeMask(GradientFade fade) {
        return ModifierUtils.sampleGradient(fade);
    }

    /** Padding.padding with a horizontal and a vertical padding, under the name the agent's task card calls (PanelContent2 0). */
    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return Padding.padding(modifier, horizontal, vertical);
    }

    /** A launched effect keyed on key (ComposeHelpers.launchedEffect), under the name MiscUtils.rememberEffectState calls. */
    public static void rememberLaunchedEffect(EffectBlock block, Composer composer, Object key) {
        ComposeHelpers.launchedEffect(block, composer, key);
    }

    public static final Paint asNativePaint(PaintWrapper paint) {
        if (paint == null) {
            Failures.fail("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + Reflection.classOf(paint.getClass()).name());
        }
        return paint.paint;
    }

    /**
     * Builds a gray with the given L*. Below 1 it returns -16777216 and above 99 it returns -1,
     * opaque black and opaque white as ARGB, without computing. Otherwise y comes from L*, x and z
     * take one shared value, and the three are scaled by the whitePointD65 entries.
     */
    public static int argbFromLstar(float lstar) {
        if (lstar < 1.0f) {
            return -16777216;
        }
        if (lstar > 99.0f) {
            return -1;
        }
        float fy = (lstar + 16.0f) / 116.0f;
        // L* above 8 uses the cube of fy; at 8 or below it uses the linear form L* / 903.2963.
        float y = lstar > 8.0f ? fy * fy * fy : lstar / 903.2963f;
        float cube = fy * fy * fy;
        int aboveEpsilon;
        if (cube > 0.008856452f) {
            aboveEpsilon = 1;
        } else {
            aboveEpsilon = 0;
        }
        // x and z always get the same value here, either the cube or the linear form, so the
        // colour has no tint. L* = 50 gives fy = 0.56897 and cube 0.18419, so x, y and z come to
        // about 17.51, 18.42 and 20.05.
        float x = aboveEpsilon != 0 ? cube : (fy * 116.0f - 16.0f) / 903.2963f;
        float z = aboveEpsilon == 0 ? (fy * 116.0f - 16.0f) / 903.2963f : cube;
        float[] whitePoint = HypernovaUiUtils.whitePointD65;
        return ColorConversions.argbFromXyz(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2]);
    }

    public static final PaintWrapper newPaint() {
        return new PaintWrapper(new Paint(7));
    }

    public static LinearGradient toLinearGradient(FadeGradient gradient) {
        gradient.getClass();
        if (gradient instanceof FadeGradient) {
            // Twenty black stops whose alpha runs from startAlpha to endAlpha through the easing.
            // t = i / 19, so the first stop sits at 0, the last at 1, and stop 10 at about 0.526.
            ArrayList colors = new ArrayList<>(20);
            for (int i = 0; i < 20; i++) {
                long black = Color.BLACK;
                long color = Color.withAlpha(States.lerp(gradient.startAlpha, gradient.endAlpha, gradient.easing.transform(i * 1.0f / 19.0f)), black);
                colors.add(new ColorValue(color));
            }
            long start = gradient.start;
            long end = gradient.end;
            return new LinearGradient(colors, null, start, end);
        }
        WhenErrors.noBranch();
        return null;
    }


    /** GlassesCards under the name its restart (ComposableLambda2 10, GlassesCardsRecompose) calls. */
    public static void ToneSamples(ServiceRepository repository, GlassesSettings settings, Mapper2 onAction, Composer composer, int changed) {
        GlassesCards(repository, settings, onAction, composer, changed);
    }

    /**
     * Trims the text and matches the whole of it against ParsedTag.PATTERN; groups 1 to 5 fill the
     * tag. Null input or a failed full match gives null.
     */
    public static ParsedTag parseTag(String text) {
        if (text != null) {
            String trimmed = TextOps.trim(text).toString();
            if (trimmed != null) {
                RegexMatch match = Regexes.matchEntire(ParsedTag.PATTERN, trimmed);
                if (match != null) {
                    List groups = match.groupValues();
                    GroupValues values;
                    return new ParsedTag((String) (values = (GroupValues) groups).get(1), (String) values.get(2), (String) values.get(3),
                            (String) values.get(4), (String) values.get(5));
                }
            }
        }
        return null;
    }

    /**
     * Queues the effect in the composer's change list instead of running it now.
     */
    public static final void SideEffect(Lambda0 effect, Composer composer) {
        ChangeList changes = composer.changeListWriter.writer.changes;
        changes.push(Operations.sideEffect);
        Elements.recordSideEffect(changes, 0, effect);
    }

    /**
     * Cancels the job found in the scope's context. A scope with no job is reported through
     * Throws.illegalStateWith, with the scope in the message.
     */
    public static final void cancel(Scope scope, CancelCause cause) {
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) scope.context().get(UiConstants.jobKey);
        if (job != null) {
            job.cancel(cause);
            return;
        }
        Throws.illegalStateWith(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    /**
     * Hands the block to Starts.startUndispatched with a ScopeCoroutine built on the caller's
     * continuation and context, so the block's scope shares the caller's context.
     */
    public static final Object withScope(Lambda2 block, Continuation continuation) {
        ScopeCoroutine coroutine = new ScopeCoroutine(continuation, continuation.getContext());
        return Starts.startUndispatched(coroutine, coroutine, block);
    }

    /**
     * Builds the scope over the composer's effect coroutine context, the same context the
     * launched-effect helpers give to LaunchedEffectImpl.
     */
    public static final Scope compositionScope(Composer composer) {
        CoroutineContext context = composer.effectCoroutineContext;
        return new CompositionScope(context);
    }

    /**
     * A scope whose context holds no job counts as active.
     */
    public static final boolean isScopeActive(Scope scope) {
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) scope.context().get(UiConstants.jobKey);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    public static SimpleJob completedJob() {
        SimpleJob job = new SimpleJob(true);
        job.initParent(null);
        return job;
    }

    /**
     * Lets a lazy list lay out items beyond its visible range while block searches them. It first
     * looks for an ancestor beyond-bounds node, and returns null if the nearest one shares this
     * node's layout modifier. Otherwise it grows an interval one item at a time, forcing a
     * remeasure at each step, and calls block until block returns non-null or a limit is reached.
     */
    public static final Object searchBeyondBounds(BoundsNode boundsNode, int direction, Lambda1 block) {
        if (!boundsNode.node.isAttached) {
            NodeErrors.fail("visitAncestors called on an unattached node");
        }
        ModifierNode current = boundsNode.node.parent;
        ComposeConstants layoutNode = CoreUtils.layoutNodeOf(boundsNode);
        int attempts;
        int itemsPerViewport;
        Object result;
        ModifierNode candidate;
        // Walks from this node's parent up through each layout node's chain to find the nearest
        // ancestor BoundsNode; a layout node whose aggregate child kind set lacks 0x400 is skipped
        // at once.
        search: while (true) {
            attempts = 0;
            itemsPerViewport = 1;
            result = null;
            if (layoutNode == null) {
                candidate = null;
                break;
            }
            if ((layoutNode.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        candidate = current;
                        NodeVector pending = null;
                        while (candidate != null) {
                            if (candidate instanceof BoundsNode) {
                                break search;
                            }
                            // A delegating node with exactly one matching delegate is followed
                            // directly; with several, they go on a stack that is popped in turn.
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
                // Directions 3 to 6 pass through unchanged, 1 and 2 swap, and anything else is
                // reported as unsupported.
                int layoutDirection = 5;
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
                                        Throws.illegalState("Unsupported direction for beyond bounds layout");
                                        return null;
                                    }
                                    layoutDirection = 1;
                                }
                            }
                        }
                    }
                }
                // With no items, nothing visible, or the modifier disabled, block runs once with
                // the empty scope and nothing extra is laid out.
                if (beyondBounds.state.lazyState.layoutInfo().totalItemsCount > 0 && !beyondBounds.state.lazyState.layoutInfo().visibleItemsInfo.isEmpty() && beyondBounds.enabled) {
                    boolean forward = beyondBounds.isForward(layoutDirection);
                    LazyStateHolder state = beyondBounds.state;
                    int startIndex;
                    // Forward searches start from the last visible item, capped at the last index;
                    // backward searches start from the first visible item, not below 0.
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
                        LazyListLayoutInfo layoutInfo = lazyState.layoutInfo();
                        // Vertical lists read the low 32 bits of the packed viewport size, and
                        // horizontal lists the high 32 bits.
                        int viewport = (int) (layoutInfo.orientation == Orientation.Vertical ? layoutInfo.viewportSize() & 0xffffffffL : layoutInfo.viewportSize() >> 32);
                        int averageSize = LazyLayouts.averageItemSize(lazyState.layoutInfo());
                        // Items per viewport is the viewport size divided by the average item
                        // size, kept at 1 when the division gives 0 or the average is 0.
                        if (averageSize != 0) {
                            int perViewport = viewport / averageSize;
                            if (perViewport >= 1) {
                                itemsPerViewport = perViewport;
                            }
                        }
                    }
                    // At most two viewports' worth of extra items, capped at the item count: a
                    // viewport of 1000 with 200-sized items gives 5 per viewport, so 10 attempts,
                    // or 7 if there are only 7 items.
                    int maxAttempts = itemsPerViewport * 2;
                    int total = beyondBounds.state.lazyState.layoutInfo().totalItemsCount;
                    if (maxAttempts > total) {
                        maxAttempts = total;
                    }
                    // Each pass widens the interval by one item in the search direction, swaps it
                    // in for the tracked interval, forces a remeasure, and then calls block with a
                    // scope over the new interval. The loop stops on a result, when hasMoreContent
                    // says no, or at the attempt limit.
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
                    // The last interval is dropped and a final remeasure is forced, so the list
                    // goes back to laying out only its own items.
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

    /**
     * Adds a ParentJob when the context has none, so cancel and isScopeActive find a job in every
     * scope built here.
     */
    public static final CoroutineScopeImpl scopeOf(CoroutineContext context) {
        return new CoroutineScopeImpl(context.get(UiConstants.jobKey) == null ? context.plus(new ParentJob(null)) : context);
    }

    /**
     * Created on first use by getShortcutSaver and kept from then on.
     */
    public static volatile ShortcutSaver shortcutSaver;
    /**
     * Listener list discovered once by setDynamicShortcuts and reused by later calls.
     */
    public static volatile ArrayList shortcutList;

    /**
     * Loads the sharetarget saver through reflection when that class is present; if the class or
     * getInstance fails, a plain ShortcutSaver is used.
     */
    public static ShortcutSaver getShortcutSaver(HypernovaApp app) {
        if (shortcutSaver == null) {
            try {
                shortcutSaver = (ShortcutSaver) Class.forName("androidx.sharetarget.ShortcutInfoCompatSaverImpl", false,
                        HypernovaUiUtils.class.getClassLoader()).getMethod("getInstance", Context.class).invoke(null, app);
            } catch (Exception e) {}
            if (shortcutSaver == null) {
                shortcutSaver = new ShortcutSaver();
            }
        }
        return shortcutSaver;
    }


    /**
     * Publishes the given specs as the app's dynamic shortcuts. Each spec becomes a ShortcutInfo
     * with its id, short label, intents and rank, plus an icon and long label when present, and is
     * never long-lived; on API 33 and up the builder gets extra configuration.
     */
    public static void setDynamicShortcuts(HypernovaApp app, ArrayList shortcuts) {
        // On API 32 and below, every spec is checked for null and the copy made first is used from
        // here on.
        if (Build.VERSION.SDK_INT <= 32) {
            ArrayList copy = new ArrayList<>(shortcuts);
            int size = shortcuts.size();
            int i = 0;
            while (i < size) {
                Object item = shortcuts.get(i);
                i++;
                ((ShortcutSpec) item).getClass();
            }
            shortcuts = copy;
        }
        ArrayList<ShortcutInfo> infos = new ArrayList<>(shortcuts.size());
        int size = shortcuts.size();
        int i = 0;
        while (i < size) {
            Object item = shortcuts.get(i);
            i++;
            ShortcutSpec spec = (ShortcutSpec) item;
            spec.getClass();
            ShortcutInfo.Builder builder = new ShortcutInfo.Builder(spec.context, spec.id).setShortLabel(spec.shortLabel).setIntents(spec.intents);
            IconCompat icon = spec.icon;
            if (icon != null) {
                builder.setIcon(icon.toIcon(spec.context));
            }
            if (!TextUtils.isEmpty(spec.longLabel)) {
                builder.setLongLabel(spec.longLabel);
            }
            if (!TextUtils.isEmpty(null)) {
                builder.setDisabledMessage(null);
            }
            builder.setRank(spec.rank);
            builder.setLongLived(false);
            if (Build.VERSION.SDK_INT >= 33) {
                Api33Shortcuts.configure(builder);
            }
            infos.add(builder.build());
        }
        // ShortcutManager.setDynamicShortcuts returns false when the platform refuses the update,
        // for example when the call is rate-limited, and then nothing further runs.
        if (!app.getSystemService(ShortcutManager.class).setDynamicShortcuts(infos)) {
            return;
        }
        getShortcutSaver(app).getClass();
        getShortcutSaver(app).getClass();
        if (shortcutList == null) {
            ArrayList listeners = new ArrayList<>();
            PackageManager packageManager = app.getPackageManager();
            Intent intent = new Intent("androidx.core.content.pm.SHORTCUT_LISTENER");
            intent.setPackage(app.getPackageName());
            // Flag 128 is PackageManager.GET_META_DATA, needed so that each activity's metaData is
            // filled in; activities without metaData or without the listener key are passed over.
            for (ResolveInfo info : packageManager.queryIntentActivities(intent, 128)) {
                ActivityInfo activityInfo = info.activityInfo;
                if (activityInfo == null) {
                    continue;
                }
                BaseBundle metaData = activityInfo.metaData;
                if (metaData == null) {
                    continue;
                }
                String string = metaData.getString("androidx.core.content.pm.shortcut_listener_impl");
                if (string == null) {
                    continue;
                }
                try {
                    if (Class.forName(string, false, HypernovaUiUtils.class.getClassLoader()).getMethod("getInstance", Context.class)
                            .invoke(null, app) != null) {
                        throw new ClassCastException();
                    }
                    listeners.add(null);
                } catch (Exception e) {}
            }
            // The list is stored only if no other call stored one first.
            if (shortcutList == null) {
                shortcutList = listeners;
            }
        }
        Iterator iterator = shortcutList.iterator();
        // With no listener found, the method ends here.
        if (!iterator.hasNext()) {
            return;
        }
        iterator.next().getClass();
        Throws.unsupported();
    }
}
