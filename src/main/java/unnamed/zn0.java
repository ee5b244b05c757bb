package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The row layout of ByteStreamsKt.renderItems (the session header's status line, SessionUiKt's CollapsingFlow): the
 * groups' items side by side, spacing apart and centred in the row's height. While they are wider than the row, items
 * give way one at a time in the order of dropOrder: each entry names a group, whose last item still shown goes. The
 * children are the groups' items in order, one layout node each. With fromEnd the row is laid out from its end.
 */
public final class zn0 implements MeasurePolicy {
    public final List groups;
    public final float spacing;
    public final int[] dropOrder;
    public final boolean fromEnd;

    public zn0(List groups, float spacing, int[] dropOrder, boolean fromEnd) {
        this.groups = groups;
        this.spacing = spacing;
        this.dropOrder = dropOrder;
        this.fromEnd = fromEnd;
    }

    @Override
    public TextSource measure(LayoutFactory scope, List measurables, long constraints) {
        long childConstraints = SizeUtil.constraints(0, DensityUtils.maxHeight(constraints), 7);
        int count = measurables.size();
        List<PointOffset> placeables = new ArrayList<>(count);
        boolean[] shown = new boolean[count];
        for (int i = 0; i < count; i++) {
            placeables.add(((MeasurableChild) measurables.get(i)).measure(childConstraints));
            shown[i] = true;
        }
        // Each group's first child: the groups' items follow one another in the children.
        int[] firstChild = new int[groups.size() + 1];
        for (int g = 0; g < groups.size(); g++) {
            firstChild[g + 1] = firstChild[g] + ((List) groups.get(g)).size();
        }
        int spacingPx = scope.roundToPx(spacing);
        int available = DensityUtils.hasBoundedWidth(constraints) ? DensityUtils.maxWidth(constraints) : Integer.MAX_VALUE;
        for (int step = 0; step < dropOrder.length && rowWidth(placeables, shown, spacingPx) > available; step++) {
            int group = dropOrder[step];
            for (int i = Math.min(firstChild[group + 1], count) - 1; i >= firstChild[group]; i--) {
                if (shown[i]) {
                    shown[i] = false;
                    break;
                }
            }
        }
        int width = Math.max(DensityUtils.minWidth(constraints), Math.min(rowWidth(placeables, shown, spacingPx), available));
        int height = 0;
        for (int i = 0; i < count; i++) {
            if (shown[i]) {
                height = Math.max(height, placeables.get(i).height);
            }
        }
        int rowHeight = height;
        return scope.createLayoutWithoutOverride(width, rowHeight, EmptyMaps.EMPTY, placementScope -> {
            int x = fromEnd ? width : 0;
            for (int i = 0; i < count; i++) {
                if (!shown[i]) {
                    continue;
                }
                PointOffset child = placeables.get(i);
                if (fromEnd) {
                    x -= child.width;
                }
                OffsetWriter.placeRelative(placementScope, child, x, (rowHeight - child.height) / 2);
                x = fromEnd ? x - spacingPx : x + child.width + spacingPx;
            }
            return Unit.INSTANCE;
        });
    }

    /** The width of the items shown, with the spacing between them. */
    private static int rowWidth(List<PointOffset> placeables, boolean[] shown, int spacingPx) {
        int width = 0;
        int items = 0;
        for (int i = 0; i < shown.length; i++) {
            if (shown[i]) {
                width += placeables.get(i).width;
                items++;
            }
        }
        return items > 0 ? width + spacingPx * (items - 1) : 0;
    }
}
