package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

/**
 * LambdaDispatcher's kind that no file builds, moved out of LambdaDispatcher.j unchanged (Dec 15, 21:10): 11 (cp, j30,
 * wa1, bp, oz1, nz1: a listener added to a source and removed by the returned hp; wa1 is the emoji metadata in the
 * build, and hp's kinds are other disposals). In LambdaDispatcher the number falls to the switch's default. It waits
 * here. The other kinds are back in LambdaDispatcher.
 */
final class LambdaDispatcherPart2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    LambdaDispatcherPart2(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    public final Object j(Object obj) {
        int i = this.$r8$classId;
        Unit unitSingleton = Unit.INSTANCE;
        switch (i) {
            case 11:
                cp this$07 = (cp) this.f$0;
                j30 reader = (j30) this.f$1;
                Event removedId2 = (Event) obj;
                wa1 ref = this$07.a;
                // ref is preferred. source is used only when ref is null, and when both are null
                // the branch logs and returns null instead of an hp.
                if (ref != null) {
                    wa1.c(ref, reader.b);
                } else {
                    sz1 source = this$07.b;
                    if (source == null) {
                        Logger2.error("Unreachable");
                        return null;
                    }
                    bp this_buffer = reader.a;
                    this_buffer.getClass();
                    oz1 onHintVisibilityChanged = new oz1(this_buffer, null);
                    nz1 listener = new nz1(this_buffer, onHintVisibilityChanged);
                    // The listener joins the buffer's list before it is handed to wa1.c.
                    this_buffer.a.add(listener);
                    wa1.c(source.a(), listener);
                }
                return new hp(0, this$07, reader);
        }
        return unitSingleton;
    }
}
