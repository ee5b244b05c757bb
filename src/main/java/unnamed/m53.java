package unnamed;

import java.util.Collections;
import java.util.List;

/** A text context menu's contents: a its components (l53s) in order; b is the empty menu (a text node not laid out yet gives it). */
public class m53 {
    public static final m53 b = new m53(Collections.emptyList());

    public final List a;

    public m53(List a) {
        this.a = a;
    }
}
