package unnamed;

/** Drawing modifiers: a block that draws behind the content of its node, or around it. */
public abstract class CloseHelper {
    /** The rectangle (EdgeShape.RECTANGLE) a plain line or scrim is filled in. */
    public static final EdgeShape ScrimModifier = EdgeShape.RECTANGLE;

    /**
     * The carried animation's vector converters, one per animated type, as the keys of FontWeightDefaults'
     * visibility thresholds (in the map's order). SlideInTransition (threshold 0.01) is the float converter,
     * the to-vector and from-vector halves AnimationSpecs pairs; the build animates no other type, so the
     * others only stand for their types as keys.
     */
    public static final Object FadeInTransition = new Object();
    public static final Object ShrinkTransition = new Object();
    public static final Object CollapseTransition = new Object();
    public static final AnimationConverter SlideInTransition = new AnimationConverter(ConverterOperation.toVector, ConverterOperation.fromVector);
    public static final Object GrowTransition = new Object();
    public static final Object FadeOutTransition = new Object();
    public static final Object ExpandTransition = new Object();
    public static final Object ScaleInTransition = new Object();
    public static final Object SlideOutTransition = new Object();

    /**
     * onDraw gets the node's DrawScope, then the node's content is drawn over what it drew. The scope is a DrawCacheScope,
     * so onDraw may also be a drawWithCache block: the DrawResult it answers is drawn, then the content.
     */
    public static Modifier drawBehind(Modifier modifier, Mapper2 onDraw) {
        return modifier.andThen(new DrawBehindElement(onDraw, false));
    }

    /** onDraw gets the node's DrawScope and draws the node's content itself (scope.drawContent()), under or over its own drawing. */
    public static Modifier drawWithContent(Modifier modifier, Mapper2 onDraw) {
        return modifier.andThen(new DrawBehindElement(onDraw, true));
    }

    static final class DrawBehindNode extends ModifierNode implements DrawNode {
        Mapper2 onDraw;
        boolean withContent;

        @Override
        public void draw(DrawScope scope) {
            Object result = onDraw.invoke(new DrawCacheScope(scope));
            if (result instanceof DrawResult) {
                ((DrawResult) result).block.invoke(scope);
            }
            if (!withContent) {
                scope.drawContent();
            }
        }
    }

    static final class DrawBehindElement extends ModifierNodeElement {
        final Mapper2 onDraw;
        final boolean withContent;

        DrawBehindElement(Mapper2 onDraw, boolean withContent) {
            this.onDraw = onDraw;
            this.withContent = withContent;
        }

        @Override
        public ModifierNode create() {
            DrawBehindNode node = new DrawBehindNode();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((DrawBehindNode) node).onDraw = onDraw;
            ((DrawBehindNode) node).withContent = withContent;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawBehindElement && ((DrawBehindElement) other).onDraw == onDraw
                    && ((DrawBehindElement) other).withContent == withContent;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onDraw);
        }
    }

    /** Opens the phone's settings screen (SettingsLinkAction kinds 1, 6 and 7); nothing happens when none can be opened. */
    public static void openSettings(android.content.Context context) {
        try {
            context.startActivity(new android.content.Intent(android.provider.Settings.ACTION_SETTINGS).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException none) {
            // no settings screen to open
        }
    }

    /** drawBehind under the name the glass indicator's fallback is drawn by. */
    public static Modifier withBlock(Modifier modifier, Mapper2 onDraw) {
        return drawBehind(modifier, onDraw);
    }
}
