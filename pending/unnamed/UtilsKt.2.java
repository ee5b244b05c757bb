package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.view.MotionEvent;
import java.text.Bidi;
import java.util.Arrays;
import java.util.List;

/**
 * Carried helpers of UtilsKt that nothing in the first commit calls and that stand only on names that exist nowhere
 * else (a text layout spec, the vector-image builders), moved out of that file unchanged:
 * they wait here so that the rest of UtilsKt can compile. Below them the same holds for attachViewModelSaver (a view
 * model's saved-state controller: bh3, w51, rg1, bm2, gg1, pa0) and findTextOffsetInRect (a text selection's line
 * cache: h73, yo, mo2, n51, k11, tb1; its readBoundary is back in UtilsKt).
 */
public abstract class UtilsKt2 {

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
     * Returns at once when the view model has no controller under this tag or the controller's h
     * flag is set, so a second call does nothing more. j runs before the lifecycle check.
     */
    public static final void attachViewModelSaver(bh3 viewModel, w51 savedStateRegistry, rg1 lifecycle) {
        bm2 controller = (bm2) viewModel.c("androidx.lifecycle.savedstate.vm.tag");
        if (controller == null || controller.h) {
            return;
        }
        controller.j(savedStateRegistry, lifecycle);
        gg1 state = lifecycle.i;
        // A lifecycle that is past INITIALIZED but below STARTED gets a deferred observer. One
        // that is INITIALIZED or already STARTED takes the immediate registry call. This relies on
        // the declaration order of gg1.
        if (state != gg1.INITIALIZED && state.compareTo(gg1.STARTED) < 0) {
            lifecycle.a(new pa0(savedStateRegistry, lifecycle));
        } else {
            savedStateRegistry.I();
        }
    }

