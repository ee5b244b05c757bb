/*
 * Immutable pair of a list and its label. getItems returns the held list reference.
 */
package unnamed;

import java.util.List;

public final class ListWithLabel
{
    public final List items;
    public final String label;

    public ListWithLabel(List items, String label)
    {
        this.items = items;
        this.label = label;
    }

    public final List getItems()
    {
        return this.items;
    }
}
