package unnamed;

import java.util.List;

/** What hands out a list of items (SessionContextElement: its composer's). */
public interface ItemsSource {
    List getItems(Integer key);
}
