package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import java.util.Objects;

/** Modifiers of the screens gathered under one holder: clip; and a key event's key and type. */
public abstract class Padding2 {
    /** Draws the content, the node's children included, only inside the shape's outline at the node's size. */
    /** onPlaced (LayoutModifiers): the action is told the node's coordinates when it is placed (ContentLambda2 kind 2's box). */
    public static Modifier withAction(Modifier modifier, Mapper2 action) {
        return LayoutModifiers.onPlaced(modifier, action);
    }

    /** Composes content with the value provided (CompositionLocalProvider; TailscaleHelpers.ProvideLocalState's registry). */
    public static void provideLocal(FlowHandle value, e30 content, Composer composer, int changed) {
        Composer.provide(value, content, composer, changed);
    }

    /** Whether a semantics node is not shown (the scroll-capture walk skips it): marked invisible, or off the tree. */
    public static boolean isHidden(ItemNode node) {
        return node.config.contains("InvisibleToUser") || node.layoutNode == null || !node.layoutNode.isAttached();
    }

    /** Draws the content only inside the node's bounds (clipToBounds; TailscaleHelpers.ContentBadge's image). */
    public static Modifier wrap(Modifier modifier) {
        return clip(modifier, EdgeShape.RECTANGLE);
    }

    public static Modifier clip(Modifier modifier, ShapeSpec shape) {
        return modifier.andThen(new ClipElement(shape));
    }

    /** Clips the scope's canvas to the shape's outline at the scope's size. */
    static void clipTo(DrawScope scope, ShapeSpec shape) {
        Canvas canvas = scope.canvas;
        Dimens outline = shape.outline(scope.getSize(), scope.getLayoutDirection(), scope);
        if (outline instanceof RectOutline) {
            RectF2 rect = ((RectOutline) outline).rect;
            canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom);
        } else if (outline instanceof RoundedOutline && ((RoundedOutline) outline).path == null) {
            RoundRectData r = ((RoundedOutline) outline).roundRect;
            Path path = new Path();
            path.addRoundRect(new RectF(r.left, r.top, r.right, r.bottom), new float[] {
                    x(r.topLeftRadius), y(r.topLeftRadius), x(r.topRightRadius), y(r.topRightRadius),
                    x(r.bottomRightRadius), y(r.bottomRightRadius), x(r.bottomLeftRadius), y(r.bottomLeftRadius)},
                    Path.Direction.CW);
            canvas.clipPath(path);
        } else if (outline instanceof RoundedOutline) {
            canvas.clipPath(((RoundedOutline) outline).path.path);
        } else {
            canvas.clipPath(((PathOutline) outline).path.path);
        }
    }

    /** Two floats packed as a size or offset (first's bits high, second's low). */
    public static long pack(float x, float y) {
        return OffsetMath.pack(x, y);
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    static final class ClipNode extends ModifierNode implements DrawNode {
        ShapeSpec shape;

        @Override
        public void draw(DrawScope scope) {
            Canvas canvas = scope.canvas;
            int saved = canvas.save();
            clipTo(scope, shape);
            scope.drawContent();
            canvas.restoreToCount(saved);
        }
    }

    static final class ClipElement extends ModifierNodeElement {
        final ShapeSpec shape;

        ClipElement(ShapeSpec shape) {
            this.shape = shape;
        }

        @Override
        public ModifierNode create() {
            ClipNode node = new ClipNode();
            node.shape = shape;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((ClipNode) node).shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ClipElement && Objects.equals(((ClipElement) other).shape, shape);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(shape);
        }
    }

    /** The event's key as KeyIds packs it. */
    public static long keyCode(android.view.KeyEvent keyEvent) {
        return KeyIds.of(keyEvent.getKeyCode());
    }

    /** keyCode under the name KeyEventJobHost calls. */
    public static long keyOf(android.view.KeyEvent keyEvent) {
        return keyCode(keyEvent);
    }

    /** The event's type: 2 a key going down, 1 a key going up, 0 anything else. */
    public static int eventType(android.view.KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }

    /** Whether the app holds permission (0 granted, -1 denied), as the notification posters check it. */
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    /** SizeModifiers.widthIn (a width between min and max; bit 1 of mask leaves min, bit 2 max unset), as the date strip's days call it. */
    public static Modifier withSize(Modifier modifier, float min, float max, int mask) {
        return SizeModifiers.widthIn(modifier, min, max, mask);
    }

    /** SizeModifiers.widthIn under the name the address list's rows call it by. */
    public static Modifier withRange(Modifier modifier, float min, float max, int mask) {
        return SizeModifiers.widthIn(modifier, min, max, mask);
    }

    /** SizeModifiers.fillMaxWidth under the name a list's rows call it by. */
    public static Modifier withFraction(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /**
     * The glass indicator's effect (IndicatorSupport.IndicatorCore): the effect's drawing behind the content. The
     * build records no backdrop to blur and draws no shader lens, so state and lens change nothing yet.
     */
    public static Modifier withEffect(Modifier modifier, SchemeHolder state, ColorProvider effect, Spacing lens) {
        return CloseHelper.drawBehind(modifier, effect.drawing());
    }

    /**
     * A toggle (the automation card's switch): a tap, while enabled, hands onValueChange the value's opposite; source
     * takes its presses, role tells what it is.
     */
    public static Modifier toggleable(Modifier modifier, boolean value, CompositionHolder source, boolean enabled, SemanticRole role, Mapper2 onValueChange) {
        return FocusTraversalUtils.clickable(modifier, source, enabled, null, role, () -> onValueChange.map(!value), 0);
    }

    /**
     * A box under two actions (ComposableLambda2 1 runs it again): its body is in no file of the first commit and no
     * file says what the actions are for, so it is its modifier's box.
     */
    public static void bindAction(Mapper2 action, Modifier modifier, Mapper2 secondAction, Composer composer, int changed) {
        Boxes.box(modifier, composer, 0);
    }

    /** The modifier a lazy item's modifiers are added to (scrollBehavior$default): the modifier itself. */
    public static Modifier prepare(Modifier modifier) {
        return modifier;
    }
}
