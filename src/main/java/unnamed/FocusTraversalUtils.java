package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class FocusTraversalUtils {

    /**
     * The focus target nearest below node (after it in its layout node's chain, else in the layout nodes below) when
     * it has focus or holds it (any state but Inactive); null when it has neither, or there is none.
     */
    public static FocusTargetNode activeChild(FocusTargetNode node) {
        return node.isAttached ? activeBelow(node.child, node.layoutNode) : null;
    }

    private static FocusTargetNode activeBelow(ModifierNode from, ComposeConstants layoutNode) {
        for (ModifierNode current = from; current != null; current = current.child) {
            if (current instanceof FocusTargetNode) {
                FocusTargetNode target = (FocusTargetNode) current;
                return target.getFocusState() != FocusState.Inactive ? target : null;
            }
        }
        for (ComposeConstants child : layoutNode.children) {
            FocusTargetNode found = activeBelow(child.nodes.head, child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs an effect's scheduled update (ProgressUpdater2) on the main thread: it is no longer pending, and it is told. */
    public static void scheduleUpdate(ProgressState state) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            state.changed = false;
            state.onFlagsUpdated();
        });
    }

    /** Content that composes nothing: what a wrapping composition holds before it is given any. */
    public static final ContentFunction EMPTY_CONTENT =
            new ContentFunction(0, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> kotlin.Unit.INSTANCE);

    /**
     * A labelled row with a hint, an icon and a check mark in the given colours (ContentInvoker2 runs it again); its body is
     * in no file of the first commit and nothing builds ContentInvoker2, so it emits nothing (13:20 decision).
     */
    public static void render(String label, String hint, boolean enabled, boolean checked, IconType icon, Provider2 colors,
            Composer composer, int changed, int defaults) {
    }

    /** A line icon in a tint at 16 dp (ScheduledAction kind 0 runs it again): renderPermissionIcon with its default stroke. */
    public static void icon(int changed, long tint, Composer composer, IconType icon) {
        ChatPanelKt.renderPermissionIcon(icon, null, 16.0F, tint, 0.0F, composer, 0, 18);
    }

    /** A composable lambda's remembered holder (ComposableLambdaKt.composableLambda) under the name ChatSessionPanel calls. */
    public static ComposableBlock P(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == EmptyMarker.EMPTY) {
            value = new e30(key, true, block);
            composer.updateRememberedValue(value);
        } else {
            ((ComposableBlock) value).update(block);
        }
        return (ComposableBlock) value;
    }

    /** Whether the computer has Claude Code (the snapshot's PlanInfo): the connection notification's plan headlines need it. */
    public static boolean hasPlan(PlanInfo plan) {
        return plan != null && plan.available;
    }

    /** The layout node factory (ComposeConstants.CONSTRUCTOR) under the name some screens take it by. */
    public static final NodeFactory X = ComposeConstants.CONSTRUCTOR;

    /** The bottom of the insets as padding (a Dp), as the automation tab pads its list by it. */
    public static PaintState rememberScaledDimension(androidx.compose.foundation.layout.WindowInsets insets, Composer composer) {
        return new PaintState(asPaddingValues(insets, composer).calculateBottomPadding());
    }

    /** The insets as padding in dp, as they are now (WindowInsets.asPaddingValues). */
    public static ChangeTracker asPaddingValues(androidx.compose.foundation.layout.WindowInsets insets, Composer composer) {
        return androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(insets, composer, 0);
    }

    /** Whether the focus target is attached to a layout node. */
    public static boolean isAttached(FocusTarget target) {
        return target.isAttached;
    }

    /** A hover-icon node shows its icon again, unless a node below it that is hovered shows its own. */
    public static void refresh(FocusableNode node) {
        node.updateFocusState();
    }

    /** A gradient's colours and stops fit: two colours at least without stops, else one stop per colour. */
    public static void X(java.util.List colors, java.util.List stops) {
        if (stops == null ? colors.size() < 2 : colors.size() != stops.size()) {
            throw new IllegalArgumentException("a gradient needs two colours, or as many stops as colours");
        }
    }

    /** A remembered composable-lambda holder for this key and block (ComposeHelpers.lambdaOf), as some screens call it. */
    public static e30 composableLambda(int key, Object block, Composer composer) {
        return (e30) ComposeHelpers.lambdaOf(key, block, composer);
    }

    public static e30 rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** The remembered holder as a zs0, the item a row of groups (ByteStreamsKt.renderItems) runs. */
    public static zs0 lambdaOf(int key, Object block, Composer composer) {
        e30 holder = composableLambda(key, block, composer);
        return (c, changed) -> holder.invoke((androidx.compose.runtime.Composer) c, (Integer) changed);
    }

    /**
     * The modifier that runs onClick when a press on the node is released on it. Bits of mask
     * leave arguments at their defaults: 4 enabled (true), 8 label, 16 role.
     */
    public static Modifier clickable(Modifier modifier, Object interactionSource, boolean enabled, String label,
            Object role, Function0 onClick, int mask) {
        boolean isEnabled = (mask & 4) != 0 || enabled;
        if (interactionSource == null || interactionSource instanceof CompositionHolder) {
            return modifier.andThen(new PressGestureElement((CompositionHolder) interactionSource, true, isEnabled,
                    (mask & 8) != 0 ? null : label, (mask & 16) == 0 && role instanceof ElementRole ? (ElementRole) role : null,
                    onClick instanceof Provider2 ? (Provider2) onClick : onClick::invoke));
        }
        return modifier.andThen(new ClickableElement(isEnabled, onClick, interactionSource));
    }

    /** clickable as the workflow step row's expand toggle calls it. */
    public static Modifier toggleClickable(Modifier modifier, Object interactionSource, boolean enabled, String label, Object role,
            Function0 onClick, int mask) {
        return clickable(modifier, interactionSource, enabled, label, role, onClick, mask);
    }

    /** clickable with its action label, as the search field's clear button and the time editor's rows call it. */
    public static Modifier labeledAction(Modifier modifier, Object interactionSource, boolean enabled, String label, Object role,
            Function0 onClick, int mask) {
        return clickable(modifier, interactionSource, enabled, label, role, onClick, mask);
    }

    /** A clickable with a long press (combinedClickable), as the address rows call it: onLongClick is their item action. */
    public static Modifier withClicks(Modifier modifier, Object interactionSource, Object role, String label, Function0 onClick,
            Function0 onLongClick, int mask) {
        return combinedClickable(modifier, label, onLongClick, onClick);
    }

    /** Whether the key presses a focused control: the D-pad centre, Enter, the keypad's Enter or the space bar. */
    public static boolean isPressKey(android.view.KeyEvent keyEvent) {
        switch (keyEvent.getKeyCode()) {
            case android.view.KeyEvent.KEYCODE_DPAD_CENTER:
            case android.view.KeyEvent.KEYCODE_ENTER:
            case android.view.KeyEvent.KEYCODE_NUMPAD_ENTER:
            case android.view.KeyEvent.KEYCODE_SPACE:
                return true;
            default:
                return false;
        }
    }

    /** A clickable whose press held for the long-press time (Android's) ends in onLongClick instead, when there is one. */
    public static Modifier combinedClickable(Modifier modifier, String onLongClickLabel, Function0 onLongClick, Function0 onClick) {
        ClickableElement element = new ClickableElement(true, onClick, null);
        element.onLongClick = onLongClick;
        return modifier.andThen(element);
    }

    private static final String[] BLEND_MODE_NAMES = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn",
            "SrcOut", "DstOut", "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken",
            "Lighten", "ColorDodge", "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply",
            "Hue", "Saturation", "Color", "Luminosity"};

    /** The name of a blend mode given by its number (Porter-Duff modes first, then the blend modes). */
    public static String blendModeString(int blendMode) {
        return blendMode >= 0 && blendMode < BLEND_MODE_NAMES.length ? BLEND_MODE_NAMES[blendMode] : "Unknown";
    }

    /** Android's blend mode of the same number (the two orders agree); an unknown number draws over (SrcOver). */
    public static android.graphics.BlendMode toBlendMode(int blendMode) {
        android.graphics.BlendMode[] modes = android.graphics.BlendMode.values();
        return blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : android.graphics.BlendMode.SRC_OVER;
    }

    static final class ClickableElement extends ModifierNodeElement {
        final boolean enabled;
        final Function0 onClick;
        final Object interactionSource;
        Function0 onLongClick;

        ClickableElement(boolean enabled, Function0 onClick, Object interactionSource) {
            this.enabled = enabled;
            this.onClick = onClick;
            this.interactionSource = interactionSource;
        }

        @Override
        public ModifierNode create() {
            ClickableNode node = new ClickableNode();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((ClickableNode) node).enabled = enabled;
            ((ClickableNode) node).onClick = onClick;
            ((ClickableNode) node).interactionSource = interactionSource;
            ((ClickableNode) node).onLongClick = onLongClick;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ClickableElement && ((ClickableElement) other).enabled == enabled
                    && ((ClickableElement) other).onClick == onClick && ((ClickableElement) other).onLongClick == onLongClick
                    && ((ClickableElement) other).interactionSource == interactionSource;
        }

        @Override
        public int hashCode() {
            return onClick.hashCode() * 31 + (enabled ? 1 : 0);
        }
    }

    /**
     * Tap detection on the Main pass: a first press that no inner node consumed arms the node, a
     * move outside or a consumed change disarms it, and the release while armed clicks. A move
     * that an outer node consumes disarms it on the Final pass.
     */
    static final class ClickableNode extends ModifierNode implements PointerInputConsumer {
        boolean enabled;
        Function0 onClick;
        Object interactionSource;
        Function0 onLongClick;
        boolean pressed;
        long pressedAt;

        @Override
        public void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
            track(event, pass, bounds);
            report();
        }

        /** The press state goes on to the interaction source the clickable was given, if it follows presses. */
        private void report() {
            if (interactionSource instanceof MutableInteractionSource) {
                ((MutableInteractionSource) interactionSource).setPressed(pressed);
            }
        }

        private void track(PointerEvent event, PointerEventPass pass, long bounds) {
            if (!enabled || event.changes.isEmpty()) {
                return;
            }
            PointerInputChange change = event.changes.get(0);
            if (pass == PointerEventPass.Final) {
                // A move that an outer node consumed (a scroll) ends the tap.
                pressed &= !(change.pressed && change.previousPressed && change.isConsumed());
                return;
            }
            if (pass != PointerEventPass.Main) {
                return;
            }
            if (change.isConsumed()) {
                pressed = false;
                return;
            }
            float x = Float.intBitsToFloat((int) (change.position >> 32));
            float y = Float.intBitsToFloat((int) change.position);
            boolean inside = x >= 0 && y >= 0 && x < (int) (bounds >> 32) && y < (int) bounds;
            if (change.pressed && !change.previousPressed) {
                pressed = true;
                pressedAt = change.uptimeMillis;
                change.consume();
            } else if (change.pressed) {
                pressed &= inside;
            } else if (change.previousPressed && pressed) {
                pressed = false;
                if (inside) {
                    change.consume();
                    if (onLongClick != null && change.uptimeMillis - pressedAt >= android.view.ViewConfiguration.getLongPressTimeout()) {
                        onLongClick.invoke();
                    } else {
                        onClick.invoke();
                    }
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
            pressed = false;
            report();
        }
    }

    /**
     * The Codex window that blocks use, as the usage line picks it: a full seven-day window, then a
     * full five-hour one, else either one (five-hour first) while the usage is marked limited; null
     * when none blocks.
     */
    public static MillisTime selectWindow(CodexUsage usage) {
        if (usage == null) {
            return null;
        }
        MillisTime five = usage.fiveHour;
        MillisTime week = usage.sevenDay;
        if (week != null && week.usedPercent >= 100.0d) {
            return week;
        }
        if (five != null && five.usedPercent >= 100.0d) {
            return five;
        }
        return !usage.limited ? null : five != null ? five : week;
    }

    /** The used fraction of the Codex window shown (the five-hour one, else the seven-day one); null when none is reported. */
    public static Float utilization(CodexUsage usage) {
        MillisTime window = usage == null ? null : usage.fiveHour != null ? usage.fiveHour : usage.sevenDay;
        return window == null ? null : (float) (window.usedPercent / 100.0d);
    }

    /** clickable under the name the speaking indicator's stop button calls. */
    public static Modifier tooltipButton(Modifier modifier, Object interactionSource, boolean enabled, String label,
            Object role, Function0 onClick, int mask) {
        return clickable(modifier, interactionSource, enabled, label, role, onClick, mask);
    }

    /** Calls off the work the handle stands for (ActionDispatcher3 kind 25, when its item goes). */
    public static void dismiss(Handle handle) {
        handle.cancel();
    }

    /**
     * The other screen DispatchCallback opens over a repository, an id and back (its default type): a session's terminal,
     * TerminalRouteKt.TerminalScreen, the one screen of the build over those three.
     */
    public static void showScreen(ServiceRepository repository, String sessionId, Provider2 onBack, Composer composer, int changed) {
        TerminalRouteKt.TerminalScreen(repository, sessionId, onBack, composer, 0);
    }

    /** Tells an effect whose content drew (FocusEffectNode) on the main thread: it is no longer pending, and it is told. */
    public static void enqueue(ProgressState state) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            state.pending = false;
            state.onFlagsUpdated();
        });
    }

    /** The focus target that has focus in the tree of root, or null (its host's focus owner knows it). */
    public static pq0 findFocusTarget(ComposeConstants root) {
        return root.owner != null ? root.owner.getFocusOwner().activeTarget() : null;
    }

    /** A focus target's bounds in its root's coordinates. */
    public static RectF2 boundsOf(pq0 target) {
        return new ItemNode(target, false, target.layoutNode, null).bounds();
    }

    /** A row of actions (the home's empty panel: "Open history"): a chip for each ActionItem, which runs its onClick. */
    public static void actionRow(java.util.List actions, Modifier modifier, Composer composer, int changed, int defaults) {
        for (Object action : actions) {
            ActionItem item = (ActionItem) action;
            LinkComposablesKt.chip(item.name, item.onClick, modifier, ButtonStyle.Outline, 40.0f, null, false, composer, 27648, 96);
        }
    }

    /** The node drawn again (ModifierNode.invalidateDraw), under the name HazeSourceNode calls. */
    public static void invalidateDraw(ModifierNode node) {
        node.invalidateDraw();
    }

    /** A labelled section (Sections.labeled) under the name its restart (LambdaContent 10) calls. */
    public static void labeledSection(String title, ComposableBlock content, Composer composer, int changed) {
        Sections.labeled(title, content, composer, changed);
    }

    /** Content and its two slots in turn (ComposableLambda2 2 runs it again): its body is in no file of the first commit. */
    public static void bindFunctions(ComposableBlock content, Function2 slot, Function2 collectLambda, Composer composer, int changed) {
        content.render(composer, 0);
        slot.invoke(composer, 0);
        collectLambda.invoke(composer, 0);
    }

    /** A press target that runs onClick (ComposableLambda2 3 runs it again): its body is in no file of the first commit. */
    public static void bindProvider(ServiceSource source, Mapper2 action, Provider2 onClick, Composer composer, int changed) {
        Boxes.box(clickable(ModifierCompanion.INSTANCE, null, true, null, null, onClick, 0), composer, 0);
    }
}
