package unnamed;

/** A selection's layout over several texts, as the selections of its texts are made (ActionHandler4 11). */
public final class kt1 {
    /** Puts info's selection from start to end (the other way while selection's handles are crossed) into map under its id. */
    public static void n(zt1 map, bp2 selection, vo2 info, int start, int end) {
        int from = selection.c ? end : start;
        int to = selection.c ? start : end;
        map.h(info.a, new bp2(new ap2(from, info.a), new ap2(to, info.a), from > to));
    }
}