    /**
     * Finds a text offset on one line whose character segment, as split by lineCache, is accepted
     * by whichSide for dragRect. With z true, bidi runs are tried from first to last and the start
     * of the first accepted segment is returned. Otherwise runs are tried from last to first and
     * the end of the last accepted segment is returned. The result is -1 when the line is empty or
     * no run yields a match.
     */
    public static final int findTextOffsetInRect(h73 selectionInfo, Layout textLayout, yo shapedLine, int line, RectF dragRect, mo2 lineCache, s whichSide, boolean z) {
        int lineTop = textLayout.getLineTop(line);
        int lineBottom = textLayout.getLineBottom(line);
        int lineStart = textLayout.getLineStart(line);
        int lineEnd = textLayout.getLineEnd(line);
        if (lineStart == lineEnd) {
            return -1;
        }
        // The array holds two floats per character, left edge then right edge, indexed from
        // lineStart. For a line covering offsets 10..14, the character at 12 has its left edge at
        // [4] and its right edge at [5].
        float[] boundaries = new float[(lineEnd - lineStart) * 2];
        Layout layout = selectionInfo.f;
        int charStart = layout.getLineStart(line);
        int charEnd = selectionInfo.f(line);
        if (boundaries.length < (charEnd - charStart) * 2) {
            n51.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
        }
        k11 layoutCursor = new k11(selectionInfo);
        boolean isLtr = layout.getParagraphDirection(line) == 1;
        int boundaryIndex = 0;
        // Each character gets its left and right horizontal edge.
        for (int offset = charStart; offset < charEnd; offset++) {
            boolean isRtlChar = layout.isRtlCharAt(offset);
            float left;
            float right;
            // The character's own direction decides which side it is measured from. In an LTR
            // paragraph an RTL character's right edge comes from its own offset and its left edge
            // from the next one, the reverse of an LTR character.
            if (isLtr && !isRtlChar) {
                left = layoutCursor.a(offset, false, false, true);
                right = layoutCursor.a(offset + 1, true, true, true);
            } else if (isLtr && isRtlChar) {
                right = layoutCursor.a(offset, false, false, false);
                left = layoutCursor.a(offset + 1, true, true, false);
            } else if (isRtlChar) {
                right = layoutCursor.a(offset, false, false, true);
                left = layoutCursor.a(offset + 1, true, true, true);
            } else {
                left = layoutCursor.a(offset, false, false, false);
                right = layoutCursor.a(offset + 1, true, true, false);
            }
            boundaries[boundaryIndex] = left;
            boundaries[boundaryIndex + 1] = right;
            boundaryIndex += 2;
        }
        Layout shapedLayout = (Layout) shapedLine.f;
        int runLineStart = shapedLayout.getLineStart(line);
        int runLineEnd = shapedLayout.getLineEnd(line);
        int paragraph = shapedLine.s(runLineStart, false);
        int paragraphStart = shapedLine.t(paragraph);
        Bidi bidi = shapedLine.f(paragraph);
        Bidi lineBidi;
        tb1[] bidiRuns;
        // Odd bidi levels are right-to-left. Run bounds are shifted from paragraph-relative back
        // to layout offsets by adding runLineStart.
        if (bidi != null && (lineBidi = bidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
            int runCount = lineBidi.getRunCount();
            bidiRuns = new tb1[runCount];
            for (int runNumber = 0; runNumber < runCount; runNumber++) {
                bidiRuns[runNumber] = new tb1(lineBidi.getRunStart(runNumber) + runLineStart, lineBidi.getRunLimit(runNumber) + runLineStart, lineBidi.getRunLevel(runNumber) % 2 == 1);
            }
        } else {
            // Without bidi data the whole line is one run, whose direction is taken from its first
            // character.
            bidiRuns = new tb1[]{new tb1(runLineStart, runLineEnd, shapedLayout.isRtlCharAt(runLineStart))};
        }
        r61 r;
        if (z) {
            r = new t61(0, bidiRuns.length - 1, 1);
        } else {
            int length = bidiRuns.length - 1;
            r = new r61(length, 0, -1);
        }
        int runIndex = r.f;
        int last = r.g;
        int step = r.h;
        // An empty run range returns -1 before any run is indexed.
        if (step > 0 ? runIndex > last : runIndex < last) {
            return -1;
        }
        while (true) {
            tb1 bidiRun = bidiRuns[runIndex];
            boolean isRtl = bidiRun.c;
            int start = bidiRun.a;
            int end = bidiRun.b;
            // For an RTL run the visual left edge belongs to its last character and the right edge
            // to its first, so the indices swap.
            float runLeft = isRtl ? boundaries[(end - 1 - lineStart) * 2] : boundaries[(start - lineStart) * 2];
            float runRight = isRtl ? readBoundary(start, lineStart, boundaries) : readBoundary(end - 1, lineStart, boundaries);
            float dragLeft = dragRect.left;
            found:
            {
                if (z) {
                    // Search from the start of the run for the first segment accepted by whichSide.
                    if (runRight >= dragLeft) {
                        float dragRight = dragRect.right;
                        if (runLeft <= dragRight) {
                            int hit;
                            // When the drag rectangle already starts before the run's leading
                            // edge, the run's first character is the hit and the binary search is
                            // skipped.
                            if (!isRtl && dragLeft <= runLeft || isRtl && dragRight >= runRight) {
                                hit = start;
                            } else {
                                int high = end;
                                int low = start;
                                // Binary search over left edges within [start, end). For LTR, low
                                // ends on the last character whose left edge is not right of
                                // dragRect.left. For example, left edges 0, 10, 20, 30 for offsets
                                // 0..3 with dragLeft 15 give low 1.
                                while (high - low > 1) {
                                    int mid = (high + low) / 2;
                                    float position = boundaries[(mid - lineStart) * 2];
                                    if (!isRtl && position > dragRect.left || isRtl && position < dragRect.right) {
                                        high = mid;
                                    } else {
                                        low = mid;
                                    }
                                }
                                hit = isRtl ? high : low;
                            }
                            int segmentEnd = lineCache.h(hit);
                            if (segmentEnd != -1) {
                                int segmentStart = lineCache.g(segmentEnd);
                                // A segment lying wholly past this run is skipped. Otherwise it is
                                // clipped to the run before its rectangle is tested.
                                if (segmentStart < end) {
                                    if (segmentStart >= start) {
                                        start = segmentStart;
                                    }
                                    if (segmentEnd > end) {
                                        segmentEnd = end;
                                    }
                                    RectF segmentRect = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                    while (true) {
                                        segmentRect.left = isRtl ? boundaries[(segmentEnd - 1 - lineStart) * 2] : boundaries[(start - lineStart) * 2];
                                        segmentRect.right = isRtl ? readBoundary(start, lineStart, boundaries) : readBoundary(segmentEnd - 1, lineStart, boundaries);
                                        if ((Boolean) whichSide.h(segmentRect, dragRect)) {
                                            break found;
                                        }
                                        start = lineCache.o(start);
                                        if (start == -1 || start >= end) {
                                            break;
                                        }
                                        segmentEnd = lineCache.h(start);
                                        if (segmentEnd > end) {
                                            segmentEnd = end;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when no segment in this run matched; -1 sends the loop to the
                    // next run.
                    start = -1;
                } else {
                    // Search from the end of the run for the last segment accepted by whichSide.
                    trailing:
                    {
                        if (runRight >= dragLeft) {
                            float dragRight = dragRect.right;
                            if (runLeft <= dragRight) {
                                int hit;
                                // Mirror of the forward case: a drag reaching past the run's
                                // trailing edge makes the run's last character the hit.
                                if (!isRtl && dragRight >= runRight || isRtl && dragLeft <= runLeft) {
                                    hit = end - 1;
                                } else {
                                    int high = end;
                                    int low = start;
                                    while (high - low > 1) {
                                        int mid = (high + low) / 2;
                                        float position = boundaries[(mid - lineStart) * 2];
                                        if (!isRtl && position > dragRect.right || isRtl && position < dragRect.left) {
                                            high = mid;
                                        } else {
                                            low = mid;
                                        }
                                    }
                                    hit = isRtl ? high : low;
                                }
                                int segmentStart = lineCache.g(hit + 1);
                                if (segmentStart != -1) {
                                    int segmentEnd = lineCache.h(segmentStart);
                                    if (segmentEnd > start) {
                                        if (segmentStart < start) {
                                            segmentStart = start;
                                        }
                                        if (segmentEnd <= end) {
                                            end = segmentEnd;
                                        }
                                        RectF segmentRect = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                        while (true) {
                                            segmentRect.left = isRtl ? boundaries[(end - 1 - lineStart) * 2] : boundaries[(segmentStart - lineStart) * 2];
                                            segmentRect.right = isRtl ? readBoundary(segmentStart, lineStart, boundaries) : readBoundary(end - 1, lineStart, boundaries);
                                            if ((Boolean) whichSide.h(segmentRect, dragRect)) {
                                                break trailing;
                                            }
                                            end = lineCache.p(end);
                                            if (end == -1 || end <= start) {
                                                break;
                                            }
                                            segmentStart = lineCache.g(end);
                                            if (segmentStart < start) {
                                                segmentStart = start;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        end = -1;
                    }
                    // The backward search reports the exclusive end of the accepted segment, or -1
                    // when the run gave none.
                    start = end;
                }
            }
            if (start >= 0) {
                return start;
            }
            // The loop ends after the last run in iteration order, so each run is tried exactly
            // once.
            if (runIndex == last) {
                return -1;
            }
            runIndex += step;
        }
    }


}
