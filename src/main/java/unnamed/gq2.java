package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The selectable texts of a selection container (qt1s) and their selections by text id (a()). */
public final class gq2 {
    public final List<qt1> selectables = new ArrayList<>();
    private final zt1 subselections = new zt1();

    public zt1 a() {
        return subselections;
    }

    /** The selectables in reading order within container (top to bottom, then left to right); detached ones last. */
    public List c(qb1 container) {
        List<qt1> sorted = new ArrayList<>(selectables);
        sorted.sort((p, q) -> {
            qb1 pc = p.c();
            qb1 qc = q.c();
            if (pc == null || qc == null || container == null) {
                return Boolean.compare(pc == null, qc == null);
            }
            long po = container.x(pc, 0L);
            long qo = container.x(qc, 0L);
            int byY = Float.compare(Float.intBitsToFloat((int) po), Float.intBitsToFloat((int) qo));
            return byY != 0 ? byY : Float.compare(Float.intBitsToFloat((int) (po >> 32)), Float.intBitsToFloat((int) (qo >> 32)));
        });
        return sorted;
    }
}
