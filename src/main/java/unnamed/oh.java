package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Array helpers under the short name some files call them by: a list of an array's elements. */
public final class oh {
    private oh() {
    }

    public static List K0(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    /** The array's elements that are not null (the stats' breakdown rows and a semantics text leave out the absent ones). */
    public static ArrayList z0(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    /** Empties every slot of the array. */
    public static void y0(Object[] array) {
        Arrays.fill(array, null);
    }
}
