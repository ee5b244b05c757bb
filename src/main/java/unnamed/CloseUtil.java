package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.pelritra.hypernova.R;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Static helpers that the code calls under this holder's name: null-safe comparison, a comparator
 * over several keys, and closing a resource after a failure without hiding that failure.
 */
public class CloseUtil {
    /** A webhook preset's chip (ComposeLambda4 22): its label, on while selected; a tap hands onClick the chip's new state. */
    public static void presetChip(int changed, Mapper2 onClick, Composer composer, Modifier modifier, String label, boolean selected) {
        LinkComposablesKt.chip(label, () -> onClick.map(!selected), modifier, ButtonStyle.Outline, 32.0F, null, selected, composer, 0,
                modifier == null ? 4 : 0);
    }

    /**
     * A closable panel's Close button (LambdaWrapper 26 runs it again): a tap runs onClose. No file shows what onSelect
     * is handed, so the button is all it shows.
     */
    public static void show(Mapper2 onSelect, Provider2 onClose, Composer composer, int changed) {
        LinkComposablesKt.button(StringResources.stringResource(R.string.close, composer), onClose, null, ButtonStyle.Outline,
                40.0F, null, false, composer, 0, 100);
    }

    /** The rectangle (EdgeShape.RECTANGLE) a bar's background fills (CompositionLambda). */
    public static final FillShape rectangleShape = EdgeShape.RECTANGLE;

    /** CloseHelper's float converter under the name ActionRunner3 mode 4 takes it by. */
    public static final AnimationConverter SlideInTransition = CloseHelper.SlideInTransition;

    /** The rectangle (EdgeShape.RECTANGLE) under the name the update card fills its background in. */
    public static final EdgeShape RECTANGLE = EdgeShape.RECTANGLE;

    /**
     * The composable that SemanticsMerger kinds 11 and 12 run again; its body is in no file of the first
     * commit, so it emits nothing (13:20 decision: its plainest form).
     */
    public static void ScrimModifier(int changed, Composer composer) {
    }

    /**
     * A control that fades in (ActionButton 0 runs it again); its body is in no file of the first commit and nothing
     * builds that kind, so it emits nothing (13:20 decision: its plainest form).
     */
    public static void fadeIn(Provider2 onClick, Composer composer, int changed) {
    }

    /**
     * A titled section with its content (ContentLambda 2 runs it again); its body is in no file of the first commit and
     * nothing builds that variant, so it emits nothing (13:20 decision: its plainest form).
     */
    public static void renderSection(ContentFunction content, String title, boolean expanded, String subtitle, String note,
            ContentFunction trailing, Composer composer, int changed) {
    }

    /**
     * An entry of a card's list at the time now (ItemListContent); its body is in no file of the first commit and nothing
     * builds that list, so it emits nothing (13:20 decision: its plainest form).
     */
    public static void SlideInTransition(ListEntry entry, long now, Composer composer, int changed) {
    }

    /** One onboarding step (OnboardingStepContent: its number, title and subtitle, then content), as ComposableTextLambda runs it again. */
    public static void renderText(int step, String title, String subtitle, zs0 content, Composer composer, int changed, int defaults) {
        new OnboardingStepContent(step, title, subtitle, content::h).invoke(ColumnScope.INSTANCE, composer, 0);
    }

    /** A close mark's small icon, 10 dp as the attachment chips draw their cross (ScheduledAction kind 1 runs it again). */
    public static void closeIcon(int changed, long tint, Composer composer, IconType icon) {
        ChatPanelKt.renderPermissionIcon(icon, null, 10.0F, tint, 1.4F, composer, 0, 2);
    }

    /** Content that shows and hides with AnimatedVisibility's default fade and expand (PanelContent2 2's sheet body). */
    public static void animatedVisibility(boolean visible, ComposableBlock content, Composer composer, int changed) {
        ModifierUtils.animatedVisibility(visible, null, null, null, null, content, composer, changed, 30);
    }

    /** The pickers' bottom sheet (BottomSheets.sheet, every argument given) under the name the provider model picker calls. */
    public static void ShrinkTransition(String title, Provider2 onDismiss, PaintState maxHeight, boolean fullHeight, ComposableBlock content, Composer composer, int changed) {
        BottomSheets.sheet(title, onDismiss, maxHeight, fullHeight, content, composer, changed, 0);
    }

    /**
     * A header that opens and closes a note below it (PanelContent 2's "why it matters" under the files switch): its
     * label in the accent colour after an arrow that points down while open; a tap runs onToggle.
     */
    public static void expandableHeader(int changed, Provider2 onToggle, Composer composer, String label, boolean expanded) {
        Modifier header = FocusTraversalUtils.clickable(ModifierUtils.padEach(ModifierCompanion.INSTANCE, 0.0F, 8.0F, 0.0F, 8.0F), null, true,
                null, null, onToggle, 24);
        TextComposables.text((expanded ? "\u25BE " : "\u25B8 ") + label, header, Typography.headlineMedium, ColorPalette.accent, 0, 0, composer, 0, 48);
    }

