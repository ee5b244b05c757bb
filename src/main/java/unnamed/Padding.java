package unnamed;

/** Padding modifiers, in dp: the content is measured smaller by the padding and placed inside it. */
public abstract class Padding {

    public static Modifier padding(Modifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.andThen(new PaddingElement(start, top, end, bottom));
    }

    static final class PaddingElement extends ModifierNodeElement {
        final float start;
        final float top;
        final float end;
        final float bottom;

        PaddingElement(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public ModifierNode create() {
            PaddingModifier node = new PaddingModifier();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            PaddingModifier padding = (PaddingModifier) node;
            padding.start = start;
            padding.top = top;
            padding.end = end;
            padding.bottom = bottom;
            padding.clip = true;
            node.invalidateMeasure();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof PaddingElement)) {
                return false;
            }
            PaddingElement that = (PaddingElement) other;
            return that.start == start && that.top == top && that.end == end && that.bottom == bottom;
        }

        @Override
        public int hashCode() {
            return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
        }
    }
}
