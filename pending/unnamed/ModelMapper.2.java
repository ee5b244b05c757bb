package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * ModelMapper's members that nothing calls or reads, moved out of that file unchanged: the four VariantHolder
 * instances, and the run filter by scope, whose scope (RunScope, KnownProjectsScope) and map-capacity helper
 * (LifecycleController) are in no other file of the first commit. They wait here so that the rest of ModelMapper
 * can compile.
 */
public final class ModelMapper2 {
    public static final VariantHolder variantHolder0 = new VariantHolder(0);
    public static final VariantHolder variantHolder1 = new VariantHolder(1);
    public static final VariantHolder variantHolder2 = new VariantHolder(2);
    public static final VariantHolder variantHolder3 = new VariantHolder(3);

    /**
     * A null scope returns the input list itself, not a copy. Elements must be Session. A Project
     * scope matches by name, and the known-projects scope keeps sessions whose project is in
     * arrayList. Any other scope reaches Errors.throwUnmatched.
     */
    public static List filterRunsByScope(List list, RunScope runScope, ArrayList arrayList) {
        list.getClass();
        if (runScope == null) {
            return list;
        }
        if (runScope instanceof Project) {
            ArrayList filtered = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (Equality.areEqual(((Session) next).project, ((Project) runScope).name)) {
                    filtered.add(next);
                }
            }
            return filtered;
        }
        if (runScope.equals(KnownProjectsScope.INSTANCE)) {
            HashSet known = new HashSet<>(LifecycleController.mapCapacity(CollectionUtils.collectionSizeOrDefault(arrayList, 12)));
            CollectionUtils.toCollection(arrayList, known);
            ArrayList filtered = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next2 = it.next();
                if (known.contains(((Session) next2).project)) {
                    filtered.add(next2);
                }
            }
            return filtered;
        }
        Errors.throwUnmatched();
        return null;
    }
}
