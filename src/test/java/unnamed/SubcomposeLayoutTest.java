package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A layout that composes its slots while it measures, set up through SubcomposeSlotHolder's slot references. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SubcomposeLayoutTest {
    static ItemMatcher matcher(boolean reuse) {
        return new ItemMatcher() {
            @Override
            public void observe(MatchObserver observer) {
            }

            @Override
            public boolean matches(Object first, Object second) {
                return reuse;
            }
        };
    }

    @Test
    public void slotsComposeWhenMeasuredAndKeptOnesAreReusedUntilThePolicyChanges() {
        OwnerView view = RowColumnLayoutTest.host(ComposeConstants.STACK, 100);
        ComposeConstants layout = view.root.children.get(0);
        List<Object> composed = new ArrayList<>();
        Object[] slotId = {"a"};
        Function2 block = (scope, constraints) -> {
            SubcomposeLayoutState state = (SubcomposeLayoutState) scope;
            Object id = slotId[0];
            List measurables = state.subcompose(id, (composer, changed) -> composed.add(id));
            PointOffset placeable = ((MeasurableChild) measurables.get(0)).measure((Long) constraints);
            return state.scope.createLayout(placeable.width, placeable.height, Collections.emptyMap(), null, placement -> {
                OffsetWriter.place(placement, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        };
        SubcomposeSlotHolder holder = new SubcomposeSlotHolder(matcher(true));
        holder.primarySlot.invoke(layout, holder);
        holder.tertiarySlot.invoke(layout, block);
        RowColumnLayoutTest.layOut(view);
        assertEquals(List.of("a"), composed);
        ComposeConstants slotNode = layout.children.get(0);

        slotId[0] = "b";
        layout.requestRemeasure();
        RowColumnLayoutTest.layOut(view);
        assertEquals(List.of("a", "b"), composed);
        assertSame(slotNode, layout.children.get(0));

        SubcomposeSlotHolder other = new SubcomposeSlotHolder(matcher(false));
        other.primarySlot.invoke(layout, other);
        assertSame(layout.subcomposeState, other.getState());
        assertEquals(0, layout.children.size());
    }
}
