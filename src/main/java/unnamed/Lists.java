package unnamed;

import java.util.Collections;
import java.util.List;

/** List helpers under the name their callers give them. */
public final class Lists {
    /** The empty list (Kotlin's emptyList()). */
    public static final List EMPTY = Collections.emptyList();

    private Lists() {
    }

    /** An immutable list of the one element. */
    public static List single(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOfOne(Object element) {
        return single(element);
    }

    /** listOfAll under the name the agents walk-through calls (WorkflowDemoScript). */
    public static List of(Object[] elements) {
        return listOfAll(elements);
    }

    public static List listOfAll(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    /** The last element (Kotlin's last): a list with none throws NoSuchElementException. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** of under the name the agent card builds its rows by. */
    public static List ofArray(Object[] elements) {
        return of(elements);
    }
}
