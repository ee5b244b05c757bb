package unnamed;

import java.util.List;

/** Holds a list of items (ActionDispatcher3 kind 14 hands on an immutable copy of them). */
public class Holder14 {
    public List items;

    public Holder14(List items) {
        this.items = items;
    }
}
