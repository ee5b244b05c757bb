package unnamed;

/**
 * A selection's layout over the selectable texts it touches (SingleSelectionLayout: one text): a() whether the start
 * handle moves, f() and i() the start and end slots, m() how many texts, k() whether the handles are crossed,
 * b()/d()/e()/j() the texts at the start, end, first and last slot, c() the previous selection, l(callback) each
 * text in turn, g(other) whether a selection must be worked out again from other, h(selection) the selection per text
 * id.
 */
public interface vp2 {
    boolean a();

    vo2 b();

    bp2 c();

    vo2 d();

    vo2 e();

    int f();

    boolean g(vp2 other);

    zt1 h(bp2 selection);

    int i();

    vo2 j();

    j90 k();

    void l(vs0 callback);

    int m();
}
