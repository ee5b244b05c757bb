/*
 * ViewModel holding one insertion-ordered LinkedHashMap, created empty with the instance.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapState extends ViewModel {
    public final LinkedHashMap map = new LinkedHashMap<>();
}
