/*
 * Draws one of a set of icons, or runs a supplied draw function, on the DrawScope passed to map.
 * For the enum kinds, map unpacks the area's width and height from drawScope.d() and turns size
 * into a stroke width through drawScope.E. It then builds one Outline and issues the draw calls
 * listed under the enum's ordinal, with positions given as fractions scaled by width or height.
 * Scalar lengths such as the radius and corner locals are multiplied by width alone, so on a
 * non-square area they do not follow the height. The four fields are final and set only by the
 * constructors, so an instance repeats the same drawing on every call; map returns the
 * UnitSingleton instance after drawing, and a few paths return null or throw instead.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

/**
 * Draws one icon into a DrawScope, chosen by kind and by the ordinal of style. kind 0 reads style
 * as IconStyle, 2 as GlyphType, and any other value except 1 as IconType. kind 1 runs a draw function
 * instead. Positions and sizes are fractions of the area's width and height, so one definition
 * serves every size.
 */
public final class IconPainter implements Mapper2 {
    /**
     * Read only in map. It is passed to drawScope.E to get the stroke width for kinds 0, 2 and the
     * rest, and passed twice to C for kind 1.
     */
    public final float size;
    /**
     * Holds either an enum whose ordinal picks the drawing or, for kind 1, a Function1 that
     * receives the DrawScope. Its runtime type is checked only by the cast at the top of each map
     * branch.
     */
    public final Object style;
    /**
     * Passed unchanged as the long j to every draw call in map. For kind 1 it is also compared
     * with 16L to decide whether Y runs before the callback.
     */
    public final long color;
    /**
     * Selects the branch of map. Kinds 0, 1 and 2 have their own cases, and every other int,
     * negative ones included, takes the default branch that casts style to IconType.
     */
    public final int kind;

    /**
     * Stores its arguments without checks. Nothing ties style to kind here, so a mismatch such as
     * an IconType passed with kind 0 surfaces only as a ClassCastException when map runs. With
     * kind 1, the Enum given here must also be a Function1 for map's cast to pass.
     */
    public IconPainter(float f, Enum style, long j, int kind) {
        this.kind = kind;
        this.size = f;
        this.style = style;
        this.color = j;
    }

    /**
     * Always kind 1. style holds the draw function, and size is passed to C() as both of its float
     * arguments.
     */
    public IconPainter(long j, float f, kotlin.jvm.functions.Function1 callback) {
        this.kind = 1;
        this.color = j;
        this.size = f;
        this.style = callback;
    }

