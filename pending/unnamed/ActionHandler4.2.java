package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * ActionHandler4's kinds that nothing builds and that stay out (helper d2, Dec 16). Second copies of build designs: 11
 * (select all), 23 (a copy launched to the clipboard), 24 and 25 (the clipboard menu's items) of the carried text field
 * and selection, where the build's are TextInputField and TextActionModeCallback; 13 (the offset-by-block node's
 * placement), which the build has as OffsetElement; 17 (the pointer interop filter), where the build's host OwnerView, a
 * ViewGroup, hands touches to its embedded views; 19 (the recomposer's write observer), where the build's MutableState
 * hands writes to SnapshotRegistry. The old default, 29, is back in ActionHandler4 (o43 and ActionDispatcher.j and l
 * written); these numbers fall to it there. The others are back.
 */
final class ActionHandler4Part2 implements Mapper2 {
    public final int kind;
    public final Object secondary;
    public final Object primary;

    ActionHandler4Part2(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The outer instance is not stored. The mapper becomes primary and the value becomes
     * secondary, which is the layout case 11 reads.
     */
    public ActionHandler4Part2(kt1 this$0, zt1 $mapper, bp2 $value) {
        this(11, $mapper, $value);
    }

    @Override
    public final Object map(Object value) {
        try {
            switch (kind) {
                case 11: {
                    zt1 this$0 = (zt1) primary;
                    bp2 $fieldValue = (bp2) secondary;
                    vo2 it = (vo2) value;
                    // The range runs from offset 0 to the full length of it.f.a.a.g, for example 0
                    // to 12 for a 12-character string.
                    kt1.n(this$0, $fieldValue, it, 0, it.f.a.a.g.length());
                    return Unit.INSTANCE;
                }
                case 13: {
                    ez1 eventChip = (ez1) primary;
                    x72 drawContext = (x72) secondary;
                    w72 drawBehind = (w72) value;
                    long horizontalDp = ((PackedPair) eventChip.t.j(drawBehind)).packed;
                    if (eventChip.u) {
                        // The long packs two ints: the high 32 bits become the first value and the
                        // low 32 bits the second. For example, 0x0000000A00000014 gives 10 and 20.
                        w72.n(drawBehind, drawContext, (int) (horizontalDp >> 32), (int) (horizontalDp & 0xFFFFFFFFL));
                    } else {
                        w72.p(drawBehind, drawContext, (int) (horizontalDp >> 32), (int) (horizontalDp & 0xFFFFFFFFL),
                                null, 12);
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    wa1 $d = (wa1) primary;
                    o92 $consumer$delegate = (o92) secondary;
                    MotionEvent event = (MotionEvent) value;
                    // Action 0 is ACTION_DOWN. Only the down event decides whether the gesture is
                    // Dispatching. Later events are still forwarded, but their result is ignored
                    // and $d.g keeps its value.
                    if (event.getActionMasked() == 0) {
                        $d.g = ((Boolean) ((ob) $consumer$delegate.g()).j(event)).booleanValue()
                                ? n92.Dispatching
                                : n92.NotDispatching;
                    } else {
                        ((ob) $consumer$delegate.g()).j(event);
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    l40 $consumer = (l40) primary;
                    ou1 $onResponseUnknown = (ou1) secondary;
                    $consumer.z(value);
                    // The consumer always receives the value first. The second callback is
                    // optional and is skipped when null.
                    if ($onResponseUnknown != null) {
                        $onResponseUnknown.a(value);
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    CoroutineScope scope = (CoroutineScope) primary;
                    f00 this$0 = (f00) secondary;
                    ee painter = (ee) value;
                    // This call returns right after launching, without waiting for the launched
                    // work.
                    ur.L(scope, null, new fl1(this$0, painter, null, 14), 1);
                    return Unit.INSTANCE;
                }
                case 24: {
                    cq2 this$0 = (cq2) primary;
                    Mapper2 $clipboardMenuCallback = (Mapper2) secondary;
                    bp2 it = (bp2) value;
                    // The local state is updated before the caller's callback sees the same value.
                    this$0.l(it);
                    $clipboardMenuCallback.map(it);
                    return Unit.INSTANCE;
                }
                case 25: {
                    cq2 this$0 = (cq2) primary;
                    Context $context = (Context) secondary;
                    k53 $this$obtainItems = (k53) value;
                    $this$obtainItems.a();
                    gu1 items = $this$obtainItems.a;
                    boolean hasClipboardContent = this$0.h();

                    ep2 copyAction = new ep2(this$0, 5);
                    Resources res = $context.getResources();
                    eq2 copyItem = new eq2(copyAction, null, 0);
                    // Copy is offered only when h() is true.
                    if (hasClipboardContent) {
                        Object c = ur.n;
                        String string = res.getString(android.R.string.copy);
                        items.a(new t53(c, string, android.R.attr.actionModeCopyDrawable, copyItem));
                    }

                    boolean allCharactersAreSelected = true;
                    gq2 textFieldValue = this$0.a;
                    List selections = textFieldValue.c(this$0.j());
                    if (!selections.isEmpty()) {
                        int i0 = 0, size = selections.size();
                        while (i0 < size) {
                            qt1 charOffset = (qt1) selections.get(i0);
                            ee text = charOffset.d();
                            // Empty texts are skipped, so they never block "select all" from being
                            // hidden.
                            if (text.g.length() != 0) {
                                bp2 origin = (bp2) textFieldValue.a().e(charOffset.a);
                                // A null origin counts as not fully selected. abs() makes the
                                // direction irrelevant: for 5 characters, both 0..5 and 5..0 give
                                // 5 and count as full.
                                if (origin == null || Math.abs(origin.a.b - origin.b.b) != text.g.length()) {
                                    allCharactersAreSelected = false;
                                    break;
                                }
                            }

                            i0++;
                        }
                    }

                    ep2 secondaryAction = new ep2(this$0, 6);
                    ep2 selectAllAction = new ep2(this$0, 7);
                    Resources res2 = $context.getResources();
                    eq2 selectAllItem = new eq2(selectAllAction, secondaryAction, 0);
                    // Select all is hidden only when every non-empty selection already covers its
                    // whole text.
                    if (!allCharactersAreSelected) {
                        Object p2 = ur.p;
                        String string = res2.getString(android.R.string.selectAll);
                        items.a(new t53(p2, string, android.R.attr.actionModeSelectAllDrawable, selectAllItem));
                    }

                    $this$obtainItems.a();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
