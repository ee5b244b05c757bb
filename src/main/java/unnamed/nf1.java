package unnamed;

/**
 * A carried text field's state as its draw reads it (SwitchContinuation 12): d() its layout, A and B the selection and
 * deletion previews (t73 ranges, empty when none), y the paint of the highlight and z its colour; b() whether it has
 * the focus (isConnected as its input session follows it), a its text delegate, layoutResult() its layout as the cursor's draw (DispatchLambda2 14) places the cursor in it.
 */
public final class nf1 implements LayoutResultHolder, NetworkMonitor {
    public final MutableState A = new MutableState(new t73(0L));
    public final MutableState B = new MutableState(new t73(0L));
    public final f9 y;
    public final long z;
    public k73 layoutState;
    /** What its empty line is measured in (its text delegate: style, density, font resolver; ActionCoroutine body 8). */
    public HandleLayout a;

    public nf1(f9 y, long z) {
        this.y = y;
        this.z = z;
    }

    public k73 d() {
        return layoutState;
    }

    public boolean hasFocus;

    public boolean b() {
        return hasFocus;
    }

    /** Its input session while it has one (ActionCoroutine body 7 starts it through EmitJob kind 1 and ends it). */
    private DefaultInputSession inputSession;

    @Override
    public boolean isConnected() {
        return hasFocus;
    }

    @Override
    public DefaultInputSession getInputSession() {
        return inputSession;
    }

    @Override
    public void setInputSession(DefaultInputSession session) {
        inputSession = session;
    }

    /** The cursor's box before an offset: the left edge of that character's box, from its top to its bottom. */
    @Override
    public TextLayout layoutResult() {
        if (layoutState == null) {
            return null;
        }
        final j73 layout = layoutState.a;
        return new TextLayout() {
            @Override
            public RectF2 getCursorRect(int offset) {
                final tf2 box = layout.b(offset);
                return new RectF2(box.a, box.b, box.a, box.d);
            }
        };
    }
}
