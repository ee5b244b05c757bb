package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A text context menu's builder scope (SwitchContinuation 14 fills one): a its components' contents in order, an item's
 * a ComposeLambdaHolder (kind 5, its label drawn by n2.k), a separator's n2.l.
 */
public class x60 implements MenuItemsScope {
    public final List<Object> a = new ArrayList<>();

    /**
     * Adds an item: its label (a zs0 giving the text for a composer), its leading icon (an e30 drawn with a colour, or
     * null) and its click; mask is the caller's default-arguments mask.
     */
    public static void b(x60 builder, zs0 label, e30 icon, Provider2 onClick, int mask) {
        at0 leadingIcon = icon == null ? null
                : (color, composer, changed) -> icon.invoke(color, (Composer) composer, (Integer) changed);
        builder.a.add(new ComposeLambdaHolder(label, builder, leadingIcon, onClick));
    }
}
