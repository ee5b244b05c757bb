package unnamed;

/** The wrapping row (FlowRows.flowRow) under the name a file-problem row's buttons call it by (FileRowContent). */
public final class FlowLayouts {
    private FlowLayouts() {
    }

    public static void flowRow(Modifier modifier, SpacedAlignedArrangement horizontal, SpacedAlignedArrangement vertical,
            VerticalAlignment alignment, int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content, Composer composer,
            int changed, int defaults) {
        FlowRows.flowRow(modifier, horizontal, vertical, alignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }
}
