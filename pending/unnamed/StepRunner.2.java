package unnamed;

import kotlin.Unit;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

/**
 * StepRunner's kind that no file builds (StepRunner is built as kinds 0-3 and 7), moved out of StepRunner.map unchanged
 * (lead decision, Dec 15 19:38, as for TaggedFunction): 4 (the carried text input session's attach: PendingNode,
 * SlotHolder, Anchor, PointerScope, Listener, Attacher: a second copy of the build's text input, ComposeHostView's input
 * connection). In StepRunner its number falls to the switch's default. It waits here. (0, an animatable's frame step,
 * 5, an every-N-hours trigger's run times on a day, 6, the star field's tap, 7, an infinite transition's frame, 8, a
 * prefetch state's scope, and 9, an animated scroll's step, are back in StepRunner.)
 */
final class StepRunner2 {

    static Object map(int caseId, Object owner, Object name, Object sink, Object holder, Object p0) {
        Integer bestIndex = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        int index = 0;
        switch (caseId) {
            case 4:
                PendingNode node = (PendingNode) owner;
                final SlotHolder slot = (SlotHolder) name;
                final z63 textFieldValue = (z63) sink;
                final Anchor anchor = (Anchor) holder;
                PointerScope scope2 = (PointerScope) p0;
                if (node.isActive()) {
                    final PreferenceBuilder builder = node.builder;
                    ValueCallback2 valueCallback = node.valueCallback;
                    ValueCallback2 attachCallback = node.attachCallback;
                    ag2 ref = new ag2();
                    final Listener listener = new Listener(builder, valueCallback, ref, 2);
                    Attacher attacher = slot.attacher;
                    attacher.attach(textFieldValue, anchor, listener, attachCallback);
                    final Link link = new Link(slot, attacher);
                    slot.current.set(link);
                    ref.f = link;
                    node.link = link;
                }
                return new Skipped(2);
            default:
                return unit;
        }
    }
}
