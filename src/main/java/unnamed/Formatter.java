package unnamed;

import java.util.List;

/** An item's default content type (none) under the name the to-do list gives it (Continuation2 kind 8): an ItemKeyMapper. */
public final class Formatter extends ItemKeyMapper {
    public Formatter(int kind, List items) {
        super(kind, items);
    }
}
