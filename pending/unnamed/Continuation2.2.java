package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * Continuation2's case 4, which no file builds, moved out of Continuation2.j unchanged with its constructor, which
 * nothing calls (the move rule; data session, Dec 15): the carried text's link styles rebuilt through a span mapper
 * (SpanMapper and the builder ce exist nowhere). It waits here. Cases 7, 8, 9 (a transition run by the frame clock) and
 * 21 (a host view bound to an insets holder) are back in Continuation2.
 */
final class Continuation2Part2 {
    public final int caseId;
    public final Object left;
    public final Object right;

    public Continuation2Part2(n73 scope, de range, ph1 holder) {
        this.caseId = 4;
        this.left = range;
        this.right = holder;
    }

    public final Object j(Object p1) {
        switch (this.caseId) {
            case 4: {
                de range = (de) this.left;
                h42 flags = ((ph1) this.right).b;
                i53 target = (i53) p1;
                nh1 link = (nh1) range.a;
                o73 styles = link.a();
                ey2 baseStyle = styles != null ? styles.a : null;
                o73 current;
                ey2 merged;
                // Flag bits choose the layers: 1 adds b, 2 adds c, 4 adds d, each chained onto a.
                // For example, flags = 3 merges a, b and c and skips d.
                if ((flags.h() & 1) != 0 && (current = link.a()) != null) {
                    merged = current.b;
                } else {
                    merged = null;
                }
                if (baseStyle != null) {
                    merged = baseStyle.c(merged);
                }
                ey2 merged2;
                if ((flags.h() & 2) != 0 && (current = link.a()) != null) {
                    merged2 = current.c;
                } else {
                    merged2 = null;
                }
                if (merged != null) {
                    merged2 = merged.c(merged2);
                }
                ey2 extra = null;
                if ((flags.h() & 4) != 0) {
                    o73 last = link.a();
                    if (last != null) {
                        extra = last.d;
                    }
                }
                Object finalStyle = merged2 != null ? merged2.c(extra) : extra;
                wf2 flag = new wf2();
                ee text = target.a;
                SpanMapper mapper = new SpanMapper(flag, range, finalStyle, 1);
                text.getClass();
                ce builder = new ce(text);
                ArrayList annotations = builder.h;
                int size = annotations.size();
                for (int i = 0; i < size; i++) {
                    // Rebuilds every annotation through the mapper, so each range and style is
                    // replaced in place before the annotated text is rebuilt.
                    de mapped = (de) mapper.j(((be) annotations.get(i)).a(Integer.MIN_VALUE));
                    annotations.set(i, new be(mapped.b, mapped.c, mapped.a, mapped.d));
                }
                target.b = builder.i();
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
