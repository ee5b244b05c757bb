package unnamed;

import java.util.ArrayList;

/**
 * What the agent's reply shows under its text (ComposeLambda4 3, which nothing builds yet): the reply's configuration adds
 * its items, a line each, before the collector draws.
 */
public final class ChipCollector {
    public final ArrayList items = new ArrayList();

    /** The reply's text as markdown (open while it is still written), then each item's line in the muted colour. */
    public void render(ChipSpec reply, Composer composer, int changed) {
        ChatComposables.renderMarkdown(reply.text, null, 0L, reply.streaming, composer, 0, 6);
        for (Object item : items) {
            TextComposables.text(String.valueOf(item), null, Typography.body, ColorPalette.muted, 0, 0, composer, 0, 48);
        }
    }
}