    // Offsets and sizes are passed as longs holding the raw bits of two floats (x in the high half, y in the low half).
    @Override
    public final Object map(Object obj) {
        // Fetched once and returned by every branch that finishes drawing. This lets callers tell
        // success apart from the null returned by case 13's combine failure and by the Unreachable
        // defaults.
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        // Only the kind 1 branch uses no enum. The other three branches each cast style to a
        // different enum type, read the packed size the same way, and then switch on that enum's
        // ordinal.
        switch (this.kind) {
            case 0: {
                IconStyle style = (IconStyle) this.style;
                DrawScope drawScope = (DrawScope) obj;
                // getClass() on a null obj throws NullPointerException, so a null argument fails
                // here before any size is read or anything is drawn.
                drawScope.getClass();
                // d() returns a long packing two floats. Example: width 100 and height 50 pack as
                // 0x42C8000042480000; shifting right by 32 leaves 0x42C80000, which intBitsToFloat
                // turns back into 100.0.
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                // The mask 4294967295L is 0xFFFFFFFF and keeps only the low 32 bits. In the
                // example that is 0x42480000, which gives height 50.0.
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L));
                // Kept as a local because case 1 passes strokeWidth straight to f0, while cases 2
                // and 3 read outline.width instead.
                float strokeWidth = drawScope.E(this.size);
                // One Outline is built per call and shared by every call in the chosen case that
                // takes it. Only strokeWidth depends on input; the other four arguments are
                // literals.
                Outline outline = new Outline(strokeWidth, 0.0f, 1, 1, 18);
                // The ordinal ties each drawing to the declaration order of IconStyle. Reordering
                // or inserting constants in that enum changes which picture each value draws.
                int ordinal = style.ordinal();
                long j = this.color;
                switch (ordinal) {
                    case 0:
                        // The scalar 0.38 × width uses width only, so on a 100 × 50 area it is 38,
                        // while the d point uses both dimensions. Every z call in this file passes
                        // 104 as its last int when it passes outline, and 120 when it passes null.
                        DrawScope.z(drawScope, j, intBitsToFloat * 0.38f, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.5f, 0.5f), 0.0f, outline, 104);
                        // AudioDispatcher.e takes drawScope first, then color, outline, width and
                        // height, then the fraction array and a flag. The flag is true only in
                        // cases 8 and 23 of this switch.
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.5f, 0.28f, 0.5f, 0.5f, 0.66f, 0.6f}, false);
                        break;
                    case 1: {
                        // The size 0.68 × width by 0.68 × height is packed inline with the same
                        // shift-and-mask layout. With the point fraction 0.16, the sum 0.16 + 0.34
                        // is 0.5 on both axes. The -40 passed here is the angle the start point
                        // below is computed from.
                        DrawScope.U(drawScope, j, -40.0f, 290.0f, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.16f, 0.16f), (long) Float.floatToRawIntBits(intBitsToFloat * 0.68f) << 32 | Float.floatToRawIntBits(0.68f * intBitsToFloat2) & 4294967295L, 0.0f, outline, 832);
                        // -0.6981316804885864 radians is -40 degrees, and 0.34 is half of 0.68. So
                        // startX is width/2 plus the x component at -40°. Width 100: cos(-40°) ≈
                        // 0.766, so startX ≈ 50 + 26.05 = 76.05.
                        float startX = intBitsToFloat * 0.34f * (float) Math.cos(-0.6981316804885864d) + intBitsToFloat * 0.5f;
                        // Height 100: sin(-40°) ≈ -0.643, so startY ≈ 50 - 21.86 = 28.14. The
                        // negative sine puts the point above the middle because y grows downward
                        // in canvas coordinates.
                        float startY = intBitsToFloat2 * 0.34f * (float) Math.sin(-0.6981316804885864d) + intBitsToFloat2 * 0.5f;
                        // Packs startX into the high 32 bits and startY into the low 32. The &
                        // mask is needed because a negative float's raw int bits would otherwise
                        // sign-extend when widened to long and overwrite the x half in the OR.
                        long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 4294967295L;
                        // Both f0 calls start at the same packed point and add an offset with
                        // OffsetMath.plus: (-0.02w, -0.2h) here and (-0.19w, 0.03h) next. Every f0
                        // call in this file ends with 1, 0.0f and 480.
                        DrawScope.f0(drawScope, j, start, OffsetMath.plus(start, (long) Float.floatToRawIntBits(-0.02f * intBitsToFloat) << 32 | Float.floatToRawIntBits(-0.2f * intBitsToFloat2) & 4294967295L), strokeWidth, 1, 0.0f, 480);
                        DrawScope.f0(drawScope, j, start, OffsetMath.plus(start, (long) Float.floatToRawIntBits(intBitsToFloat * -0.19f) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.03f) & 4294967295L), strokeWidth, 1, 0.0f, 480);
                        break;
                    }
                    case 2: {
                        // center is packed once outside the loop and reused for both endpoints of
                        // all eight f0 calls.
                        long center = AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.5f, 0.5f);
                        // Eight steps of π/4 give 0°, 45°, … 315°: one full turn with no angle
                        // repeated.
                        for (int i = 0; i < 8; i++) {
                            float angle = (float) ((i * 3.141592653589793d) / 4.0d);
                            // Even indices (0°, 90°, 180°, 270°) reach 0.4 and odd ones (the
                            // diagonals) only 0.2, so outer ends alternate between long and short.
                            float outerRadius = i % 2 == 0 ? 0.4f : 0.2f;
                            double angleValue = angle;
                            // x offsets scale with width and y offsets with height, so on a
                            // non-square area the ends lie on an ellipse. Example i = 1, width
                            // 100: cos 45° ≈ 0.7071, so innerX ≈ 5.66, and outerX ≈ 14.14 with the
                            // 0.2 reach.
                            float innerX = (float) Math.cos(angleValue) * 0.08f * intBitsToFloat;
                            float innerY = (float) Math.sin(angleValue) * 0.08f * intBitsToFloat2;
                            long inner = OffsetMath.plus(center, (long) Float.floatToRawIntBits(innerX) << 32 | Float.floatToRawIntBits(innerY) & 4294967295L);
                            float outerX = (float) Math.cos(angleValue) * outerRadius * intBitsToFloat;
                            float outerY = (float) Math.sin(angleValue) * outerRadius * intBitsToFloat2;
                            // Passes outline.width as the width argument, where case 1 passes the
                            // local strokeWidth.
                            DrawScope.f0(drawScope, j, inner, OffsetMath.plus(center, (long) Float.floatToRawIntBits(outerX) << 32 | Float.floatToRawIntBits(outerY) & 4294967295L), outline.width, 1, 0.0f, 480);
                        }
                        break;
                    }
                    case 3: {
                        // Drawn before the loop, with 0.16 × width, at the same fractions (0.5,
                        // 0.5) the loop packs as center.
                        DrawScope.z(drawScope, j, intBitsToFloat * 0.16f, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.5f, 0.5f), 0.0f, outline, 104);
                        long center = AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.5f, 0.5f);
                        for (int i = 0; i < 8; i++) {
                            // 0.39269908169872414 is π/8, so these eight angles fall halfway
                            // between those of case 2: 22.5°, 67.5°, … 337.5°. The sum is narrowed
                            // to float before being widened back to double for cos and sin.
                            double angle = (float) ((i * 3.141592653589793d) / 4.0d + 0.39269908169872414d);
                            // Every f0 here runs from 0.27 to 0.42 outward, so all eight share one
                            // length, unlike case 2. Example i = 0, width 100: cos 22.5° ≈ 0.9239,
                            // so innerX ≈ 24.9 and outerX ≈ 38.8 from center.
                            float innerX = (float) Math.cos(angle) * 0.27f * intBitsToFloat;
                            float innerY = (float) Math.sin(angle) * 0.27f * intBitsToFloat2;
                            long inner = OffsetMath.plus(center, (long) Float.floatToRawIntBits(innerX) << 32 | Float.floatToRawIntBits(innerY) & 4294967295L);
                            float outerX = (float) Math.cos(angle) * 0.42f * intBitsToFloat;
                            float outerY = (float) Math.sin(angle) * 0.42f * intBitsToFloat2;
                            DrawScope.f0(drawScope, j, inner, OffsetMath.plus(center, (long) Float.floatToRawIntBits(outerX) << 32 | Float.floatToRawIntBits(outerY) & 4294967295L), outline.width, 1, 0.0f, 480);
                        }
                        break;
                    }
                    case 4:
                        DrawScope.z(drawScope, j, intBitsToFloat * 0.38f, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.5f, 0.5f), 0.0f, outline, 104);
                        // Same z call as case 0; only the fraction array passed to e differs.
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.33f, 0.52f, 0.45f, 0.64f, 0.68f, 0.38f}, false);
                        break;
                    case 5:
                        // The four arrays are mirror images. The second maps each x of the first
                        // through 1 − x (0.3 → about 0.7, 0.14 → 0.86), the third mirrors both x
                        // and y, and the fourth mirrors y only. The second and fourth list their
                        // pairs in reverse order.
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.14f, 0.3f, 0.14f, 0.14f, 0.3f, 0.14f}, false);
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.70000005f, 0.14f, 0.86f, 0.14f, 0.86f, 0.3f}, false);
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.86f, 0.70000005f, 0.86f, 0.86f, 0.70000005f, 0.86f}, false);
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.3f, 0.86f, 0.14f, 0.86f, 0.14f, 0.70000005f}, false);
                        // Passes null instead of outline, and 120 instead of 104, unlike the four
                        // e calls before it, which all pass outline.
                        DrawScope.z(drawScope, j, intBitsToFloat * 0.09f, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.5f, 0.5f), 0.0f, null, 120);
                        break;
                    case 6: {
                        // corner is scaled by width only and packed into both halves below, so its
                        // two components are equal even when width and height differ. Width 100,
                        // height 50 gives 6 and 6.
                        float corner = 0.06f * intBitsToFloat;
                        // The size is 0.4 × width by 0.26 × height from point (0.3, 0.36), so it
                        // spans x fractions 0.3 to 0.7, symmetric about 0.5. The two c calls that
                        // follow sit at x 0.42 and 0.58, also symmetric.
                        DrawScope.d0(drawScope, j, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.3f, 0.36f), (long) Float.floatToRawIntBits(intBitsToFloat * 0.4f) << 32 | Float.floatToRawIntBits(0.26f * intBitsToFloat2) & 4294967295L, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 4294967295L, outline, 224);
                        // AudioDispatcher.c takes width and height first, then two fraction pairs,
                        // then color, drawScope and outline. This argument order differs from e's.
                        AudioDispatcher.c(intBitsToFloat, intBitsToFloat2, 0.42f, 0.36f, 0.42f, 0.16f, j, drawScope, outline);
                        AudioDispatcher.c(intBitsToFloat, intBitsToFloat2, 0.58f, 0.36f, 0.58f, 0.16f, j, drawScope, outline);
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.5f, 0.62f, 0.5f, 0.74f, 0.62f, 0.86f}, false);
                        break;
                    }
                    case 7: {
                        float corner = 0.07f * intBitsToFloat;
                        // Spans x fractions 0.12 to 0.78 and y 0.32 to 0.68. The c call after it
                        // sits at x 0.86, just past that right edge.
                        DrawScope.d0(drawScope, j, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.12f, 0.32f), (long) Float.floatToRawIntBits(0.66f * intBitsToFloat) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.36f) & 4294967295L, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 4294967295L, outline, 224);
                        AudioDispatcher.c(intBitsToFloat, intBitsToFloat2, 0.86f, 0.44f, 0.86f, 0.56f, j, drawScope, outline);
                        // innerTopLeft starts 0.08 in from the outer shape's x and 0.09 below its
                        // y, and uses its own smaller corner, 0.02 × width.
                        long innerTopLeft = AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.2f, 0.41f);
                        long innerSize = (long) Float.floatToRawIntBits(intBitsToFloat * 0.12f) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.18f) & 4294967295L;
                        float innerCorner = 0.02f * intBitsToFloat;
                        // The only d0 call in this file that passes null for the outline, and with
                        // it 240 where every other d0 call passes 224.
                        DrawScope.d0(drawScope, j, innerTopLeft, innerSize, (long) Float.floatToRawIntBits(innerCorner) << 32 | Float.floatToRawIntBits(innerCorner) & 4294967295L, null, 240);
                        break;
                    }
                    case 8:
                        // Three fraction pairs with the trailing flag true; every other case in
                        // this switch passes false except case 23.
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.32f, 0.2f, 0.78f, 0.5f, 0.32f, 0.8f}, true);
                        break;
                    case 9: {
                        float corner = intBitsToFloat * 0.16f;
                        // Starts at (0.14, 0.14) with size 0.72, so it ends at 0.86 on both axes.
                        // corner is 0.16 × width here, larger than in cases 6 and 7.
                        DrawScope.d0(drawScope, j, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.14f, 0.14f), (long) Float.floatToRawIntBits(intBitsToFloat * 0.72f) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.72f) & 4294967295L, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 4294967295L, outline, 224);
                        // The two fraction pairs (0.58, 0.3) and (0.42, 0.7) average to (0.5,
                        // 0.5), the middle of the d0 area above.
                        AudioDispatcher.c(intBitsToFloat, intBitsToFloat2, 0.58f, 0.3f, 0.42f, 0.7f, j, drawScope, outline);
                        break;
                    }
                    case 10:
                        // The two arrays differ only in x: the second adds 0.3 to each x of the
                        // first (0.2 → 0.5, 0.44 → 0.74) and keeps the same y values.
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.2f, 0.26f, 0.44f, 0.5f, 0.2f, 0.74f}, false);
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.5f, 0.26f, 0.74f, 0.5f, 0.5f, 0.74f}, false);
                        break;
                    case 11: {
                        // h and g receive pixel coordinates already multiplied by width or height.
                        // ComposeUtils.b receives the path itself as an argument and returns the
                        // float used as the left side of the RectF.
                        PathWrapper a = PathFactory.a();
                        float baseY = intBitsToFloat2 * 0.7f;
                        // The first two points share baseY = 0.7 × height and run from 0.22 to
                        // 0.78 of the width.
                        a.h(intBitsToFloat * 0.22f, baseY);
                        a.g(0.78f * intBitsToFloat, baseY);
                        float right = intBitsToFloat * 0.7f;
                        float shoulderY = 0.58f * intBitsToFloat2;
                        a.g(right, shoulderY);
                        // Arguments are evaluated left to right: height, 0.42, the path, right,
                        // width, 0.3. The result b becomes the left side of the RectF below.
                        float b = ComposeUtils.b(intBitsToFloat2, 0.42f, a, right, intBitsToFloat, 0.3f);
                        float top = intBitsToFloat2 * 0.2f;
                        float bottom = intBitsToFloat2 * 0.62f;
                        // bounds is created lazily and kept on the PathWrapper, so later set calls
                        // on the same path reuse one RectF instead of allocating another.
                        if (a.bounds == null) {
                            a.bounds = new RectF();
                        }
                        RectF rectF = a.bounds;
                        rectF.getClass();
                        // Oval bounds are left b, top 0.2h, right 0.7w and bottom 0.62h. The
                        // vertical middle is 0.41h, so the arc below starts at (0.7w, 0.41h).
                        rectF.set(b, top, right, bottom);
                        Path rawPath = a.path;
                        RectF rectF2 = a.bounds;
                        rectF2.getClass();
                        // Android Path.arcTo measures degrees from the positive x axis. Start 0 is
                        // the oval's right-middle, and the negative sweep of -180 runs
                        // counterclockwise on screen, over the top, to the left-middle.
                        // forceMoveTo false joins the path's current end to the arc start with a
                        // straight segment instead of opening a new contour.
                        rawPath.arcTo(rectF2, 0.0f, -180.0f, false);
                        // Passes the arc's left x, b, with shoulderY = 0.58h, the same y used for
                        // right two calls earlier. d() is then called on the path.
                        a.g(b, shoulderY);
                        a.d();
                        // Every R call in this file passes 0.0f, the Outline and 52 after the path
                        // and color.
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        // The z fraction (0.5, 0.8) lies below the path's baseY fraction 0.7, with
                        // null outline and 120.
                        DrawScope.z(drawScope, j, intBitsToFloat * 0.05f, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.5f, 0.8f), 0.0f, null, 120);
                        break;
                    }
                    case 12: {
                        float radius = intBitsToFloat * 0.16f;
                        // radius is 0.16 × width. It is reused for both z calls and as the x half
                        // of U's packed size, while U's y half is 0.16 × height.
                        DrawScope.z(drawScope, j, radius, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.3f, 0.56f), 0.0f, outline, 104);
                        DrawScope.z(drawScope, j, radius, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.7f, 0.56f), 0.0f, outline, 104);
                        // The point fraction 0.42 plus half the 0.16 size is 0.5, midway between
                        // the two z calls at x 0.3 and 0.7.
                        DrawScope.U(drawScope, j, 200.0f, 140.0f, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.42f, 0.44f), (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.16f) & 4294967295L, 0.0f, outline, 832);
                        // The two c calls mirror each other about x = 0.5 (0.14 ↔ 0.86, 0.08 ↔
                        // 0.92) with the same y fractions.
                        AudioDispatcher.c(intBitsToFloat, intBitsToFloat2, 0.14f, 0.52f, 0.08f, 0.38f, j, drawScope, outline);
                        AudioDispatcher.c(intBitsToFloat, intBitsToFloat2, 0.86f, 0.52f, 0.92f, 0.38f, j, drawScope, outline);
                        break;
                    }
                    case 13: {
                        // Three PathWrappers take part: a2 and a3 each receive one oval, and a4 is
                        // the target passed first to combine.
                        PathWrapper a2 = PathFactory.a();
                        float left = intBitsToFloat * 0.16f;
                        float top = intBitsToFloat2 * 0.16f;
                        float right = intBitsToFloat * 0.84f;
                        float bottom = intBitsToFloat2 * 0.84f;
                        if (a2.bounds == null) {
                            a2.bounds = new RectF();
                        }
                        RectF rectF = a2.bounds;
                        rectF.getClass();
                        // Bounds run from 0.16 to 0.84 on both axes, centred on the area.
                        rectF.set(left, top, right, bottom);
                        Path rawPath = a2.path;
                        RectF rectF2 = a2.bounds;
                        rectF2.getClass();
                        // Both addOval calls use this same direction value, each converted by
                        // PathFactory.toDirection.
                        RotationDirection direction = RotationDirection.CounterClockwise;
                        rawPath.addOval(rectF2, PathFactory.toDirection(direction));
                        PathWrapper a3 = PathFactory.a();
                        float cutLeft = intBitsToFloat * 0.36f;
                        float cutTop = intBitsToFloat2 * 0.08f;
                        float cutRight = intBitsToFloat * 0.94f;
                        // The second oval spans x 0.36–0.94 and y 0.08–0.66. It overlaps the first
                        // oval's upper right and extends past its top and right edges.
                        float cutBottom = 0.66f * intBitsToFloat2;
                        if (a3.bounds == null) {
                            a3.bounds = new RectF();
                        }
                        RectF rectF3 = a3.bounds;
                        rectF3.getClass();
                        rectF3.set(cutLeft, cutTop, cutRight, cutBottom);
                        Path rawPath2 = a3.path;
                        RectF rectF4 = a3.bounds;
                        rectF4.getClass();
                        rawPath2.addOval(rectF4, PathFactory.toDirection(direction));
                        PathWrapper a4 = PathFactory.a();
                        // combine() fills a4 from a2 and a3 using operation 0 and reports whether it
                        // succeeded. On false nothing is drawn and map returns null instead of the
                        // unit value, so callers of this style can see null.
                        if (a4.combine(a2, a3, 0)) {
                            // Only a4, the combined result, goes to R; a2 and a3 are never drawn
                            // on their own.
                            DrawScope.R(drawScope, a4, j, 0.0f, outline, 52);
                            break;
                        }
                        Logger2.j("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
                        return null;
                    }
                    case 14: {
                        float corner = intBitsToFloat * 0.08f;
                        // Spans x 0.14 to 0.86 and y 0.22 to 0.84. The first c call crosses it at
                        // y 0.4, and the next two start at y 0.14, above its top, at x 0.34 and
                        // 0.66.
                        DrawScope.d0(drawScope, j, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.14f, 0.22f), (long) Float.floatToRawIntBits(intBitsToFloat * 0.72f) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.62f) & 4294967295L, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 4294967295L, outline, 224);
                        AudioDispatcher.c(intBitsToFloat, intBitsToFloat2, 0.14f, 0.4f, 0.86f, 0.4f, j, drawScope, outline);
                        AudioDispatcher.c(intBitsToFloat, intBitsToFloat2, 0.34f, 0.14f, 0.34f, 0.28f, j, drawScope, outline);
                        AudioDispatcher.c(intBitsToFloat, intBitsToFloat2, 0.66f, 0.14f, 0.66f, 0.28f, j, drawScope, outline);
                        // The three z calls share dotRadius and y 0.58 at x 0.36, 0.5 and 0.64,
                        // evenly 0.14 apart around the middle, each with null outline and 120.
                        float dotRadius = intBitsToFloat * 0.045f;
                        DrawScope.z(drawScope, j, dotRadius, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.36f, 0.58f), 0.0f, null, 120);
                        DrawScope.z(drawScope, j, dotRadius, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.5f, 0.58f), 0.0f, null, 120);
                        DrawScope.z(drawScope, j, dotRadius, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.64f, 0.58f), 0.0f, null, 120);
                        break;
                    }
                    case 15:
                        // Arrays of 4 and 6 values are both passed here. The first array's end
                        // pair (0.8, 0.36) is also the middle pair of the next array.
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.18f, 0.36f, 0.8f, 0.36f}, false);
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.64f, 0.22f, 0.8f, 0.36f, 0.64f, 0.5f}, false);
                        // This array ends at (0.2, 0.64), the middle pair of the next array,
                        // repeating the pattern of the two calls before.
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.82f, 0.64f, 0.2f, 0.64f}, false);
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.36f, 0.5f, 0.2f, 0.64f, 0.36f, 0.78f}, false);
                        break;
                    case 16:
                        // 0.3 × width at (0.5, 0.5), then an e array and four c calls at 0.06–0.13
                        // and 0.87–0.94 along each axis. Those four are symmetric about the
                        // middle, since 0.06 + 0.94 = 0.13 + 0.87 = 1.
                        DrawScope.z(drawScope, j, intBitsToFloat * 0.3f, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.5f, 0.5f), 0.0f, outline, 104);
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.5f, 0.34f, 0.5f, 0.5f, 0.62f, 0.56f}, false);
                        AudioDispatcher.c(intBitsToFloat, intBitsToFloat2, 0.5f, 0.06f, 0.5f, 0.13f, j, drawScope, outline);
                        AudioDispatcher.c(intBitsToFloat, intBitsToFloat2, 0.5f, 0.87f, 0.5f, 0.94f, j, drawScope, outline);
                        AudioDispatcher.c(intBitsToFloat, intBitsToFloat2, 0.06f, 0.5f, 0.13f, 0.5f, j, drawScope, outline);
                        AudioDispatcher.c(intBitsToFloat, intBitsToFloat2, 0.87f, 0.5f, 0.94f, 0.5f, j, drawScope, outline);
                        break;
                    case 17:
                        // Placed off-centre at (0.66, 0.34). Both arrays that follow contain the
                        // pair (0.5, 0.48).
                        DrawScope.z(drawScope, j, intBitsToFloat * 0.14f, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.66f, 0.34f), 0.0f, outline, 104);
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.12f, 0.86f, 0.5f, 0.48f}, false);
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.3f, 0.48f, 0.5f, 0.48f, 0.5f, 0.68f}, false);
                        break;
                    case 18:
                        // The first array has eight values, and its first pair (0.24, 0.12) also
                        // opens the next array. The third array's pairs (0.58, 0.12) and (0.76,
                        // 0.3) also occur in the first.
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.24f, 0.12f, 0.58f, 0.12f, 0.76f, 0.3f, 0.76f, 0.62f}, false);
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.24f, 0.12f, 0.24f, 0.88f, 0.52f, 0.88f}, false);
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.58f, 0.12f, 0.58f, 0.3f, 0.76f, 0.3f}, false);
                        // Both U calls pass -60 and 120. Point fraction plus half the size
                        // fraction gives (0.5 + 0.15, 0.62 + 0.15) for the first and (0.42 + 0.23,
                        // 0.56 + 0.21) for the second: (0.65, 0.77) in both.
                        DrawScope.U(drawScope, j, -60.0f, 120.0f, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.5f, 0.62f), (long) Float.floatToRawIntBits(intBitsToFloat * 0.3f) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.3f) & 4294967295L, 0.0f, outline, 832);
                        DrawScope.U(drawScope, j, -60.0f, 120.0f, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.42f, 0.56f), (long) Float.floatToRawIntBits(intBitsToFloat * 0.46f) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.42f) & 4294967295L, 0.0f, outline, 832);
                        break;
                    case 19: {
                        // radius 0.09 × width is shared by three z calls. The c call spans y 0.29
                        // to 0.71 at x 0.3, which is 0.2 + 0.09 to 0.8 − 0.09; the fractions meet
                        // exactly only on a square area, because radius follows width.
                        float radius = intBitsToFloat * 0.09f;
                        DrawScope.z(drawScope, j, radius, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.3f, 0.2f), 0.0f, outline, 104);
                        DrawScope.z(drawScope, j, radius, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.3f, 0.8f), 0.0f, outline, 104);
                        DrawScope.z(drawScope, j, radius, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.72f, 0.32f), 0.0f, outline, 104);
                        AudioDispatcher.c(intBitsToFloat, intBitsToFloat2, 0.3f, 0.29f, 0.3f, 0.71f, j, drawScope, outline);
                        // The x fraction −0.119999975 is negative. With size 0.84 × width, −0.12 +
                        // 0.42 = 0.3 matches the x fraction of the first two z calls, and on y
                        // 0.11 + 0.3 = 0.41.
                        DrawScope.U(drawScope, j, 0.0f, 90.0f, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, -0.119999975f, 0.109999985f), (long) Float.floatToRawIntBits(intBitsToFloat * 0.84f) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.6f) & 4294967295L, 0.0f, outline, 832);
                        break;
                    }
                    case 20:
                        // The c call ends at (0.56, 0.12), the same fractions as the final z call,
                        // which passes null and 120.
                        AudioDispatcher.c(intBitsToFloat, intBitsToFloat2, 0.56f, 0.12f, 0.56f, 0.62f, j, drawScope, outline);
                        // U starts at x 0.28 with size 0.28 × width, so it reaches 0.56, the same
                        // x as the c call.
                        DrawScope.U(drawScope, j, 0.0f, 180.0f, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.28f, 0.46f), (long) Float.floatToRawIntBits(intBitsToFloat * 0.28f) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.32f) & 4294967295L, 0.0f, outline, 832);
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.28f, 0.62f, 0.28f, 0.5f, 0.2f, 0.58f}, false);
                        DrawScope.z(drawScope, j, intBitsToFloat * 0.05f, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.56f, 0.12f), 0.0f, null, 120);
                        break;
                    case 21: {
                        float corner = intBitsToFloat * 0.14f;
                        // Spans x 0.12 to 0.88 and y 0.16 to 0.68. The array below starts and ends
                        // at y 0.68, that bottom edge, with its middle pair at 0.86.
                        DrawScope.d0(drawScope, j, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.12f, 0.16f), (long) Float.floatToRawIntBits(0.76f * intBitsToFloat) << 32 | Float.floatToRawIntBits(0.52f * intBitsToFloat2) & 4294967295L, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 4294967295L, outline, 224);
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.3f, 0.68f, 0.26f, 0.86f, 0.46f, 0.68f}, false);
                        // Same dotRadius of 0.045 × width and x fractions 0.36, 0.5 and 0.64 as
                        // case 14, here at y 0.42.
                        float dotRadius = intBitsToFloat * 0.045f;
                        DrawScope.z(drawScope, j, dotRadius, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.36f, 0.42f), 0.0f, null, 120);
                        DrawScope.z(drawScope, j, dotRadius, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.5f, 0.42f), 0.0f, null, 120);
                        DrawScope.z(drawScope, j, dotRadius, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.64f, 0.42f), 0.0f, null, 120);
                        break;
                    }
                    case 22: {
                        float corner = intBitsToFloat * 0.1f;
                        // Same d0 point, size and corner as case 13 of the IconType switch, and
                        // the e array and c call use the fractions of that case's path and f0.
                        DrawScope.d0(drawScope, j, AudioDispatcher.d(intBitsToFloat, intBitsToFloat2, 0.1f, 0.18f), (long) Float.floatToRawIntBits(intBitsToFloat * 0.8f) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.64f) & 4294967295L, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 4294967295L, outline, 224);
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.26f, 0.38f, 0.4f, 0.5f, 0.26f, 0.62f}, false);
                        AudioDispatcher.c(intBitsToFloat, intBitsToFloat2, 0.48f, 0.64f, 0.7f, 0.64f, j, drawScope, outline);
                        break;
                    }
                    case 23:
                        // Ten values, five pairs, with the flag true. The three c calls below
                        // share x start 0.36 and step down by 0.14 in y (0.46, 0.6, 0.74); the
                        // last is shorter, ending at 0.56.
                        AudioDispatcher.e(drawScope, j, outline, intBitsToFloat, intBitsToFloat2, new float[]{0.26f, 0.12f, 0.6f, 0.12f, 0.76f, 0.28f, 0.76f, 0.88f, 0.26f, 0.88f}, true);
                        AudioDispatcher.c(intBitsToFloat, intBitsToFloat2, 0.36f, 0.46f, 0.66f, 0.46f, j, drawScope, outline);
                        AudioDispatcher.c(intBitsToFloat, intBitsToFloat2, 0.36f, 0.6f, 0.66f, 0.6f, j, drawScope, outline);
                        AudioDispatcher.c(intBitsToFloat, intBitsToFloat2, 0.36f, 0.74f, 0.56f, 0.74f, j, drawScope, outline);
                        break;
                    default:
                        // Reached when the IconStyle ordinal is 24 or more. If Unreachable.b()
                        // returns, map returns null here instead of the unit value.
                        Unreachable.b();
                        return null;
                }
                // Reached by every case that breaks; only case 13's combine failure and the
                // default return null instead.
                return unitSingleton;
            }

            case 1: {
                // This cast is the only type check on style for kind 1. The second constructor
                // always stores a Function1 here, while the first stores an Enum.
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.style;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                long j = this.color;
                // With color equal to 16L the callback runs without this first Y call; otherwise Y
                // gets color, two zero longs, 0.0f, 0 and 126.
                if (j != 16L) {
                    DrawScope.Y(drawScope, j, 0L, 0L, 0.0f, 0, 126);
                }
                // The same context supplies the saved long, the begin() call, the DrawTransform
                // cast from store and the target of flushAndSeek.
                CanvasState context = drawScope.J();
                // The value from getTimeout() is passed back to ComposeUtils.flushAndSeek in finally, so
                // whatever C() changes is undone even if the callback throws. begin() runs before the
                // try, so if begin() throws, flushAndSeek is not called.
                long saved = context.getTimeout();
                context.getFormatter().begin();
                try {
                    ((DrawTransform) context.store).C(this.size, this.size, 0L);
                    // The callback receives the same DrawScope that was passed to map, after C has
                    // run. Its return value is ignored, and map returns the unit value.
                    callback.invoke(drawScope);
                } finally {
                    ComposeUtils.flushAndSeek(context, saved);
                }
                return unitSingleton;
            }

            case 2: {
                GlyphType style = (GlyphType) this.style;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L));
                // Unlike kind 0, the stroke width is not kept in a local; it goes straight into
                // the Outline.
                Outline outline = new Outline(drawScope.E(this.size), 0.0f, 1, 1, 18);
                // GlyphType ordinals 0 to 9 are drawn; anything higher reaches Unreachable.b().
                int ordinal = style.ordinal();
                long j = this.color;
                switch (ordinal) {
                    case 0: {
                        // ColorUtils.f and d take width and height first and color, drawScope and
                        // outline last, like AudioDispatcher.c. ColorUtils.e(width, height, x, y)
                        // returns the packed long passed to U, where kind 0 uses
                        // AudioDispatcher.d.
                        ColorUtils.f(intBitsToFloat, intBitsToFloat2, 0.32f, 0.3f, 0.48f, 0.54f, j, drawScope, outline);
                        PathWrapper a = PathFactory.a();
                        float bottom = 0.7f * intBitsToFloat2;
                        // h gets the first point and g the next four, which share values pairwise:
                        // left with bottom, then left with top, right with top, and right with
                        // 0.22h. No d() call follows, unlike cases 2, 5 and 7.
                        a.h(intBitsToFloat * 0.22f, bottom);
                        float left = 0.18f * intBitsToFloat;
                        a.g(left, bottom);
                        float top = intBitsToFloat2 * 0.16f;
                        a.g(left, top);
                        float right = intBitsToFloat * 0.64f;
                        a.g(right, top);
                        a.g(right, intBitsToFloat2 * 0.22f);
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        break;
                    }
                    case 1:
                        // Four d calls: one at x 0.22 spanning y 0.22–0.78, then three starting at
                        // x 0.4 at y 0.34, 0.5 and 0.66. The last ends at x 0.66 instead of 0.82.
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.22f, 0.22f, 0.22f, 0.78f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.4f, 0.34f, 0.82f, 0.34f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.4f, 0.5f, 0.82f, 0.5f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.4f, 0.66f, 0.66f, 0.66f, j, drawScope, outline);
                        break;
                    case 2: {
                        PathWrapper a = PathFactory.a();
                        float left = intBitsToFloat * 0.14f;
                        float top = 0.4f * intBitsToFloat2;
                        a.h(left, top);
                        float neckX = intBitsToFloat * 0.3f;
                        a.g(neckX, top);
                        float tipX = 0.5f * intBitsToFloat;
                        // tipX is evaluated before ComposeUtils.b runs with the path, and b's
                        // result becomes the y passed to g together with tipX.
                        a.g(tipX, ComposeUtils.b(intBitsToFloat2, 0.22f, a, tipX, intBitsToFloat2, 0.78f));
                        float bottom = 0.6f * intBitsToFloat2;
                        a.g(neckX, bottom);
                        a.g(left, bottom);
                        a.d();
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        // Both U calls use x fraction 0.48, with pairs (-45, 90) and (-50, 100).
                        // Point plus half size gives y 0.36 + 0.14 = 0.5 for the first and 0.22 +
                        // 0.28 = 0.5 for the second.
                        DrawScope.U(drawScope, j, -45.0f, 90.0f, ColorUtils.e(intBitsToFloat, intBitsToFloat2, 0.48f, 0.36f), (long) Float.floatToRawIntBits(intBitsToFloat * 0.2f) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.28f) & 4294967295L, 0.0f, outline, 832);
                        DrawScope.U(drawScope, j, -50.0f, 100.0f, ColorUtils.e(intBitsToFloat, intBitsToFloat2, 0.48f, 0.22f), (long) Float.floatToRawIntBits(0.38f * intBitsToFloat) << 32 | Float.floatToRawIntBits(0.56f * intBitsToFloat2) & 4294967295L, 0.0f, outline, 832);
                        break;
                    }
                    case 3:
                        // A single ColorUtils.f call; case 0 makes the same call with other
                        // fractions before building its path.
                        ColorUtils.f(intBitsToFloat, intBitsToFloat2, 0.28f, 0.28f, 0.44f, 0.44f, j, drawScope, outline);
                        break;
                    case 4: {
                        // Size 0.64 from point 0.18 reaches 0.82 on both axes, so point plus half
                        // size is 0.5 each way.
                        DrawScope.U(drawScope, j, 200.0f, 280.0f, ColorUtils.e(intBitsToFloat, intBitsToFloat2, 0.18f, 0.18f), (long) Float.floatToRawIntBits(intBitsToFloat * 0.64f) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.64f) & 4294967295L, 0.0f, outline, 832);
                        PathWrapper a = PathFactory.a();
                        a.h(intBitsToFloat * 0.14f, intBitsToFloat2 * 0.22f);
                        // ComposeUtils.b runs with the path before g; its result is g's x, and g's
                        // y is 0.34h.
                        a.g(ComposeUtils.b(intBitsToFloat2, 0.4f, a, intBitsToFloat * 0.21f, intBitsToFloat, 0.39f), intBitsToFloat2 * 0.34f);
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        // The two d calls share the pair (0.5, 0.52): the first ends there and the
                        // second starts there.
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.5f, 0.36f, 0.5f, 0.52f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.5f, 0.52f, 0.62f, 0.6f, j, drawScope, outline);
                        break;
                    }
                    case 5: {
                        PathWrapper a = PathFactory.a();
                        float left = intBitsToFloat * 0.28f;
                        float top = intBitsToFloat2 * 0.16f;
                        a.h(left, top);
                        float right = intBitsToFloat * 0.72f;
                        a.g(right, top);
                        float bottom = 0.84f * intBitsToFloat2;
                        a.g(right, bottom);
                        // Five points: the fourth, (0.5w, 0.66h), sits between the two at bottom =
                        // 0.84h, and d() is called after the last.
                        a.g(intBitsToFloat * 0.5f, 0.66f * intBitsToFloat2);
                        a.g(left, bottom);
                        a.d();
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        break;
                    }
                    case 6:
                        // One d call at x 0.5 from y 0.18 to 0.82, and two more at those same y
                        // values, each spanning x 0.36 to 0.64.
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.5f, 0.18f, 0.5f, 0.82f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.36f, 0.18f, 0.64f, 0.18f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.36f, 0.82f, 0.64f, 0.82f, j, drawScope, outline);
                        break;
                    case 7: {
                        PathWrapper a = PathFactory.a();
                        a.h(intBitsToFloat * 0.2f, intBitsToFloat2 * 0.8f);
                        // Java evaluates nested calls innermost first, and each ComposeUtils.b
                        // call receives the same path. So the call with 0.6 runs first, then 0.2,
                        // then 0.34, and only then g with the final result and 0.74h. Changing the
                        // nesting changes the order in which b sees the path.
                        a.g(ComposeUtils.b(intBitsToFloat2, 0.34f, a, ComposeUtils.b(intBitsToFloat2, 0.2f, a, ComposeUtils.b(intBitsToFloat2, 0.6f, a, 0.26f * intBitsToFloat, intBitsToFloat, 0.66f), intBitsToFloat, 0.8f), intBitsToFloat, 0.4f), 0.74f * intBitsToFloat2);
                        a.d();
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.58f, 0.28f, 0.72f, 0.42f, j, drawScope, outline);
                        break;
                    }
                    case 8: {
                        // Later d calls start at fractions used by earlier ones: (0.4, 0.3) and
                        // (0.6, 0.3) lie on the first call's y 0.3, and (0.42, 0.2) and (0.58,
                        // 0.2), the second and third calls' ends, are the fourth call's two pairs.
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.2f, 0.3f, 0.8f, 0.3f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.4f, 0.3f, 0.42f, 0.2f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.6f, 0.3f, 0.58f, 0.2f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.42f, 0.2f, 0.58f, 0.2f, j, drawScope, outline);
                        PathWrapper a = PathFactory.a();
                        float top = intBitsToFloat2 * 0.3f;
                        // The four points go from x 0.28–0.72 at y 0.3 to x 0.32–0.68 at y 0.82,
                        // and no d() call follows them.
                        a.h(intBitsToFloat * 0.28f, top);
                        float bottom = intBitsToFloat2 * 0.82f;
                        a.g(0.32f * intBitsToFloat, bottom);
                        a.g(0.68f * intBitsToFloat, bottom);
                        a.g(intBitsToFloat * 0.72f, top);
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        break;
                    }
                    case 9:
                        // Both d calls pass 0.5 in one axis and span 0.22 to 0.78 in the other, so
                        // their fraction ranges cross at (0.5, 0.5).
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.5f, 0.22f, 0.5f, 0.78f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.22f, 0.5f, 0.78f, 0.5f, j, drawScope, outline);
                        break;
                    default:
                        // Reached when the GlyphType ordinal is 10 or more. If Unreachable.b()
                        // returns, map returns null.
                        Unreachable.b();
                        return null;
                }
                return unitSingleton;
            }
            default: {
                // Taken for any kind other than 0, 1 and 2. The cast throws ClassCastException if
                // style holds a different enum.
                IconType style = (IconType) this.style;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L));
                // In this branch, every f0 width argument comes from outline.b0(), and cases 15,
                // 26 and 32 scale their null-outline z sizes from it as well.
                Outline outline = new Outline(drawScope.E(this.size), 0.0f, 1, 1, 18);
                int ordinal = style.ordinal();
                long j = this.color;
                switch (ordinal) {
                    case 0: {
                        PathWrapper a = PathFactory.a();
                        // The first point goes to h. ComposeUtils.b then runs with the path and
                        // returns the x passed to g with 0.28h.
                        a.h(0.18f * intBitsToFloat, intBitsToFloat2 * 0.54f);
                        a.g(ComposeUtils.b(intBitsToFloat2, 0.76f, a, intBitsToFloat * 0.42f, intBitsToFloat, 0.84f), intBitsToFloat2 * 0.28f);
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        break;
                    }
                    case 1:
                        // Every point in this branch is packed by ChatPanelKt.packScale. The two
                        // f0 calls swap corner fractions: (0.24, 0.24)–(0.76, 0.76) and (0.76,
                        // 0.24)–(0.24, 0.76).
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.24f, 0.24f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.76f, 0.76f), outline.b0(), 1, 0.0f, 480);
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.76f, 0.24f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.24f, 0.76f), outline.b0(), 1, 0.0f, 480);
                        break;
                    case 2: {
                        // f0 spans x 0.16 to 0.84 at y 0.5; the path that follows sits at x 0.44
                        // from y 0.2, with ComposeUtils.b given 0.16w.
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.16f, 0.5f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.84f, 0.5f), outline.b0(), 1, 0.0f, 480);
                        PathWrapper a = PathFactory.a();
                        float x = intBitsToFloat * 0.44f;
                        a.h(x, intBitsToFloat2 * 0.2f);
                        a.g(x, ComposeUtils.b(intBitsToFloat2, 0.5f, a, intBitsToFloat * 0.16f, intBitsToFloat2, 0.8f));
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        break;
                    }
                    case 3: {
                        // Same structure as case 10, with an f0 at x 0.5 from y 0.84 and a path at
                        // y 0.44h. This case ends the f0 at 0.16 and passes 0.16 and 0.8 to b,
                        // where case 10 uses 0.2, 0.18 and 0.76.
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.84f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.16f), outline.b0(), 1, 0.0f, 480);
                        PathWrapper a = PathFactory.a();
                        float y = intBitsToFloat2 * 0.44f;
                        a.h(0.2f * intBitsToFloat, y);
                        a.g(ComposeUtils.b(intBitsToFloat2, 0.16f, a, intBitsToFloat * 0.5f, intBitsToFloat, 0.8f), y);
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        break;
                    }
                    case 4:
                        DrawScope.z(drawScope, j, intBitsToFloat * 0.38f, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.5f), 0.0f, outline, 104);
                        // Y gets point (0.38, 0.38) and size 0.24 on both axes, so 0.38 + 0.12 is
                        // 0.5, the fractions of the z call.
                        DrawScope.Y(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.38f, 0.38f), (long) Float.floatToRawIntBits(intBitsToFloat * 0.24f) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.24f) & 4294967295L, 0.0f, 0, 120);
                        break;
                    case 5:
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.2f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.8f), outline.b0(), 1, 0.0f, 480);
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.2f, 0.5f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.8f, 0.5f), outline.b0(), 1, 0.0f, 480);
                        break;
                    case 6: {
                        PathWrapper a = PathFactory.a();
                        float x = 0.36f * intBitsToFloat;
                        a.h(x, 0.22f * intBitsToFloat2);
                        // Case 11 builds the same three-call path with x 0.3 and 0.8w and then
                        // calls d(); this case passes 0.36 and 0.66w and makes no d() call.
                        a.g(x, ComposeUtils.b(intBitsToFloat2, 0.5f, a, intBitsToFloat * 0.66f, intBitsToFloat2, 0.78f));
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        break;
                    }
                    case 7: {
                        PathWrapper a = PathFactory.a();
                        float left = 0.12f * intBitsToFloat;
                        float tabTop = intBitsToFloat2 * 0.26f;
                        // Seven points: left and right each appear twice, tabTop is shared by the
                        // first two points, and top by the next two. d() is called after the last
                        // point.
                        a.h(left, tabTop);
                        a.g(0.4f * intBitsToFloat, tabTop);
                        float top = intBitsToFloat2 * 0.36f;
                        a.g(0.5f * intBitsToFloat, top);
                        float right = intBitsToFloat * 0.88f;
                        a.g(right, top);
                        float bottom = intBitsToFloat2 * 0.78f;
                        a.g(right, bottom);
                        a.g(left, bottom);
                        a.d();
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        break;
                    }
                    case 8: {
                        PathWrapper a = PathFactory.a();
                        float left = 0.24f * intBitsToFloat;
                        float top = intBitsToFloat2 * 0.12f;
                        a.h(left, top);
                        // foldX, top, right and foldY are reused by the second path, so the two
                        // paths share the fractions (foldX, top) and (right, foldY).
                        float foldX = 0.58f * intBitsToFloat;
                        a.g(foldX, top);
                        float right = intBitsToFloat * 0.78f;
                        float foldY = intBitsToFloat2 * 0.32f;
                        a.g(right, foldY);
                        float bottom = intBitsToFloat2 * 0.88f;
                        a.g(right, bottom);
                        a.g(left, bottom);
                        a.d();
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        // A separate PathWrapper keeps these three points out of the first path,
                        // which was already passed to R. Both R calls use the same color, Outline
                        // and 52.
                        PathWrapper fold = PathFactory.a();
                        fold.h(foldX, top);
                        fold.g(foldX, foldY);
                        fold.g(right, foldY);
                        DrawScope.R(drawScope, fold, j, 0.0f, outline, 52);
                        break;
                    }
                    case 9:
                        DrawScope.z(drawScope, j, intBitsToFloat * 0.38f, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.5f), 0.0f, outline, 104);
                        // G gets point (0.34, 0.12) and size 0.32w × 0.76h. Since 0.34 + 0.16 and
                        // 0.12 + 0.38 both equal 0.5, it matches the z call's fractions, and the
                        // f0 after it runs across at y 0.5.
                        DrawScope.G(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.34f, 0.12f), (long) Float.floatToRawIntBits(0.32f * intBitsToFloat) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.76f) & 4294967295L, 0.0f, outline, 104);
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.12f, 0.5f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.88f, 0.5f), outline.b0(), 1, 0.0f, 480);
                        break;
                    case 10: {
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.84f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.2f), outline.b0(), 1, 0.0f, 480);
                        PathWrapper a = PathFactory.a();
                        float y = intBitsToFloat2 * 0.44f;
                        a.h(0.24f * intBitsToFloat, y);
                        a.g(ComposeUtils.b(intBitsToFloat2, 0.18f, a, intBitsToFloat * 0.5f, intBitsToFloat, 0.76f), y);
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        break;
                    }
                    case 11: {
                        PathWrapper a = PathFactory.a();
                        float x = 0.3f * intBitsToFloat;
                        a.h(x, 0.2f * intBitsToFloat2);
                        a.g(x, ComposeUtils.b(intBitsToFloat2, 0.5f, a, intBitsToFloat * 0.8f, intBitsToFloat2, 0.8f));
                        a.d();
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        break;
                    }
                    case 12: {
                        // U gets (-60, 300) with point 0.18 and size 0.64, so 0.18 + 0.32 is 0.5
                        // on both axes. The path after it starts at (0.62w, 0.12h).
                        DrawScope.U(drawScope, j, -60.0f, 300.0f, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.18f, 0.18f), (long) Float.floatToRawIntBits(0.64f * intBitsToFloat) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.64f) & 4294967295L, 0.0f, outline, 832);
                        PathWrapper a = PathFactory.a();
                        a.h(0.62f * intBitsToFloat, intBitsToFloat2 * 0.12f);
                        a.g(ComposeUtils.b(intBitsToFloat2, 0.25f, a, intBitsToFloat * 0.7f, intBitsToFloat, 0.56f), intBitsToFloat2 * 0.31f);
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        break;
                    }
                    case 13: {
                        float corner = 0.1f * intBitsToFloat;
                        // Same d0 point, size and corner as kind 0 case 22. The path and f0 here
                        // use the fractions of that case's e array and c call.
                        DrawScope.d0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.1f, 0.18f), (long) Float.floatToRawIntBits(0.8f * intBitsToFloat) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.64f) & 4294967295L, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 4294967295L, outline, 224);
                        PathWrapper a = PathFactory.a();
                        float x = 0.26f * intBitsToFloat;
                        a.h(x, 0.38f * intBitsToFloat2);
                        a.g(x, ComposeUtils.b(intBitsToFloat2, 0.5f, a, intBitsToFloat * 0.4f, intBitsToFloat2, 0.62f));
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.48f, 0.64f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.7f, 0.64f), outline.b0(), 1, 0.0f, 480);
                        break;
                    }
                    case 14: {
                        float corner = 0.06f * intBitsToFloat;
                        // Point (0.2, 0.22) with size 0.6w × 0.42h reaches (0.8, 0.64); the f0
                        // below is wider, 0.08 to 0.92, at y 0.78.
                        DrawScope.d0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.2f, 0.22f), (long) Float.floatToRawIntBits(0.6f * intBitsToFloat) << 32 | Float.floatToRawIntBits(0.42f * intBitsToFloat2) & 4294967295L, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 4294967295L, outline, 224);
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.08f, 0.78f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.92f, 0.78f), outline.b0(), 1, 0.0f, 480);
                        break;
                    }
                    case 15: {
                        float corner = 0.08f * intBitsToFloat;
                        DrawScope.d0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.1f, 0.26f), (long) Float.floatToRawIntBits(0.8f * intBitsToFloat) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.5f) & 4294967295L, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 4294967295L, outline, 224);
                        // ListUtils.J receives a Float array, and its result is iterated as
                        // List<Number>. Each floatValue is an x fraction at y 0.42; the four are
                        // spaced 0.16, 0.16 and 0.14 apart.
                        for (Number number : (List<Number>) ListUtils.J(new Float[]{0.28f, 0.44f, 0.6f, 0.74f})) {
                            float floatValue = number.floatValue();
                            // The z size is 0.55 × outline.b0(), so it follows the Outline rather
                            // than the width.
                            DrawScope.z(drawScope, j, 0.55f * outline.b0(), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, floatValue, 0.42f), 0.0f, null, 120);
                        }
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.32f, 0.6f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.68f, 0.6f), outline.b0(), 1, 0.0f, 480);
                        break;
                    }
                    case 16: {
                        // pivot is packed before the try and passed to B with 42.
                        long pivot = ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.47f, 0.5f);
                        // Same order as kind 1: getTimeout and begin() before the try, the
                        // transform call inside it, and flushAndSeek with the saved long in
                        // finally.
                        CanvasState context = drawScope.J();
                        long saved = context.getTimeout();
                        context.getFormatter().begin();
                        try {
                            ((DrawTransform) context.store).B(42.0f, pivot);
                            PathWrapper a = PathFactory.a();
                            Path rawPath = a.path;
                            // innerX is the x of the first two points and the first oval's right
                            // edge. That oval's vertical middle, (0.57 + 0.75) / 2 = 0.66, equals
                            // the second point's y, so the arc starts where the path already ends.
                            float innerX = 0.56f * intBitsToFloat;
                            a.h(innerX, 0.36f * intBitsToFloat2);
                            a.g(innerX, 0.66f * intBitsToFloat2);
                            float middleX = 0.38f * intBitsToFloat;
                            float lowerTop = 0.57f * intBitsToFloat2;
                            float lowerBottom = 0.75f * intBitsToFloat2;
                            if (a.bounds == null) {
                                a.bounds = new RectF();
                            }
                            RectF rect = a.bounds;
                            rect.getClass();
                            rect.set(middleX, lowerTop, innerX, lowerBottom);
                            RectF rect2 = a.bounds;
                            rect2.getClass();
                            // Android's arcTo counts degrees clockwise on screen from the positive
                            // x axis. Start 0 with sweep 180 runs from the right-middle through
                            // the bottom to the left-middle, here (0.38w, 0.66h).
                            rawPath.arcTo(rect2, 0.0f, 180.0f, false);
                            // (middleX, 0.26h) is the left-middle of the next oval, since (0.12 +
                            // 0.4) / 2 = 0.26, so the second arc's start is again the current
                            // point.
                            a.g(middleX, 0.26f * intBitsToFloat2);
                            float upperTop = 0.12f * intBitsToFloat2;
                            float outerX = 0.66f * intBitsToFloat;
                            float upperBottom = 0.4f * intBitsToFloat2;
                            if (a.bounds == null) {
                                a.bounds = new RectF();
                            }
                            RectF rect3 = a.bounds;
                            rect3.getClass();
                            // The same RectF is overwritten for each arc; each arcTo reads it
                            // before the next set call, so the set, arcTo order must be kept.
                            rect3.set(middleX, upperTop, outerX, upperBottom);
                            RectF rect4 = a.bounds;
                            rect4.getClass();
                            // Start 180 with sweep 180 goes from the left-middle over the top to
                            // the right-middle, (outerX, 0.26h).
                            rawPath.arcTo(rect4, 180.0f, 180.0f, false);
                            // (outerX, 0.7h) is the right-middle of the third oval, whose y bounds
                            // 0.51 and 0.89 average to 0.7.
                            a.g(outerX, 0.7f * intBitsToFloat2);
                            float leftX = 0.28f * intBitsToFloat;
                            float bottomTop = 0.51f * intBitsToFloat2;
                            float bottomBottom = 0.89f * intBitsToFloat2;
                            if (a.bounds == null) {
                                a.bounds = new RectF();
                            }
                            RectF rect5 = a.bounds;
                            rect5.getClass();
                            rect5.set(leftX, bottomTop, outerX, bottomBottom);
                            RectF rect6 = a.bounds;
                            rect6.getClass();
                            // Runs from (0.66w, 0.7h) through the bottom to (0.28w, 0.7h). The g
                            // call after it goes to (leftX, upperBottom) = (0.28w, 0.4h).
                            rawPath.arcTo(rect6, 0.0f, 180.0f, false);
                            a.g(leftX, upperBottom);
                            // R runs inside the try, after B and after all three arcs have been
                            // added, so the path is drawn once.
                            DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        } finally {
                            ComposeUtils.flushAndSeek(context, saved);
                        }
                        break;
                    }
                    case 17: {
                        float corner = 0.08f * intBitsToFloat;
                        DrawScope.d0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.12f, 0.2f), (long) Float.floatToRawIntBits(0.76f * intBitsToFloat) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.6f) & 4294967295L, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 4294967295L, outline, 224);
                        // A 0.06 × width z at (0.35, 0.4), within the d0 area that runs from
                        // (0.12, 0.2) to (0.88, 0.8).
                        DrawScope.z(drawScope, j, intBitsToFloat * 0.06f, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.35f, 0.4f), 0.0f, outline, 104);
                        PathWrapper a = PathFactory.a();
                        a.h(0.14f * intBitsToFloat, intBitsToFloat2 * 0.72f);
                        // As in kind 2 case 7, the nested ComposeUtils.b calls run innermost first
                        // with the same path: 0.52, then 0.64, then 0.55, before g takes the final
                        // x and 0.7h.
                        a.g(ComposeUtils.b(intBitsToFloat2, 0.55f, a, ComposeUtils.b(intBitsToFloat2, 0.64f, a, ComposeUtils.b(intBitsToFloat2, 0.52f, a, intBitsToFloat * 0.4f, intBitsToFloat, 0.56f), intBitsToFloat, 0.68f), intBitsToFloat, 0.86f), intBitsToFloat2 * 0.7f);
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        break;
                    }
                    case 18: {
                        PathWrapper a = PathFactory.a();
                        float left = 0.1f * intBitsToFloat;
                        float top = intBitsToFloat2 * 0.34f;
                        // The points follow the top with y = top, except those at x 0.41 and 0.59,
                        // which use bumpTop (0.22h) instead of 0.34h. Then come right and left at
                        // bottom, and d() follows.
                        a.h(left, top);
                        a.g(0.34f * intBitsToFloat, top);
                        float bumpTop = 0.22f * intBitsToFloat2;
                        a.g(0.41f * intBitsToFloat, bumpTop);
                        a.g(0.59f * intBitsToFloat, bumpTop);
                        a.g(0.66f * intBitsToFloat, top);
                        float right = 0.9f * intBitsToFloat;
                        a.g(right, top);
                        float bottom = intBitsToFloat2 * 0.8f;
                        a.g(right, bottom);
                        a.g(left, bottom);
                        a.d();
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        // z at (0.5, 0.56) with 0.14 × width, within the path's y range of 0.34 to
                        // 0.8.
                        DrawScope.z(drawScope, j, intBitsToFloat * 0.14f, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.56f), 0.0f, outline, 104);
                        break;
                    }
                    case 19: {
                        float corner = 0.14f * intBitsToFloat;
                        // corner 0.14 × width is exactly half of the 0.28 × width size, on any
                        // area, because both are scaled by width alone.
                        DrawScope.d0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.36f, 0.08f), (long) Float.floatToRawIntBits(0.28f * intBitsToFloat) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.5f) & 4294967295L, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 4294967295L, outline, 224);
                        // U point (0.21, 0.3) with size 0.58 × width: 0.21 + 0.29 = 0.5 in x. The
                        // two f0 calls below run at x 0.5 from y 0.76 to 0.9, then across
                        // 0.34–0.66 at y 0.9.
                        DrawScope.U(drawScope, j, 0.0f, 180.0f, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.21f, 0.3f), (long) Float.floatToRawIntBits(0.58f * intBitsToFloat) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.46f) & 4294967295L, 0.0f, outline, 832);
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.76f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.9f), outline.b0(), 1, 0.0f, 480);
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.34f, 0.9f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.66f, 0.9f), outline.b0(), 1, 0.0f, 480);
                        break;
                    }
                    case 20:
                        DrawScope.z(drawScope, j, intBitsToFloat * 0.38f, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.5f), 0.0f, outline, 104);
                        // Both f0 calls start at (0.5, 0.5), the z call's fractions, and end at
                        // (0.5, 0.27) and (0.66, 0.58).
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.5f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.27f), outline.b0(), 1, 0.0f, 480);
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.5f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.66f, 0.58f), outline.b0(), 1, 0.0f, 480);
                        break;
                    case 21: {
                        float corner = 0.08f * intBitsToFloat;
                        // 0.8w × 0.48h from (0.1, 0.26), reaching (0.9, 0.74). Since 0.26 + 0.24 =
                        // 0.5, the z at (0.5, 0.5) is at its middle.
                        DrawScope.d0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.1f, 0.26f), (long) Float.floatToRawIntBits(0.8f * intBitsToFloat) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.48f) & 4294967295L, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 4294967295L, outline, 224);
                        DrawScope.z(drawScope, j, intBitsToFloat * 0.11f, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.5f), 0.0f, outline, 104);
                        break;
                    }
                    case 22: {
                        PathWrapper a = PathFactory.a();
                        // Six steps of 60° starting at −90°: −90, −30, 30, 90, 150 and 210. i = 0
                        // uses h and the rest use g, so the first computed point is the one passed
                        // to h.
                        for (int i = 0; i < 6; i++) {
                            double toRadians = Math.toRadians(i * 60.0d + -90.0d);
                            // ComposeUtils.y receives the cosine, 0.4, 0.5 and the width; the next
                            // call passes the sine and the height. For i = 0 the cosine of −90° is
                            // about 0 and the sine −1.
                            float y = ComposeUtils.y((float) Math.cos(toRadians), 0.4f, 0.5f, intBitsToFloat);
                            float y2 = ComposeUtils.y((float) Math.sin(toRadians), 0.4f, 0.5f, intBitsToFloat2);
                            if (i == 0) {
                                a.h(y, y2);
                            } else {
                                a.g(y, y2);
                            }
                        }
                        a.d();
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        break;
                    }
                    case 23:
                        DrawScope.z(drawScope, j, intBitsToFloat * 0.34f, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.56f), 0.0f, outline, 104);
                        // The f0 calls go from (0.5, 0.22) to (0.5, 0.1), then across 0.4–0.6 at y
                        // 0.1, then a short one from (0.79, 0.27) to (0.86, 0.2), and last from
                        // the z call's fractions (0.5, 0.56) to (0.62, 0.42).
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.22f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.1f), outline.b0(), 1, 0.0f, 480);
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.4f, 0.1f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.6f, 0.1f), outline.b0(), 1, 0.0f, 480);
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.79f, 0.27f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.86f, 0.2f), outline.b0(), 1, 0.0f, 480);
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.56f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.62f, 0.42f), outline.b0(), 1, 0.0f, 480);
                        break;
                    case 24:
                        // U from point (0.46, 0.14) with size 0.4 both ways and (−15, 300); the f0
                        // after it runs from (0.52, 0.48) to (0.18, 0.82).
                        DrawScope.U(drawScope, j, -15.0f, 300.0f, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.46f, 0.14f), (long) Float.floatToRawIntBits(0.4f * intBitsToFloat) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.4f) & 4294967295L, 0.0f, outline, 832);
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.52f, 0.48f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.18f, 0.82f), outline.b0(), 1, 0.0f, 480);
                        break;
                    case 25: {
                        float corner = 0.06f * intBitsToFloat;
                        // Same d0 point, size and corner as kind 0 case 6. Here the two uprights
                        // use f0 and end at y 0.14, where that case's c calls end at 0.16.
                        DrawScope.d0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.3f, 0.36f), (long) Float.floatToRawIntBits(0.4f * intBitsToFloat) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.26f) & 4294967295L, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 4294967295L, outline, 224);
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.42f, 0.36f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.42f, 0.14f), outline.b0(), 1, 0.0f, 480);
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.58f, 0.36f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.58f, 0.14f), outline.b0(), 1, 0.0f, 480);
                        PathWrapper a = PathFactory.a();
                        float x = 0.5f * intBitsToFloat;
                        a.h(x, intBitsToFloat2 * 0.62f);
                        a.g(x, intBitsToFloat2 * 0.74f);
                        float bottom = intBitsToFloat2 * 0.88f;
                        // quadTo gets (x, bottom) and then (0.66w, bottom). Both pairs share
                        // bottom, and the first shares x with the previous point (x, 0.74h).
                        a.quadTo(x, bottom, intBitsToFloat * 0.66f, bottom);
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        break;
                    }
                    case 26: {
                        // Each value is used as a fraction: topLeft subtracts it from 0.5 and 0.8
                        // and the size is twice it, so point plus half size is always (0.5, 0.8).
                        // Example 0.18: topLeft (0.32, 0.62), size 0.36w × 0.36h.
                        float[] radii = {0.18f, 0.32f, 0.46f};
                        for (int i = 0; i < 3; i++) {
                            float radius = radii[i];
                            long topLeft = ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f - radius, 0.8f - radius);
                            float diameter = radius * 2.0f;
                            DrawScope.U(drawScope, j, -135.0f, 90.0f, topLeft, (long) Float.floatToRawIntBits(diameter * intBitsToFloat) << 32 | Float.floatToRawIntBits(diameter * intBitsToFloat2) & 4294967295L, 0.0f, outline, 832);
                        }
                        // z at (0.5, 0.8), the shared middle of the three U calls, sized 0.8 ×
                        // outline.b0() with null outline and 120.
                        DrawScope.z(drawScope, j, outline.b0() * 0.8f, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.8f), 0.0f, null, 120);
                        break;
                    }
                    // Ordinals 27 to 30 fall through to one block that builds the same path. The
                    // inner switch then adds one more call for 28, 29 and 30, while 27 gets only
                    // the shared path.
                    case 27:
                    case 28:
                    case 29:
                    case 30: {
                        PathWrapper a = PathFactory.a();
                        float centerX = 0.5f * intBitsToFloat;
                        a.h(centerX, intBitsToFloat2 * 0.1f);
                        float right = 0.84f * intBitsToFloat;
                        float shoulderY = intBitsToFloat2 * 0.22f;
                        a.g(right, shoulderY);
                        float middleY = 0.48f * intBitsToFloat2;
                        a.g(right, middleY);
                        float curveY = intBitsToFloat2 * 0.7f;
                        float controlY = intBitsToFloat2 * 0.84f;
                        // The two cubicTo calls mirror each other about x = 0.5 (right 0.84 ↔ left
                        // 0.16, 0.68 ↔ 0.32), both using curveY and controlY, and they meet at
                        // (0.5w, 0.92h).
                        a.cubicTo(right, curveY, intBitsToFloat * 0.68f, controlY, centerX, intBitsToFloat2 * 0.92f);
                        float left = intBitsToFloat * 0.16f;
                        a.cubicTo(intBitsToFloat * 0.32f, controlY, left, curveY, left, middleY);
                        a.g(left, shoulderY);
                        a.d();
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        // Every arm of the inner switch returns directly, so these ordinals never
                        // reach the break or the return after the outer switch.
                        switch (style.ordinal()) {
                            case 28: {
                                PathWrapper check = PathFactory.a();
                                check.h(0.34f * intBitsToFloat, intBitsToFloat2 * 0.5f);
                                // ComposeUtils.b runs with the check path before g, whose y is
                                // 0.38h.
                                check.g(ComposeUtils.b(intBitsToFloat2, 0.62f, check, intBitsToFloat * 0.46f, intBitsToFloat, 0.67f), intBitsToFloat2 * 0.38f);
                                DrawScope.R(drawScope, check, j, 0.0f, outline, 52);
                                return unitSingleton;
                            }
                            case 29:
                                // f0 from (0.1, 0.9) to (0.9, 0.1), across the whole shared path.
                                DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.1f, 0.9f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.9f, 0.1f), outline.b0(), 1, 0.0f, 480);
                                return unitSingleton;
                            case 30:
                                DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.35f, 0.5f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.65f, 0.5f), outline.b0(), 1, 0.0f, 480);
                                return unitSingleton;
                            // Ordinal 27 lands here and adds nothing beyond the shared path.
                            default:
                                return unitSingleton;
                        }
                    }
                    case 31: {
                        PathWrapper a = PathFactory.a();
                        a.h(0.16f * intBitsToFloat, intBitsToFloat2 * 0.84f);
                        // The nested ComposeUtils.b calls run innermost first (0.62, then 0.18,
                        // then 0.34), all with path a, before g gets 0.78h. Kind 2 case 7 builds
                        // the same structure with slightly different fractions.
                        a.g(ComposeUtils.b(intBitsToFloat2, 0.34f, a, ComposeUtils.b(intBitsToFloat2, 0.18f, a, ComposeUtils.b(intBitsToFloat2, 0.62f, a, intBitsToFloat * 0.22f, intBitsToFloat, 0.66f), intBitsToFloat, 0.82f), intBitsToFloat, 0.38f), intBitsToFloat2 * 0.78f);
                        a.d();
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.56f, 0.28f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.72f, 0.44f), outline.b0(), 1, 0.0f, 480);
                        break;
                    }
                    case 32: {
                        // Three rows at y 0.28, 0.5 and 0.72, spaced 0.22 apart. Each row gets a z
                        // at x 0.2 sized 0.7 × outline.b0() and an f0 from x 0.38 to 0.86.
                        float[] rows = {0.28f, 0.5f, 0.72f};
                        for (int i = 0; i < 3; i++) {
                            float rowY = rows[i];
                            DrawScope.z(drawScope, j, outline.b0() * 0.7f, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.2f, rowY), 0.0f, null, 120);
                            DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.38f, rowY), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.86f, rowY), outline.b0(), 1, 0.0f, 480);
                        }
                        break;
                    }
                    case 33:
                        DrawScope.z(drawScope, j, intBitsToFloat * 0.27f, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.43f, 0.43f), 0.0f, outline, 104);
                        // f0 runs from (0.63, 0.63) to (0.84, 0.84), along the same diagonal as
                        // the z call's fractions (0.43, 0.43).
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.63f, 0.63f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.84f, 0.84f), outline.b0(), 1, 0.0f, 480);
                        break;
                    case 34:
                        DrawScope.z(drawScope, j, intBitsToFloat * 0.18f, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.3f, 0.5f), 0.0f, outline, 104);
                        // f0 from 0.48 to 0.88 at y 0.5, then two short f0 calls starting on it at
                        // x 0.74 and 0.86 and ending at y 0.66 and 0.62.
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.48f, 0.5f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.88f, 0.5f), outline.b0(), 1, 0.0f, 480);
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.74f, 0.5f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.74f, 0.66f), outline.b0(), 1, 0.0f, 480);
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.86f, 0.5f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.86f, 0.62f), outline.b0(), 1, 0.0f, 480);
                        break;
                    case 35: {
                        // pivot (0.5, 0.5) goes to B with −45, inside the same save and restore
                        // sequence as case 16.
                        long pivot = ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.5f);
                        CanvasState context = drawScope.J();
                        long saved = context.getTimeout();
                        context.getFormatter().begin();
                        try {
                            ((DrawTransform) context.store).B(-45.0f, pivot);
                            long firstTopLeft = ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.06f, 0.36f);
                            // Both d0 calls use linkWidth and linkHeight. The first spans x
                            // 0.06–0.40 and the second 0.60–0.94, symmetric about 0.5 since 0.06 +
                            // 0.94 = 1; both span y 0.36–0.64.
                            float linkWidth = 0.34f * intBitsToFloat;
                            float linkHeight = intBitsToFloat2 * 0.28f;
                            long linkSize = (long) Float.floatToRawIntBits(linkWidth) << 32 | Float.floatToRawIntBits(linkHeight) & 4294967295L;
                            float corner = 0.14f * intBitsToFloat;
                            DrawScope.d0(drawScope, j, firstTopLeft, linkSize, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 4294967295L, outline, 224);
                            long secondTopLeft = ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.6f, 0.36f);
                            long secondSize = (long) Float.floatToRawIntBits(linkWidth) << 32 | Float.floatToRawIntBits(linkHeight) & 4294967295L;
                            DrawScope.d0(drawScope, j, secondTopLeft, secondSize, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 4294967295L, outline, 224);
                        } finally {
                            ComposeUtils.flushAndSeek(context, saved);
                        }
                        // These two f0 calls run after the finally has called flushAndSeek,
                        // outside the try that holds the B call. They sit at x 0.5, at y 0.14–0.26
                        // and 0.74–0.86.
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.14f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.26f), outline.b0(), 1, 0.0f, 480);
                        DrawScope.f0(drawScope, j, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.74f), ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.86f), outline.b0(), 1, 0.0f, 480);
                        break;
                    }
                    case 36:
                        DrawScope.z(drawScope, j, intBitsToFloat * 0.17f, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.5f, 0.34f), 0.0f, outline, 104);
                        // U point (0.2, 0.62) with size 0.6w × 0.5h and (180, 180); 0.2 + 0.3 =
                        // 0.5 gives the z call's x.
                        DrawScope.U(drawScope, j, 180.0f, 180.0f, ChatPanelKt.packScale(intBitsToFloat, intBitsToFloat2, 0.2f, 0.62f), (long) Float.floatToRawIntBits(intBitsToFloat * 0.6f) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.5f) & 4294967295L, 0.0f, outline, 832);
                        break;
                    default:
                        // Unlike the other two enum branches, an ordinal past 36 throws
                        // AppException instead of calling Unreachable.b() and returning null.
                        throw new AppException();
                }
                // Reached by every case that breaks; cases 27 to 30 return from inside their inner
                // switch instead.
                return unitSingleton;
            }
        }
    }
}
