package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The session header's status line (ByteStreamsKt.renderItems): items give way in the drop order while the row is too narrow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CollapsingRowTest {
    static zs0 item(float width) {
        return (composer, changed) -> {
            Spacers.spacer((Composer) composer, SizeModifiers.size(ModifierCompanion.INSTANCE, width, 10f));
            return kotlin.Unit.INSTANCE;
        };
    }

    @Test
    public void theNamedGroupsLastItemGoesUntilTheRowFits() {
        OwnerView view = RowColumnLayoutTest.host(BoxLayouts.resolveStyle(Alignment.TOP_START, false), 80);
        ComposeConstants box = view.root.children.get(0);
        List groups = Arrays.asList(Arrays.asList(item(30f), item(30f)), Arrays.asList(item(30f)));
        new Composer(new OwnerViewTest.NodeTreeApplier(box)).setContent((composer, changed) -> {
            ByteStreamsKt.renderItems(groups, new int[] {0, 1}, ModifierCompanion.INSTANCE, 8f, false, (Composer) composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        RowColumnLayoutTest.layOut(view);
        float d = view.getResources().getDisplayMetrics().density;
        ComposeConstants row = box.children.get(0);
        // 30 + 8 + 30 + 8 + 30 = 106 is wider than 80: the first group's second item goes (68 fits), the second group stays.
        assertEquals(Math.round(68 * d), row.getWidth());
        assertEquals(Math.round(38 * d), row.children.get(2).outer.x);
    }
}
