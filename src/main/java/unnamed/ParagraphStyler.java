/*
 * Callback that configures a receiver for the entry at index. It sets the text from texts and
 * attaches an ItemInfo built from the matching entry of sizes and the shared weight. It marks the
 * receiver bold when bold is set and finally sets extras.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ParagraphStyler implements Mapper2 {
    public final List texts;
    public final int index;
    public final int[] sizes;
    public final int weight;
    public final boolean bold;
    public final List extras;

    public ParagraphStyler(List texts, int index, int[] sizes, int weight, boolean bold, List extras) {
        this.texts = texts;
        this.index = index;
        this.sizes = sizes;
        this.weight = weight;
        this.bold = bold;
        this.extras = extras;
    }

    @Override
    public final Object map(Object obj) {
        Receiver receiver = (Receiver) obj;
        receiver.getClass();
        // texts and sizes are read at the same index, so both must have an entry there or the call
        // throws.
        ActionDispatcher.setText(receiver, (String) this.texts.get(this.index));
        ItemInfo itemInfo = new ItemInfo(this.sizes[this.index], this.weight);
        Target target = Constants.itemInfo;
        Type type = ActionDispatcher.properties[25];
        target.getClass();
        // Constants.itemInfo is the key under which the ItemInfo is stored on the receiver.
        receiver.set(target, itemInfo);
        if (this.bold) {
            ActionDispatcher.markBold(receiver);
        }
        ActionDispatcher.setExtras(receiver, this.extras);
        return Unit.INSTANCE;
    }
}
