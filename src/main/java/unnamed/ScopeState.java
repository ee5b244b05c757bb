package unnamed;

import java.util.ArrayList;

public final class ScopeState {
    public Object listeners;
    public Object pending;
    public boolean active;
    public Object lock;
    // Kind 2 is a notification's big-text style (NotificationBuilder.setStyle).
    public CharSequence bigText;
    public CharSequence summaryText;
    public boolean summaryTextSet;

    /**
     * Bit 4 of mask swaps style for ButtonStyle.Outline; active is always true here.
     */
    public ScopeState(String shape, Provider2 modifier, ButtonStyle style, int mask) {
        this(shape, modifier, (mask & 4) != 0 ? ButtonStyle.Outline : style, true);
    }

    public ScopeState(String shape, Provider2 modifier, ButtonStyle style, boolean colors) {
        super();
        // A null argument throws NullPointerException before any field is set.
        shape.getClass();
        modifier.getClass();
        style.getClass();
        this.lock = shape;
        this.listeners = modifier;
        this.pending = style;
        this.active = colors;
    }

    /**
     * Kind 2 leaves lock, listeners and pending null; every other kind creates a fresh lock and
     * two empty lists.
     */
    public ScopeState(int kind) {
        switch(kind) {
            case 2: {
                this.active = false;
                return;
            }
            default: {
                this.lock = new Object();
                this.listeners = new ArrayList();
                this.pending = new ArrayList();
                this.active = true;
                return;
            }
        }
    }

    public ScopeState() {
        super();
    }

    /**
     * Runs block for node (the focus search's update of the focused target); the build's focus targets refresh on
     * no reads, so nothing is observed.
     */
    public static void observeReads(ModifierNode node, Provider2 block) {
        block.invoke();
    }

    /** An image of this size; config 1 keeps only alpha (ALPHA_8), any other full colour (ARGB_8888). */
    public static Bitmap2 createBitmap(int width, int height, int config) {
        return new Bitmap2(android.graphics.Bitmap.createBitmap(width, height,
                config == 1 ? android.graphics.Bitmap.Config.ALPHA_8 : android.graphics.Bitmap.Config.ARGB_8888));
    }
}
