/*
 * Answers selection queries for one selectable text, identified by a, whose layout coordinates and
 * layout result are read lazily from two providers. a() turns one endpoint of a selection into a
 * packed position when that endpoint belongs to this id, clamping the offset with the last visible
 * offset from b(). b() computes that offset once per layout result and caches it under a lock on
 * this object. c() gives coordinates only while they are attached, and d() falls back to empty
 * text when no layout exists yet.
 */
package unnamed;

public final class qt1 {
    public j73 e;
    public final long a;
    public final jp2 b;
    public final jp2 c;
    public final qt1 d;
    public int f;

    public qt1(long a, jp2 b, jp2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = this;
        this.f = -1;
    }

    public final long a(bp2 selection, boolean isStart) {
        ap2 end = selection.b;
        ap2 start = selection.a;
        long id = this.a;
        // The start endpoint is checked for the start query and the end endpoint for the end
        // query; another id or detached coordinates give the no-position value.
        if ((!isStart || start.c == id) && (isStart || end.c == id) && c() != null) {
            j73 result = (j73) this.c.a();
            if (result != null) {
                return q11.J(result, gt2.s(isStart ? start.b : end.b, 0, b(result)), isStart, selection.c);
            }
        }
        // two packed NaN floats: no position
        return 9205357640488583168L;
    }

    // last visible offset of the layout, cached per layout result
    public final int b(j73 result) {
        int visibleEnd;
        synchronized (this.d) {
            if (this.e != result) {
                ht1 layout = result.b;
                boolean flag = layout.c;
                int line = 0;
                // The low 32 bits of result.c are the height; lines starting at or beyond it are
                // stepped back over, so the cached offset ends at the last line that starts inside
                // the visible height.
                int height = (int) (result.c & 0xffffffffL);
                if (!flag && height < layout.e) {
                    int lineIndex = layout.e(height);
                    int lastLine = result.b.f - 1;
                    if (lineIndex > lastLine) {
                        lineIndex = lastLine;
                    }
                    while (lineIndex >= 0 && result.b.f(lineIndex) >= height) {
                        lineIndex--;
                    }
                    if (lineIndex >= 0) {
                        line = lineIndex;
                    }
                } else {
                    // Used when layout.c is set or the whole text fits the height, so the last
                    // line is taken.
                    line = layout.f - 1;
                }
                this.f = result.b.c(line, true);
                this.e = result;
            }
            visibleEnd = this.f;
        }
        return visibleEnd;
    }

    public final qb1 c() {
        qb1 coordinates = (qb1) this.b.a();
        if (coordinates != null && coordinates.i0()) {
            return coordinates;
        }
        return null;
    }

    public final ee d() {
        j73 result = (j73) this.c.a();
        if (result == null) {
            return new ee("");
        }
        return result.a.a;
    }
}