    /**
     * The settings' files section (HomeContentLambda 7, shown while the computer reports its files setting): a card whose
     * body is PanelContent 2, the switch that lets the phone browse the computer's files outside its projects (turning
     * it on asks for the screen lock first, DispatchLambda2 11) with its "why it matters" note. The switch stands as the
     * computer reports the setting; a refusal's message shows as a toast.
     */
    public static void SlideOutTransition(ServiceRepository repository, Composer composer, int changed) {
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        kotlinx.coroutines.CoroutineScope scope = ModifierUtils.rememberScope(composer);
        Object expanded = composer.rememberedValue();
        if (expanded == EmptyMarker.EMPTY) {
            expanded = AwakeUiKt.createMutableState(Boolean.FALSE);
            composer.updateRememberedValue(expanded);
        }
        Object checking = composer.rememberedValue();
        if (checking == EmptyMarker.EMPTY) {
            checking = AwakeUiKt.createMutableState(Boolean.FALSE);
            composer.updateRememberedValue(checking);
        }
        boolean contextChanged = composer.changedInstance(context);
        Object onDenied = composer.rememberedValue();
        if (contextChanged || onDenied == EmptyMarker.EMPTY) {
            onDenied = (Mapper2) message -> {
                Toast.makeText(context, (String) message, Toast.LENGTH_LONG).show();
                return UnitSingleton.INSTANCE;
            };
            composer.updateRememberedValue(onDenied);
        }
        boolean on = Boolean.TRUE.equals(repository.getDaemonStatus().files);
        PanelContent body = new PanelContent(on, context, repository, scope, (Mapper2) onDenied, (MutableState) expanded, (MutableState) checking);
        LinkComposablesKt.badge(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), null, null, null, null, null,
                ComposeUtils.composableLambda(-1471226604, body, composer), composer, 1572870, 60);
    }

    /** Draws behind the content (CloseHelper.drawBehind). */
    public static Modifier withDrawing(Modifier modifier, Mapper2 onDraw) {
        return CloseHelper.drawBehind(modifier, onDraw);
    }

    /** A block that draws the node's content itself (CloseHelper.drawWithContent), under the name the voice panel calls. */
    public static Modifier attachClick(Modifier modifier, Mapper2 onDraw) {
        return CloseHelper.drawWithContent(modifier, onDraw);
    }

    /** A colour's packed value as an Android colour long (sRGB: the ARGB bits high, colour space 0). */
    public static long g0(long color) {
        return android.graphics.Color.pack(DrawScope.toArgb(color));
    }


    /** Nulls sort first; two nulls, or two equal values, compare as 0. */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** Compares by the first key that differs, each key compared by compareNullable. */
    public static Comparator compoundComparator(Function1... keys) {
        return (a, b) -> {
            for (Function1 key : keys) {
                int result = compareNullable((Comparable) key.invoke(a), (Comparable) key.invoke(b));
                if (result != 0) {
                    return result;
                }
            }
            return 0;
        };
    }

    /** Closes the resource; an error from close is added to cause, or thrown when there is none. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            if (cause == null) {
                CloseUtil.<RuntimeException>rethrow(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }

    /** Throws t unchanged, checked or not, as Kotlin code may. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static void closeSuppressing(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    public static void closeWithSuppressed(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    /** The wrapping row (FlowRows.flowRow) under the name the pending ask's answer buttons call it by (StepListContent). */
    public static void flowRow(Modifier modifier, SpacedAlignedArrangement horizontal, SpacedAlignedArrangement vertical,
            VerticalAlignment alignment, int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content, Composer composer,
            int changed, int defaults) {
        FlowRows.flowRow(modifier, horizontal, vertical, alignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }

    /** The wrapping row (FlowRows.flowRow) under the name the provider card and the device screen call it by. */
    public static void FadeOutTransition(Modifier modifier, SpacedAlignedArrangement horizontal, SpacedAlignedArrangement vertical,
            VerticalAlignment alignment, int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content, Composer composer,
            int changed, int defaults) {
        FlowRows.flowRow(modifier, horizontal, vertical, alignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }

    /** The dialog over the screen (LayoutComposables.ScopeFooter, UiKit.ConfirmDialog) under the name ScreenContent restarts it by. */
    public static void CollapseTransition(Provider2 onDismiss, String title, ScopeState confirm, Modifier modifier, String detail, String message,
            ScopeState dismiss, Color accent, boolean danger, String sectionLabel, ComposableLambda section, ComposableLambda content,
            Composer composer, int changed, int changed1, int defaults) {
        LayoutComposables.ScopeFooter(onDismiss, title, confirm, modifier, detail, message, dismiss, accent, danger, sectionLabel, section, content,
                composer, changed, changed1, defaults);
    }

    /** An unpaired app's link prompt (HomePartsKt.LinkPrompt): the pairing's first steps; a pasted link goes to onLink. */
    public static void linkPrompt(Mapper2 onLink, Provider2 onDemo, Composer composer, int changed) {
        HomePartsKt.LinkPrompt(onLink, onDemo, composer, 0);
    }

    /** The banner of the paired computer (HomePartsKt.PairingBanner). */
    public static void pairingBanner(String deviceName, Provider2 onClear, Provider2 onOpen, Composer composer, int changed) {
        HomePartsKt.PairingBanner(deviceName, onClear, onOpen, composer, 0);
    }

    /** A link failure's banner (ActionLambda kind 2's restart): the computer str, a tap onConfirm, Forget onDismiss. */
    public static void render(LinkFailure failure, vs0 onAction, Provider2 onConfirm, Provider2 onDismiss, String str, vs0 onResult,
            Composer composer, int changed) {
        pairingBanner(str, onDismiss, onConfirm, composer, changed);
    }

    /** The pair dialog of a link being paired (HomePartsKt.PairDialog). */
    public static void pairDialog(PairLink link, Mapper2 onPair, Provider2 onClose, Provider2 onPaired, String status, Mapper2 onConfirm,
            Composer composer, int changed) {
        HomePartsKt.PairDialog(link, onPair, onClose, onPaired, status, onConfirm, composer, 0);
    }

    /** A background's shape when none is asked for (a rectangle), as the home's notice card reads it. */
    public static final ShapeSpec defaultShape = EdgeShape.RECTANGLE;

    /** The modifier clipped to corners of radius dp (the notice card's; style, null there, sets nothing more). */
    public static Modifier clipRounded(Modifier modifier, Object style, float radius) {
        return Padding2.clip(modifier, RoundedCornerDefaults.rounded(radius));
    }

    /** Draws behind the content (CloseHelper.drawBehind), under the name the home's notice card calls it by. */
    public static Modifier drawWith(Modifier modifier, Mapper2 onDraw) {
        return CloseHelper.drawBehind(modifier, onDraw);
    }

    /** Where a drag is, in the root's coordinates (packed, x high): the drag event's position in the view. */
    public static long positionOf(android.view.DragEvent event) {
        return OffsetMath.pack(event.getX(), event.getY());
    }

    /** A drawWithCache block behind the content (CloseHelper.drawBehind), under the name ComposeLambda5 0 calls. */
    public static Modifier withLambda(Modifier modifier, Mapper2 onDraw) {
        return CloseHelper.drawBehind(modifier, onDraw);
    }

    /** The computer's battery (TaggedLambda 0 runs it again): its level, green while it charges, else muted. */
    public static void ContentShape(BatteryStatus battery, Composer composer, int changed) {
        TextComposables.text(StringResources.format(com.pelritra.hypernova.R.string.percent, new Object[]{battery.percent}, composer), null,
                Typography.caption, battery.charging ? ColorPalette.accentGreen : ColorPalette.muted, 1, 0, composer, 0, 34);
    }

    /** Draws what lies inside the node that draws (a haze source that records no layer). */
    public static void drawContent(DrawScope scope) {
        scope.drawContent();
    }


    /** A question to confirm (ComposableLambda2 17 runs it again): its body is in no file of the first commit. The message, then OK and Cancel chips. */
    public static void showConfirm(String message, Provider2 onConfirm, Provider2 onDismiss, Composer composer, int changed) {
        TextComposables.text(message, null, Typography.body, ColorPalette.primaryText, 0, 0, composer, 0, 48);
        LinkComposablesKt.chip(StringResources.stringResource(android.R.string.ok, composer), onConfirm, null, ButtonStyle.Outline, 40.0f, null, false, composer, 0, 100);
        LinkComposablesKt.chip(StringResources.stringResource(R.string.cancel, composer), onDismiss, null, ButtonStyle.Outline, 40.0f, null, false, composer, 0, 100);
    }


    /** A tone's colour (a section's pill, ComposeLambda3 5): red for Alert, the accent for Live, grey at rest. */
    public static long colorOf(ButtonTone tone) {
        return tone == ButtonTone.Alert ? ColorPalette.danger : tone == ButtonTone.Live ? ColorPalette.accent : ColorPalette.muted;
    }

    /**
     * A link (a section's detail, ComposeLambda3 5): its label, else the address, in the accent colour; a tap opens the
     * address. Bits of defaults leave arguments at their defaults: 2 modifier, 4 label, 8 colour.
     */
    public static void Link(String url, Modifier modifier, String label, long color, Composer composer, int changed, int defaults) {
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        Modifier base = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        TextComposables.text((defaults & 4) != 0 || label == null ? url : label,
                FocusTraversalUtils.clickable(base, null, true, null, null, () -> {
                    HypernovaUtils.openUrl(context, url);
                    return kotlin.Unit.INSTANCE;
                }, 0),
                Typography.body, (defaults & 8) != 0 ? ColorPalette.accent : color, 1, 2, composer, 0, 0);
    }
}
