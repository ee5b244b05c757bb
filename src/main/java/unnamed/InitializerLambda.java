package unnamed;

import java.util.List;

/**
 * The widths of a text of several paragraphs (OfflineQueue's paragraph kind), computed once through
 * its lazy: kind 0 the narrowest it can be, kind 1 the widest, each the largest of its paragraphs'.
 */
public final class InitializerLambda implements Provider2 {
    public final OfflineQueue text;
    public final int kind;

    public InitializerLambda(OfflineQueue text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        List paragraphs = (List) text.state;
        float width = 0.0f;
        for (int i = 0; i < paragraphs.size(); i++) {
            ParagraphBuilder paragraph = ((ParagraphEntry) paragraphs.get(i)).paragraph;
            width = Math.max(width, kind == 0 ? paragraph.getMinIntrinsicWidth() : paragraph.getMaxIntrinsicWidth());
        }
        return width;
    }
}
