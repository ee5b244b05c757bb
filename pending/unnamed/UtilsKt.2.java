package unnamed;

import kotlin.collections.EmptyList;
import android.graphics.Path;
import android.view.MotionEvent;
import java.util.List;

/**
 * Carried helpers of UtilsKt that nothing in the first commit calls and that stand only on names that exist nowhere
 * else (a pointer-event batch, a text layout spec, the vector-image builders, a segment cast, a recompose-scope
 * holder), moved out of that file unchanged: they wait here so that the rest of UtilsKt can compile.
 */
public abstract class UtilsKt2 {

    /**
     * positionOnScreen packs x in the high 32 bits and y in the low 32 bits, each as raw float
     * bits. The event is shifted into local coordinates only for the j call, then shifted back and
     * its action restored, so the batch's MotionEvent is left as it was found.
     */
    public static final void dispatchPointerEvent(b92 batch, long positionOnScreen, vs0 localMotionEvent, boolean writeCancel) {
        MotionEvent motionEvent = batch.a();
        if (motionEvent != null) {
            int origAction = motionEvent.getAction();
            if (writeCancel) {
                // 3 is MotionEvent.ACTION_CANCEL; the original action is put back after dispatch.
                motionEvent.setAction(3);
            }
            motionEvent.offsetLocation(-Float.intBitsToFloat((int) (positionOnScreen >> 32)), -Float.intBitsToFloat((int) (positionOnScreen & 4294967295L)));
            localMotionEvent.j(motionEvent);
            motionEvent.offsetLocation(Float.intBitsToFloat((int) (positionOnScreen >> 32)), Float.intBitsToFloat((int) (positionOnScreen & 4294967295L)));
            motionEvent.setAction(origAction);
            return;
        }
        gh.j("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    public static h9 createTextLayoutSpec(String text, b83 textStyle, long constraints, cc0 density, yq0 layoutDirection, int maxLines, int defaultsMask) {
        List emptyList = EmptyList.INSTANCE;
        return new h9(new l9(text, textStyle, emptyList, emptyList, layoutDirection, density, true), maxLines, 1, constraints);
    }

    /**
     * Rebuilds the vector tree of source into target, keeping each child's index. Children that
     * are neither path nor group nodes are skipped. Nested groups are filled by recursion before
     * being added, so recursion depth equals nesting depth.
     */
    public static final void copyVectorGroup(wv0 target, vf3 source) {
        List children = source.o;
        int size = children.size();
        for (int index = 0; index < size; index++) {
            xf3 node = (xf3) children.get(index);
            if (node instanceof zf3) {
                q42 builder = new q42();
                zf3 pathNode = (zf3) node;
                builder.d = pathNode.g;
                builder.n = true;
                builder.c();
                int fillType = pathNode.h;
                // Fill type 1 maps to even-odd; every other value falls back to winding.
                builder.s.a.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                builder.c();
                builder.c();
                builder.b = pathNode.i;
                builder.c();
                builder.c = pathNode.j;
                builder.c();
                builder.g = pathNode.k;
                builder.c();
                builder.e = pathNode.l;
                builder.c();
                builder.f = pathNode.m;
                builder.o = true;
                builder.c();
                builder.h = pathNode.n;
                builder.o = true;
                builder.c();
                builder.i = pathNode.o;
                builder.o = true;
                builder.c();
                builder.j = pathNode.p;
                builder.o = true;
                builder.c();
                builder.k = pathNode.q;
                builder.p = true;
                builder.c();
                builder.l = pathNode.r;
                builder.p = true;
                builder.c();
                builder.m = pathNode.s;
                builder.p = true;
                builder.c();
                target.e(index, builder);
            } else if (node instanceof vf3) {
                wv0 groupBuilder = new wv0();
                vf3 groupNode = (vf3) node;
                groupBuilder.k = groupNode.f;
                groupBuilder.c();
                float rotation = groupNode.g;
                groupBuilder.l = rotation;
                groupBuilder.s = true;
                groupBuilder.c();
                groupBuilder.o = groupNode.j;
                groupBuilder.s = true;
                groupBuilder.c();
                groupBuilder.p = groupNode.k;
                groupBuilder.s = true;
                groupBuilder.c();
                groupBuilder.q = groupNode.l;
                groupBuilder.s = true;
                groupBuilder.c();
                groupBuilder.r = groupNode.m;
                groupBuilder.s = true;
                groupBuilder.c();
                groupBuilder.m = groupNode.h;
                groupBuilder.s = true;
                groupBuilder.c();
                groupBuilder.n = groupNode.i;
                groupBuilder.s = true;
                groupBuilder.c();
                groupBuilder.f = groupNode.n;
                groupBuilder.g = true;
                groupBuilder.c();
                copyVectorGroup(groupBuilder, groupNode);
                target.e(index, groupBuilder);
            }
        }
    }

    /**
     * The ur.i sentinel is reported through gh.o rather than cast; any other object is cast to
     * lo2.
     */
    public static final lo2 castSegment(Object obj) {
        if (obj != ur.i) {
            return (lo2) obj;
        }
        gh.o("Does not contain segment");
        return null;
    }

    public static ir2 newStateHolder(zs0 composable) {
        ir2 holder = new ir2();
        holder.h = s31.A(holder, holder, composable);
        return holder;
    }
}
