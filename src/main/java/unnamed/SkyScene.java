/*
 * Holds one callback whose map method does one of three jobs, chosen by kind: it animates a
 * drifting star and blob backdrop, draws a tilted orbit of session dots with a cached glow sprite,
 * brackets and a label, or records a picked model in the settings and switches provider. All jobs
 * share the same eleven untyped slots, which each branch casts to its own types, so the
 * constructor call must fill them in the order its branch reads them. The backdrop and orbit
 * branches keep no state of their own; they mutate the layer, tilt, sheet, frame, star-field and
 * cache objects they were given, so those objects carry positions, timestamps and bitmaps from one
 * frame to the next. Frame-to-frame motion uses time deltas capped at 0.25 s and NaN or negative
 * markers for the first frame.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.pelritra.hypernova.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shared callback for the sky screen. {@code kind} selects the behaviour:
 * 0 draws the animated sky backdrop, 1 draws the session orbit with its glow
 * sprite and label, and any other value handles a model being picked.
 */
public final class SkyScene implements Mapper2 {
    /**
     * Selects the branch in map; the orbit constructor always sets it to 1.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind; each branch casts them to the types it expects,
     * so a slot holding the wrong type fails with a ClassCastException only when map runs.
     */
    public final Object subject;
    public final boolean flag;
    public final Object target;
    public final Object state;
    public final Object holder;
    public final Object resource;
    public final Object context;
    public final Object provider;
    public final Object model;
    public final Object sink;

    /**
     * Stores every argument unchanged; callers building kind 0 or the model-pick branch must pass
     * objects matching the casts at the top of that branch.
     */
    public SkyScene(Object subject, boolean flag, Object target, Object state, Object holder, Object resource,
            Object context, Object provider, Object model, Object sink, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.flag = flag;
        this.target = target;
        this.state = state;
        this.holder = holder;
        this.resource = resource;
        this.context = context;
        this.provider = provider;
        this.model = model;
        this.sink = sink;
    }

    /**
     * Fixes kind to 1 and places each argument in the slot drawOrbit reads it back from. Only
     * element 0 of startTime is used, as a mutable cell that the first drawn frame fills in.
     */
    public SkyScene(float[] startTime, BreathingSampler sampler, boolean paused, StarField starField,
            GlowSpriteCache glowCache, AnimatedValueState pulse, List sessions, DataResult label, LongState progress,
            LocalDate selectedDate) {
        this.kind = 1;
        this.target = startTime;
        this.subject = sampler;
        this.flag = paused;
        this.state = starField;
        this.holder = glowCache;
        this.resource = pulse;
        this.context = sessions;
        this.provider = label;
        this.model = progress;
        this.sink = selectedDate;
    }

    /**
     * Draws one orbit frame: a squashed halo, the rotating glow sprite, one dot per star-field
     * entry on a tilted ellipse, corner brackets around the selected session and the label beside
     * the newest dot. Returns the Unit instance; when the fitted radius is not positive nothing is
     * drawn.
     */
    private final Object drawOrbit(Object argument) {
        float[] startTime = (float[]) this.target;
        BreathingSampler sampler = (BreathingSampler) this.subject;
        StarField starField = (StarField) this.state;
        GlowSpriteCache glowCache = (GlowSpriteCache) this.holder;
        AnimatedValueState pulse = (AnimatedValueState) this.resource;
        List sessions = (List) this.context;
        DataResult label = (DataResult) this.provider;
        LongState progress = (LongState) this.model;
        LocalDate selectedDate = (LocalDate) this.sink;
        DrawScope scope = (DrawScope) argument;
        // NaN in startTime[0] marks the first frame; the sampler's frame time is stored there so
        // every later frame measures elapsed time from that same start.
        boolean unset = Float.isNaN(startTime[0]);
        AnimationStyle style = AnimationStyle.Slow;
        if (unset) {
            startTime[0] = sampler.frameTime(style);
        }
        float elapsed;
        // While paused, elapsed stays 0, which freezes the rotation and switches off the dot
        // wobble further down.
        if (this.flag) {
            elapsed = 0.0F;
        } else {
            elapsed = sampler.frameTime(style) - startTime[0];
        }
        // Read as a float so a fractional count can reveal a dot part way; it feeds each dot's
        // visibility below.
        float shownCount = ((Number) progress.getValue()).floatValue();
        float pulseValue = ((Number) pulse.getCurrent()).floatValue();

        // index of the session whose date is the selected one, or -1
        Iterator iterator = sessions.iterator();
        // Counts the entries skipped; on a date match it equals the match position, and it becomes
        // -1 when the list runs out. Only the first matching session is used.
        int selectedIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                selectedIndex = -1;
                break;
            }
            if (ValueHelpers.equalsNullSafe(((IndexedValue) iterator.next()).date, selectedDate)) {
                break;
            }
            selectedIndex++;
        }
        // Star-field arrays reused across frames: depths receives each dot's radius, angles holds
        // twinkle phases, xs holds orbit radii and offsetScratch receives the label position
        // written by placeOffset.
        float[] dotRadii = starField.depths;
        float[] twinklePhases = starField.angles;
        float[] orbitRadii = starField.xs;
        float[] labelOffset = starField.offsetScratch;
        // dot centres, interleaved x/y
        float[] points = starField.points;
        // Number of dots drawn; every per-dot array is indexed from 0 to count - 1.
        int count = starField.count;
        Matrix matrix = starField.matrix;
        Paint paint = starField.paint;
        Paint bitmapPaint = glowCache.bitmapPaint;
        // The draw size is packed into a long with the width's float bits in the high 32 bits and
        // the height's in the low 32 bits.
        float width = Float.intBitsToFloat((int) (scope.size() >> 32));
        float height = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
        float density = scope.density();
        float centerX = width / 2.0F;
        float centerY = height / 2.0F;
        // The orbit plane is tilted by -0.3 rad; these sine and cosine terms feed the vertical fit
        // below.
        float sinTilt = (float) Math.sin(-0.30000001192092896);
        float sinTiltSquared = (float) Math.sin(-0.30000001192092896) * sinTilt;
        float cosTiltQuarter = (float) Math.cos(-0.30000001192092896) * 0.25F;
        // Largest radius keeping 30 dp of side margin and 22 dp of vertical margin. The vertical
        // limit divides by sqrt(0.25·cos² + sin²) of the tilt, the half-height of a unit ellipse
        // with semi-axes 1 and 0.5 turned by the tilt, about 0.562 here. At density 2 on a 400 ×
        // 800 canvas: 200 - 60 = 140 and (400 - 44) / 0.562 ≈ 634, so the radius is 140.
        float radius = Math.min(centerX - 30.0F * density,
                (centerY - 22.0F * density)
                / (float) Math.sqrt((float) Math.cos(-0.30000001192092896) * cosTiltQuarter + sinTiltSquared));
        // Everything below needs a positive radius; a canvas too small for the margins draws
        // nothing.
        if (!(radius <= 0.0F)) {
            // One full turn of 2π per 1800 units of elapsed time; elapsed 900 gives -π, half a
            // turn.
            float rotation = -elapsed / 1800.0F * 6.2831855F;
            float cosTilt = (float) Math.cos(-0.30000001192092896);
            float sinTiltAngle = (float) Math.sin(-0.30000001192092896);
            // The native canvas is needed for the shaders, matrices and bitmap drawing used below.
            Canvas canvas = CanvasSource.canvasOf(scope.drawContext().canvas());
            RadialGradient halo = starField.gradient;
            // The halo gradient is built once with unit radius at the origin and cached on the
            // star field; the local matrix then scales it to each frame's size, so a size change
            // needs no new gradient.
            if (halo == null) {
                int[] colors = new int[3];
                long blue = ColorPalette.accentBlue;
                colors[0] = UiHelpers.toArgb(ColorValue.withAlpha(0.7F, blue));
                colors[1] = UiHelpers.toArgb(ColorValue.withAlpha(0.45F, blue));
                colors[2] = 0;
                float[] stops = {0.0F, 0.6F, 1.0F};
                Shader.TileMode mode = Shader.TileMode.CLAMP;
                halo = new RadialGradient(0.0F, 0.0F, 1.0F, colors, stops, mode);
                starField.gradient = halo;
            }
            paint.setShader(halo);
            float haloRadius = radius * 1.3F;
            matrix.setScale(haloRadius, haloRadius);
            paint.getShader().setLocalMatrix(matrix);
            paint.setAlpha(255);
            // save and restore bracket the translate and the 0.62 vertical squash, so the halo is
            // drawn as an ellipse about the centre and the later drawing gets an untouched canvas.
            canvas.save();
            canvas.translate(centerX, centerY);
            canvas.scale(1.0F, 0.62F);
            canvas.drawCircle(0.0F, 0.0F, haloRadius, paint);
            canvas.restore();
            // The same paint is reused for plain colour dots later, so its shader must be cleared
            // here.
            paint.setShader(null);

            // the glow sprite is rebuilt only when the orbit size changes
            int spriteSize = (int) radius;
            Bitmap bitmap;
            // A radius below one pixel gives size 0, so there is no sprite and the bitmap draw
            // below is skipped.
            if (spriteSize <= 0) {
                bitmap = null;
            } else if (spriteSize != glowCache.size || (bitmap = glowCache.bitmap) == null) {
                // The old bitmap is recycled and the cache is marked empty before drawing starts,
                // so a half-built sprite is never recorded as the cached one.
                Bitmap previous = glowCache.bitmap;
                if (previous != null) {
                    previous.recycle();
                }
                glowCache.bitmap = null;
                glowCache.size = -1;
                float glowRadius = radius * 0.5F;
                // The sprite box is 2.3 glow radii wide so the 1.15-radius backdrop fits; radius
                // 140 gives glowRadius 70 and a 161-pixel square with its centre at 80.5.
                int boxSize = (int) (float) Math.ceil(glowRadius * 2.3F);
                bitmap = Bitmap.createBitmap(boxSize, boxSize, Bitmap.Config.ARGB_8888);
                Canvas spriteCanvas = new Canvas(bitmap);
                float center = boxSize / 2.0F;
                // Flag 1 is Paint's anti-alias flag.
                Paint spritePaint = new Paint(1);
                // Scratch coordinate pair handed to the GlowSpriteCache path and point helpers.
                float[] point = new float[2];
                float backdropRadius = glowRadius * 1.15F;
                int[] backdropColors = new int[3];
                long indigoLight = ColorPalette.accentIndigoLight;
                backdropColors[0] = UiHelpers.toArgb(ColorValue.withAlpha(0.09F, indigoLight));
                backdropColors[1] = UiHelpers.toArgb(ColorValue.withAlpha(0.035F, indigoLight));
                backdropColors[2] = 0;
                float[] backdropStops = {0.0F, 0.5F, 1.0F};
                Shader.TileMode backdropMode = Shader.TileMode.CLAMP;
                spritePaint.setShader(new RadialGradient(center, center, backdropRadius, backdropColors, backdropStops,
                        backdropMode));
                spriteCanvas.drawCircle(center, center, backdropRadius, spritePaint);
                spritePaint.setShader(null);
                spritePaint.setStyle(Paint.Style.STROKE);
                spritePaint.setStrokeCap(Paint.Cap.ROUND);
                spritePaint.setStrokeJoin(Paint.Join.ROUND);

                // spiral arms: a wide faint band and a narrow brighter band, on both sides
                for (int band = 0; band < 2; band++) {
                    for (int side = 0; side < 2; side++) {
                        int step = 0;
                        while (step < 14) {
                            // Each arm is cut into 14 segments covering the parameter range 0.07
                            // to 1.10; step 0 spans 0.07 to about 0.144. Each segment gets its own
                            // width, blur and alpha.
                            float start = step * 1.03F / 14.0F + 0.07F;
                            step++;
                            float end = step * 1.03F / 14.0F + 0.07F;
                            float middle = (start + end) / 2.0F;
                            spritePaint.setStrokeWidth(
                                    (band == 0 ? 2.4F : 0.9F) * ComposeUtils.fusedMulAdd(middle, 0.075F, 0.035F, glowRadius));
                            // Blur is half the stroke width, so wider segments are also softer.
                            float blurRadius = spritePaint.getStrokeWidth() * 0.5F;
                            BlurMaskFilter.Blur blur = BlurMaskFilter.Blur.NORMAL;
                            spritePaint.setMaskFilter(new BlurMaskFilter(blurRadius, blur));
                            // fade drops from 1 toward 0 as middle^1.8 nears 1, dimming the outer
                            // segments, while rise climbs from 0 to 1 over the first 0.22 of the
                            // arm. For the first segment, middle ≈ 0.107 gives rise ≈ 0.49 and
                            // fade ≈ 0.98.
                            float fade = 1.0F - FloatMath.clamp((float) Math.pow(middle, 1.7999999523162842), 0.0F, 1.0F);
                            float rise = middle / 0.22F;
                            if (rise > 1.0F) {
                                rise = 1.0F;
                            }
                            float intensity = ComposeUtils.fusedMulAdd(rise, 0.55F, 0.45F, fade);
                            long color;
                            float alpha;
                            // The wide band is faint indigo; the narrow band is slightly stronger
                            // pink.
                            if (band == 0) {
                                color = ColorPalette.accentIndigoLight;
                                alpha = intensity * 0.1F;
                            } else {
                                color = ColorPalette.accentPink;
                                alpha = intensity * 0.12F;
                            }
                            spritePaint.setColor(UiHelpers.toArgb(ColorValue.withAlpha(alpha, color)));
                            spriteCanvas.drawPath(
                                    GlowSpriteCache.buildArcPath(point, center, glowRadius, start, end, side, 0.0F),
                                    spritePaint);
                        }
                    }
                }
                // inner blue glow along the arms
                for (int side = 0; side < 2; side++) {
                    // Starting at step 2 leaves the two innermost segments of each arm without the
                    // blue glow.
                    int step = 2;
                    while (step < 14) {
                        float start = step * 1.03F / 14.0F + 0.07F;
                        step++;
                        float end = step * 1.03F / 14.0F + 0.07F;
                        float middle = (start + end) / 2.0F;
                        float thickness = middle * 0.075F + 0.035F;
                        spritePaint.setStrokeWidth(thickness * glowRadius * 0.45F);
                        float strokeWidth = spritePaint.getStrokeWidth();
                        BlurMaskFilter.Blur blur = BlurMaskFilter.Blur.NORMAL;
                        spritePaint.setMaskFilter(new BlurMaskFilter(strokeWidth * 0.6F, blur));
                        long blue = ColorPalette.accentBlue;
                        // The last segments' midpoints pass 1 (step 13 has about 1.063), so middle
                        // is capped before it drives the alpha.
                        if (middle > 1.0F) {
                            middle = 1.0F;
                        }
                        spritePaint.setColor(
                                UiHelpers.toArgb(ColorValue.withAlpha(Helpers.scaleDifference(middle, 0.6F, 1.0F, 0.38F), blue)));
                        spriteCanvas.drawPath(
                                GlowSpriteCache.buildArcPath(point, center, glowRadius, start, end, side, -thickness * 0.7F),
                                spritePaint);
                    }
                }
                // Blur and stroke style are switched off because the dust below is drawn as filled
                // circles.
                spritePaint.setMaskFilter(null);
                spritePaint.setStyle(Paint.Style.FILL);

                // star dust: most along the arms, the rest scattered over the disc
                XorShiftRandom random = UtilsKt.seededRandom(30011);
                float dotUnit = density * 0.5F;
                // The first 1200 of the 1500 dots sit on the arms and the last 300 are scattered
                // over the disc.
                for (int index = 0; index < 1500; index++) {
                    boolean onArm = index < 1200;
                    float x;
                    float distance;
                    float y;
                    if (onArm) {
                        float sample = random.nextFloat();
                        // Maps a uniform sample s to (0.55s + 0.45)·s·1.02 + 0.08, which is never
                        // more than s·1.02 + 0.08 and so pulls dots inward: s = 0 gives 0.08, s =
                        // 0.5 gives about 0.45, s = 1 gives 1.10.
                        distance = (sample * 0.55F + 0.45F) * sample * 1.02F + 0.08F;
                        int armSide = !random.nextBoolean() ? 1 : 0;
                        float first = random.nextFloat();
                        // The sum of three uniform draws minus 1.5, divided by 1.5, lies in -1 to
                        // 1 and clusters near 0, so most arm dots gather near the arm's centre
                        // line, within 1.3 times its thickness.
                        float sum = random.nextFloat() + first;
                        GlowSpriteCache.fillArcPoint(point, center, glowRadius, distance, armSide,
                                (distance * 0.075F + 0.035F) * ((random.nextFloat() + sum - 1.5F) / 1.5F) * 1.3F);
                        x = point[0];
                        y = point[1];
                    } else {
                        // The square root of a uniform draw spreads the scattered dots evenly over
                        // the area of a disc of 1.05 glow radii.
                        distance = (float) Math.sqrt(random.nextFloat()) * 1.05F;
                        double angle = random.nextFloat() * 6.2831855F;
                        x = (float) Math.cos(angle) * distance * glowRadius + center;
                        y = (float) Math.sin(angle) * distance * glowRadius + center;
                    }
                    // About 28% of dots are white and 7% of arm dots are pink; when both are drawn
                    // the colour is white, but the pink alpha boost and fixed size still apply.
                    boolean isWhite = random.nextFloat() < 0.28F;
                    boolean isPink = onArm && random.nextFloat() < 0.07F;
                    float mean;
                    float spread;
                    if (onArm) {
                        mean = 0.42F;
                        spread = 0.12F;
                    } else {
                        mean = 0.16F;
                        spread = 0.06F;
                    }
                    float strength = ComposeUtils.scaledOffset(random, mean, spread);
                    // Dots beyond the disc edge are treated as on the edge when their alpha is
                    // worked out.
                    if (distance > 1.0F) {
                        distance = 1.0F;
                    }
                    float alpha = Helpers.scaleDifference(distance, 0.45F, 1.0F, strength);
                    long color = isWhite ? ColorPalette.surfaceWhite
                            : isPink ? ColorPalette.accentPink : ColorPalette.accentIndigoLight;
                    // Pink dots are brightened by half but kept at most 0.85 opaque.
                    if (isPink) {
                        alpha *= 1.5F;
                        if (alpha > 0.85F) {
                            alpha = 0.85F;
                        }
                    }
                    spritePaint.setColor(UiHelpers.toArgb(ColorValue.withAlpha(alpha, color)));
                    // The extra random draw for the size is taken only for non-pink dots, so every
                    // later draw depends on this choice.
                    spriteCanvas.drawCircle(x, y,
                            (isPink ? 0.95F : ComposeUtils.scaledOffset(random, 0.35F, 0.35F)) * dotUnit, spritePaint);
                }
                // After the dust, 36 blurred pink sparkles are scattered along the outer arms.
                BlurMaskFilter.Blur blur = BlurMaskFilter.Blur.NORMAL;
                spritePaint.setMaskFilter(new BlurMaskFilter(2.2F * dotUnit, blur));
                for (int sparkle = 0; sparkle < 36; sparkle++) {
                    float distance = ComposeUtils.scaledOffset(random, 0.85F, 0.22F);
                    GlowSpriteCache.fillArcPoint(point, center, glowRadius, distance, !random.nextBoolean() ? 1 : 0,
                            (random.nextFloat() * 0.6F + 0.2F) * (distance * 0.075F + 0.035F));
                    long pink = ColorPalette.accentPink;
                    spritePaint.setColor(UiHelpers.toArgb(ColorValue.withAlpha(random.nextFloat() * 0.18F + 0.18F, pink)));
                    spriteCanvas.drawCircle(point[0], point[1], (random.nextFloat() * 1.6F + 1.6F) * dotUnit, spritePaint);
                }
                spritePaint.setMaskFilter(null);
                // -1 is opaque white in ARGB.
                spritePaint.setColor(-1);

                // bright core
                float coreRadius = glowRadius * 0.46F;
                // The core fades from solid white through pink and indigo to transparent over six
                // stops.
                int[] coreColors = new int[6];
                long white = ColorPalette.surfaceWhite;
                coreColors[0] = UiHelpers.toArgb(white);
                coreColors[1] = UiHelpers.toArgb(ColorValue.withAlpha(0.85F, white));
                coreColors[2] = UiHelpers.toArgb(ColorValue.withAlpha(0.5F, ColorPalette.accentPink));
                long coreIndigo = ColorPalette.accentIndigoLight;
                coreColors[3] = UiHelpers.toArgb(ColorValue.withAlpha(0.2F, coreIndigo));
                coreColors[4] = UiHelpers.toArgb(ColorValue.withAlpha(0.06F, coreIndigo));
                coreColors[5] = 0;
                float[] coreStops = {0.0F, 0.05F, 0.16F, 0.36F, 0.66F, 1.0F};
                Shader.TileMode coreMode = Shader.TileMode.CLAMP;
                spritePaint.setShader(new RadialGradient(center, center, coreRadius, coreColors, coreStops, coreMode));
                spriteCanvas.drawCircle(center, center, coreRadius, spritePaint);
                spritePaint.setShader(null);
                // The bitmap and its size are recorded only after every layer is drawn, so the
                // next frame with the same size reuses it.
                glowCache.bitmap = bitmap;
                glowCache.size = spriteSize;
            }
            // Steps apply in order: centre the sprite on the origin, spin it by the orbit rotation
            // converted to degrees, stretch x by 2, tilt by -17.19° (the same -0.3 rad as the
            // orbit), then move it to the canvas centre, so the sprite turns with the dots.
            if (bitmap != null) {
                matrix.setTranslate(-bitmap.getWidth() / 2.0F, -bitmap.getHeight() / 2.0F);
                matrix.postRotate(180.0F * rotation / 3.1415927F);
                matrix.postScale(2.0F, 1.0F);
                matrix.postRotate(-17.188734F);
                matrix.postTranslate(centerX, centerY);
                // Sprite alpha runs from 0.55 to 1 as pulse goes from 0 to 1, giving 140 to 255.
                bitmapPaint.setAlpha((int) ((pulseValue * 0.45F + 0.55F) * 255.0F));
                canvas.drawBitmap(bitmap, matrix, bitmapPaint);
            }

            // session dots on the tilted orbit
            for (int index = 0; index < count; index++) {
                // ys holds each dot's base angle, to which the shared rotation is added.
                float angle = starField.ys[index] + rotation;
                float orbit = orbitRadii[index];
                double angleValue = angle;
                // Each dot lies on an ellipse whose height is half its orbit radius, turned by the
                // tilt and scaled by the fitted radius, the same shape the radius bound above was
                // computed for.
                float orbitX = orbit * (float) Math.cos(angleValue);
                float orbitY = orbitRadii[index] * (float) Math.sin(angleValue) * 0.5F;
                float x = (orbitX * cosTilt - orbitY * sinTiltAngle) * radius + centerX;
                float y = (orbitY * cosTilt + orbitX * sinTiltAngle) * radius + centerY;
                // Dot centres are kept for the bracket and label steps after this loop.
                int pointIndex = index * 2;
                points[pointIndex] = x;
                points[pointIndex + 1] = y;
                // Dots are revealed from the end of the list: dot i is fully shown once shownCount
                // reaches count - i. With count 5 and shownCount 2.5, indices 4 and 3 get 1, index
                // 2 gets 0.5 and the rest 0.
                float visibility = FloatMath.clamp(shownCount - (count - 1 - index), 0.0F, 1.0F);
                float alpha = ComposeUtils.fusedMulAdd(visibility, 0.7F, 0.3F, pulseValue);
                float wobble;
                // Paused frames have elapsed 0 and skip the wobble; otherwise the wobble stays
                // within 1 ± 0.06.
                if (elapsed == 0.0F) {
                    wobble = 1.0F;
                } else {
                    float amplitude = (float) Math.sin(elapsed * 1.3F + twinklePhases[index]) * 0.06F;
                    wobble = (float) Math.sin(twinklePhases[index] * 2.0F + 0.37F * elapsed) * amplitude + 1.0F;
                }
                float dotRadius = ComposeUtils.fusedMulAdd(pulseValue, 0.5F, 0.5F,
                        ComposeUtils.fusedMulAdd(visibility, 0.4F, 0.6F, starField.radii[index] * density));
                // Radii are saved so the brackets and label can keep clear of the dot.
                dotRadii[index] = dotRadius;
                // Entries whose primary value is not positive are drawn as plain grey dots at 60%
                // of the alpha, without glow.
                if (((IndexedValue) starField.items.get(index)).primary <= 0L) {
                    paint.setColor(UiHelpers.toArgb(ColorPalette.surfaceGray));
                    paint.setAlpha((int) (alpha * 0.6F * 255.0F));
                    canvas.drawCircle(x, y, dotRadius, paint);
                } else {
                    float glow = starField.glows[index];
                    // glow is split into 17 bins, 0 to 16, each with its own cached gradient built
                    // lazily; glow 0.5 uses bin 8.
                    int bin = FloatMath.clampInt((int) (glow * 16.0F), 0, 16);
                    RadialGradient[] gradients = starField.gradients;
                    Shader shader = gradients[bin];
                    if (shader == null) {
                        long tint = ValueHelpers.paletteColor(bin / 16.0F);
                        int[] colors = {UiHelpers.toArgb(tint), UiHelpers.toArgb(ColorValue.withAlpha(0.85F, tint)),
                                UiHelpers.toArgb(ColorValue.withAlpha(0.26F, tint)),
                                UiHelpers.toArgb(ColorValue.withAlpha(0.06F, tint)),
                                UiHelpers.toArgb(ColorValue.withAlpha(0.0F, tint))};
                        float[] stops = {0.0F, 0.1F, 0.28F, 0.56F, 1.0F};
                        Shader.TileMode mode = Shader.TileMode.CLAMP;
                        shader = gradients[bin] = new RadialGradient(0.0F, 0.0F, 1.0F, colors, stops, mode);
                    }
                    // The glow disc spans 3 dot radii plus 1.4 per unit of glow, times the wobble;
                    // glow 0.5 gives 3.7 dot radii.
                    float glowSize = (1.4F * glow + 3.0F) * dotRadius * wobble;
                    matrix.setScale(glowSize, glowSize);
                    // The unit-radius gradient is scaled and then moved onto the dot, because the
                    // shader is in canvas coordinates.
                    matrix.postTranslate(x, y);
                    shader.setLocalMatrix(matrix);
                    paint.setShader(shader);
                    paint.setAlpha((int) (alpha * 255.0F));
                    canvas.drawCircle(x, y, glowSize, paint);
                    paint.setShader(null);
                    // A cross of lines is added only for twinkling dots at least partly visible;
                    // its vertical arm is 0.7 of the horizontal one.
                    if (starField.twinkling[index] && visibility > 0.0F) {
                        paint.setColor(UiHelpers.toArgb(ValueHelpers.paletteColor(glow)));
                        paint.setAlpha((int) (alpha * 0.4F * visibility * wobble * 255.0F));
                        paint.setStrokeWidth(0.8F * density);
                        float arm = dotRadius * 3.6F * wobble;
                        canvas.drawLine(x - arm, y, x + arm, y, paint);
                        float verticalArm = arm * 0.7F;
                        canvas.drawLine(x, y - verticalArm, x, y + verticalArm, paint);
                    }
                    // The bright centre mixes the dot's palette colour with white and is never
                    // smaller than 0.9 dp.
                    paint.setColor(UiHelpers.toArgb(
                            UiHelpers.blend(ValueHelpers.paletteColor(glow), ColorPalette.surfaceWhite, 0.7F)));
                    paint.setAlpha((int) ((glow * 0.55F + 0.45F) * alpha * 255.0F));
                    canvas.drawCircle(x, y, Math.max(density * 0.9F, 0.34F * dotRadius), paint);
                }
            }

            // corner brackets around the selected session's dot
            if (selectedIndex >= 0 && selectedIndex < count) {
                int pointIndex = selectedIndex * 2;
                float x = points[pointIndex];
                float y = points[pointIndex + 1];
                // Brackets sit 7 dp beyond the dot's own radius, so they move out as the dot
                // grows.
                float reach = 7.0F * density + dotRadii[selectedIndex];
                float armLength = density * 3.5F;
                long markerColor = ColorValue.withAlpha(pulseValue * 0.9F, ColorPalette.surfaceBlueGray);
                float strokeWidth = density * 1.1F;
                // Corners 0 and 1 are on top, and even corners on the left. Each corner draws two
                // 3.5 dp strokes pointing inward, one horizontal and one vertical, forming an L.
                for (int corner = 0; corner < 4; corner++) {
                    float signX;
                    if (corner % 2 == 0) {
                        signX = -1.0F;
                    } else {
                        signX = 1.0F;
                    }
                    float signY;
                    if (corner < 2) {
                        signY = -1.0F;
                    } else {
                        signY = 1.0F;
                    }
                    float cornerX = signX * reach + x;
                    float cornerY = signY * reach + y;
                    DrawScope.drawLine(scope, markerColor,
                            (long) Float.floatToRawIntBits(cornerX) << 32 | Float.floatToRawIntBits(cornerY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(cornerX - signX * armLength) << 32
                            | Float.floatToRawIntBits(cornerY) & 0xffffffffL, strokeWidth, 0, 0.0F, 496);
                    DrawScope.drawLine(scope, markerColor,
                            (long) Float.floatToRawIntBits(cornerX) << 32 | Float.floatToRawIntBits(cornerY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(cornerX) << 32
                            | Float.floatToRawIntBits(cornerY - signY * armLength) & 0xffffffffL, strokeWidth, 0, 0.0F, 496);
                }
            }

            // label next to the newest dot, bent back inside the canvas when it would overflow
            if (count > 0) {
                // The label follows the last dot, the one revealed first.
                int last = count - 1;
                int lastPoint = last * 2;
                float lastX = points[lastPoint];
                float lastY = points[lastPoint + 1];
                float dx = lastX - centerX;
                float dy = lastY - centerY;
                float distance = (float) Math.hypot(dx, dy);
                // A minimum distance of 1 keeps the direction finite when the dot sits on the
                // centre.
                if (distance < 1.0F) {
                    distance = 1.0F;
                }
                float directionX = dx / distance;
                float directionY = dy / distance;
                // The gap clears the dot by 10 dp, plus 4 dp when this dot is selected so the
                // label also clears the brackets.
                float gap = 10.0F * density + dotRadii[last] + (selectedIndex == last ? 4.0F * density : 0.0F);
                long labelSize = label.size;
                // The label size is packed as two ints, width in the high half and height in the
                // low half.
                float labelWidth = (int) (labelSize >> 32);
                float labelHeight = (int) (labelSize & 0xffffffffL);
                // Writes the label's top-left corner into offsetScratch, read back through
                // labelOffset.
                StarField.placeOffset(starField, lastX, gap, labelWidth, lastY, labelHeight, directionX, directionY);
                float labelX = labelOffset[0];
                // Measures how far the label sticks out past the left or right edge, as a fraction
                // of half its width, between 0 and 1. With canvas width 400 and label width 100, x
                // = 325 sticks out 25 px, giving 0.5; x = 350 gives 1.
                float overflow = FloatMath.clamp(
                        Math.max(Math.max(-labelX, labelX + labelWidth - width), 0.0F) / (labelWidth * 0.5F), 0.0F, 1.0F);
                if (overflow > 0.0F) {
                    // The direction is blended toward straight up, or straight down when there is
                    // no room above the dot, in proportion to the overflow, then normalised again;
                    // the 0.001 floor avoids dividing by zero.
                    float keep = 1.0F - overflow;
                    float bentX = directionX * keep;
                    float bentY = (lastY - gap - labelHeight >= 0.0F ? -1.0F : 1.0F) * overflow + keep * directionY;
                    float length = (float) Math.hypot(bentX, bentY);
                    if (length < 0.001F) {
                        length = 0.001F;
                    }
                    StarField.placeOffset(starField, lastX, gap, labelWidth, lastY, labelHeight, bentX / length,
                            bentY / length);
                }
                // A final clamp keeps the label's corner within the canvas in both axes.
                float clampedX = FloatMath.clamp(labelOffset[0], 0.0F, width - labelWidth);
                float clampedY = FloatMath.clamp(labelOffset[1], 0.0F, height - labelHeight);
                // The label's alpha follows the pulse, at most 0.9.
                ComposeSessionUi.drawLayer(scope, label, 0L,
                        (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(clampedY) & 0xffffffffL,
                        pulseValue * 0.9F, 242);
            }
        }
        return UnitSingleton.INSTANCE;
    }

    @Override
    public final Object map(Object argument) {
        switch (this.kind) {
            case 0:
                {
                    AnimationStyle style = AnimationStyle.Live;
                    BreathingSampler sampler = (BreathingSampler) this.subject;
                    boolean isStatic = this.flag;
                    RepaintTrigger trigger = (RepaintTrigger) this.target;
                    TiltState tilt = (TiltState) this.state;
                    LongState weatherState = (WeatherState) this.holder;
                    SkyLayer layer = (SkyLayer) this.resource;
                    Context context = (Context) this.context;
                    Provider2 fade = (Provider2) this.provider;
                    SheetState sheet = (SheetState) this.model;
                    DragState frame = (DragState) this.sink;
                    SceneDrawScope scope = (SceneDrawScope) argument;
                    // Seconds since the sampler started, used for every delta and phase below.
                    float time = sampler.elapsedSeconds;
                    if (isStatic) {
                        trigger.observe();
                    }
                    tilt.trigger.observe();
                    WeatherInfo value;
                    if (isStatic) {
                        value = (WeatherInfo) weatherState.getValue();
                    } else {
                        // read the weather without registering it with the current snapshot observer
                        SnapshotHandle snapshot = SnapshotHelpers.current();
                        Mapper2 observer;
                        if (snapshot != null) {
                            observer = snapshot.readObserver();
                        } else {
                            observer = null;
                        }
                        // enter and restore are paired in finally, so the previous snapshot and
                        // read observer come back even if reading the weather throws.
                        SnapshotHandle previous = SnapshotHelpers.enter(snapshot);
                        try {
                            value = (WeatherInfo) weatherState.getValue();
                        } finally {
                            SnapshotHelpers.restore(snapshot, previous, observer);
                        }
                    }
                    SkyConfig config = layer.config;
                    float density = scope.density();
                    float lastDensity = config.scale;
                    // A density change stores the new density, resets loadedAt to 0 and starts a
                    // background job that builds the seed bitmaps for it. While loadedAt is 0, the
                    // frame slow-down further down stays off.
                    if (lastDensity != density) {
                        config.scale = density;
                        config.loadedAt = 0L;
                        Context applicationContext = context.getApplicationContext();
                        BackgroundTasks.start("hypernova-sky", new SeedBitmapSupplier(density, 2, config, applicationContext), 5);
                    }
                    float width = Float.intBitsToFloat((int) (scope.size() >> 32));
                    float height = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                    // Setup waits for a cached seed; until one exists, initialized stays false,
                    // this block is retried each frame and nothing drifts.
                    if (!layer.initialized) {
                        layer.width = width;
                        layer.height = height;
                        layer.density = scope.density();
                        layer.fontScale = scope.fontScale();
                        Long seed = layer.config.cachedSeed;
                        if (seed != null) {
                            // Seeding from the cached seed recreates the same sky layout for the
                            // same seed.
                            XorShiftRandom random = UtilsKt.randomForSeed(seed);
                            float[] starY = layer.starY;
                            float[] starX = layer.starX;
                            ColorValue[] blobColors = layer.blobColors;
                            float[] blobRadii = layer.blobRadii;
                            // The shorter side sets blob and cluster sizes, so layouts scale with
                            // the smaller dimension.
                            float min = Math.min(layer.width, layer.height);
                            for (int blob = 0; blob < 4; blob++) {
                                layer.blobX[blob] = random.nextFloat() * layer.width;
                                layer.blobY[blob] = random.nextFloat() * layer.height;
                                // Blob radius is 0.3 to 0.55 of the shorter side, times 1.5; with
                                // a 400 px shorter side that is 180 to 330 px.
                                blobRadii[blob] = (random.nextFloat() * 0.25F + 0.3F) * min * 1.5F;
                                layer.blobAlpha[blob] = ComposeUtils.scaledOffset(random, 0.07F, 0.07F);
                                layer.blobDriftX[blob] = ComposeUtils.scaledOffset(random, 0.5F, -0.25F);
                                layer.blobDriftY[blob] = ComposeUtils.scaledOffset(random, 0.5F, -0.25F);
                                layer.blobPhase[blob] = random.nextFloat() * 2.0F * 3.1415927F;
                                layer.blobSpeed[blob] = ComposeUtils.scaledOffset(random, 0.10000001F, 0.08F);
                                List palette = SkyPalette.blobColors;
                                // Blob colours cycle through the palette by index.
                                blobColors[blob] = (ColorValue) palette.get(blob % palette.size());
                                BlobShader[] shaders = layer.blobShaders;
                                ColorValue color = blobColors[blob];
                                long colorValue = color.value;
                                shaders[blob] = SkyLayer.blobShader(blobRadii[blob], colorValue);
                            }
                            // cluster centres and radii
                            float[] clusterX = new float[6];
                            for (int cluster = 0; cluster < 6; cluster++) {
                                clusterX[cluster] = random.nextFloat() * layer.width;
                            }
                            float[] clusterY = new float[6];
                            for (int cluster = 0; cluster < 6; cluster++) {
                                clusterY[cluster] = random.nextFloat() * layer.height;
                            }
                            float[] clusterRadius = new float[6];
                            for (int cluster = 0; cluster < 6; cluster++) {
                                clusterRadius[cluster] = (random.nextFloat() * 0.1F + 0.12F) * min;
                            }
                            // Each of the 200 stars has an even chance of being placed around one
                            // of the six clusters or anywhere on the canvas.
                            for (int star = 0; star < 200; star++) {
                                if (random.nextFloat() < 0.5F) {
                                    int cluster = random.nextInt(6);
                                    float angle = random.nextFloat() * 2.0F * 3.1415927F;
                                    // Raising the draw to 0.6 keeps stars closer to the cluster
                                    // centre than an even spread over its area would.
                                    float distance = (float) Math.pow(random.nextFloat(), 0.6000000238418579)
                                            * clusterRadius[cluster];
                                    float baseX = clusterX[cluster];
                                    double angleValue = angle;
                                    float x = (float) Math.cos(angleValue) * distance + baseX;
                                    float layerWidth = layer.width;
                                    // The double modulo wraps a position that left the canvas back
                                    // onto it: x = -30 with width 400 gives -30 % 400 = -30, then
                                    // 370.
                                    starX[star] = (x % layerWidth + layerWidth) % layerWidth;
                                    float baseY = clusterY[cluster];
                                    float y = (float) Math.sin(angleValue) * distance + baseY;
                                    float layerHeight = layer.height;
                                    starY[star] = (y % layerHeight + layerHeight) % layerHeight;
                                } else {
                                    starX[star] = random.nextFloat() * layer.width;
                                    starY[star] = random.nextFloat() * layer.height;
                                }
                                // weighted pick of the star kind
                                float pick = random.nextFloat();
                                // Subtracts each kind's weight in turn until the pick falls inside
                                // one; if rounding leaves it past all four weights, it falls back
                                // to kind 3.
                                int kind = 0;
                                while (true) {
                                    if (kind >= 4) {
                                        kind = 3;
                                        break;
                                    }
                                    float weight = StarKinds.kindWeights[kind];
                                    if (pick < weight) {
                                        break;
                                    }
                                    pick -= weight;
                                    kind++;
                                }
                                layer.starKinds[star] = kind;
                                int[] variants = layer.starVariants;
                                float variantPick = random.nextFloat();
                                // The variant is picked the same way from the chosen kind's own
                                // weights, falling back to its last variant.
                                float[] weights = StarKinds.variantWeights[kind];
                                int length = weights.length;
                                int variant = 0;
                                while (true) {
                                    if (variant >= length) {
                                        variant = weights.length - 1;
                                        break;
                                    }
                                    float weight = weights[variant];
                                    if (variantPick < weight) {
                                        break;
                                    }
                                    variantPick -= weight;
                                    variant++;
                                }
                                variants[star] = variant;
                                float[] brightness = layer.starBrightness;
                                float base = 0.29999995F;
                                brightness[star] = ComposeUtils.scaledOffset(random, 0.29999995F, 0.85F);
                                float[] sizes = layer.starSizes;
                                float size;
                                float spread;
                                if (kind != 0) {
                                    if (kind != 1) {
                                        size = kind != 2 ? ComposeUtils.scaledOffset(random, 0.35F, 0.35F)
                                                : ComposeUtils.scaledOffset(random, 0.35000002F, 0.5F);
                                    } else {
                                        spread = 0.6F;
                                        size = ComposeUtils.scaledOffset(random, base, spread);
                                    }
                                } else {
                                    spread = 0.8F;
                                    base = 0.19999999F;
                                    size = ComposeUtils.scaledOffset(random, base, spread);
                                }
                                sizes[star] = size;
                                float speed;
                                // Kind 0 stars move more slowly than all other kinds.
                                if (kind == 0) {
                                    speed = ComposeUtils.scaledOffset(random, 0.10000001F, 0.08F);
                                } else {
                                    speed = ComposeUtils.scaledOffset(random, 0.4F, 0.15F);
                                }
                                float heading = random.nextFloat() * 2.0F * 3.1415927F;
                                float[] driftX = layer.starDriftX;
                                double headingValue = heading;
                                driftX[star] = (float) Math.cos(headingValue) * speed;
                                layer.starDriftY[star] = (float) Math.sin(headingValue) * speed;
                                // the values below are drawn only to advance the generator
                                random.nextFloat();
                                // Which extra values are drawn depends on the kind: kind 0 always
                                // takes two, kind 1 takes a check draw and two more 40% of the
                                // time, kind 2 a check and two more 8% of the time, and kind 3
                                // none.
                                if (kind == 0 || (kind != 1 ? kind == 2 && random.nextFloat() < 0.08F
                                        : random.nextFloat() < 0.4F)) {
                                    random.nextInt(16);
                                    random.nextInt(16);
                                }
                            }
                            // The only place the layer becomes initialized; after this, size
                            // changes take the rescaling branch instead.
                            layer.initialized = true;
                        }
                    } else if (width != layer.width || height != layer.height || scope.density() != layer.density
                            || scope.fontScale() != layer.fontScale) {
                        float oldWidth = layer.width;
                        // Only a width or height change moves anything; a density or font-scale
                        // change alone just records the new values.
                        boolean resized = !(width == oldWidth && height == layer.height);
                        float oldHeight = layer.height;
                        layer.width = width;
                        layer.height = height;
                        layer.density = scope.density();
                        layer.fontScale = scope.fontScale();
                        if (resized) {
                            // Positions scale by the size ratio and blob radii by the smaller
                            // ratio, so 400 × 800 turning into 800 × 800 doubles x positions and
                            // keeps radii; the blob shaders are rebuilt for the new radii.
                            float scaleX = layer.width / oldWidth;
                            float scaleY = layer.height / oldHeight;
                            for (int star = 0; star < 200; star++) {
                                layer.starX[star] *= scaleX;
                                layer.starY[star] *= scaleY;
                            }
                            for (int blob = 0; blob < 4; blob++) {
                                layer.blobX[blob] *= scaleX;
                                layer.blobY[blob] *= scaleY;
                                float[] blobRadii = layer.blobRadii;
                                float oldRadius = blobRadii[blob];
                                blobRadii[blob] = Math.min(scaleX, scaleY) * oldRadius;
                                BlobShader[] shaders = layer.blobShaders;
                                ColorValue color = layer.blobColors[blob];
                                long colorValue = color.value;
                                shaders[blob] = SkyLayer.blobShader(layer.blobRadii[blob], colorValue);
                            }
                        }
                    }

                    // drift blobs and stars with a slowly turning wind, wrapping at the edges
                    float lastTime = layer.lastTime;
                    float delta;
                    // A negative lastTime marks the first frame, which moves nothing; later deltas
                    // are capped at 0.25 s so a long pause does not make things jump.
                    if (lastTime < 0.0F) {
                        delta = 0.0F;
                    } else {
                        delta = FloatMath.clamp(time - lastTime, 0.0F, 0.25F);
                    }
                    layer.lastTime = time;
                    if (delta != 0.0F && layer.initialized) {
                        // The wind turns at 0.04 rad per second, a full turn about every 157 s,
                        // with strength 0.4.
                        double windAngle = 0.04F * time;
                        float windX = (float) Math.cos(windAngle) * 0.4F;
                        float windY = (float) Math.sin(windAngle) * 0.4F;
                        for (int blob = 0; blob < 4; blob++) {
                            float[] blobX = layer.blobX;
                            float oldX = blobX[blob];
                            // Blobs move with half the wind plus their own drift, stars with the
                            // full wind plus theirs, all in dp per second scaled by density.
                            float stepX = ComposeUtils.fusedMulAdd(windX, 0.5F, layer.blobDriftX[blob], delta);
                            float layerDensity = layer.density;
                            blobX[blob] = stepX * layerDensity + oldX;
                            float[] blobY = layer.blobY;
                            float oldY = blobY[blob];
                            blobY[blob] = (windY * 0.5F + layer.blobDriftY[blob]) * delta * layerDensity + oldY;
                            float blobRadius = layer.blobRadii[blob];
                            float currentX = blobX[blob];
                            // A blob that drifts fully past one edge reappears just beyond the
                            // opposite edge, so it slides back in.
                            float minEdge = -blobRadius;
                            if (currentX < minEdge) {
                                blobX[blob] = layer.width + blobRadius;
                            }
                            if (blobX[blob] > layer.width + blobRadius) {
                                blobX[blob] = minEdge;
                            }
                            if (blobY[blob] < minEdge) {
                                blobY[blob] = layer.height + blobRadius;
                            }
                            if (blobY[blob] > layer.height + blobRadius) {
                                blobY[blob] = minEdge;
                            }
                        }
                        for (int star = 0; star < 200; star++) {
                            float[] starX = layer.starX;
                            float oldX = starX[star];
                            float stepX = (layer.starDriftX[star] + windX) * delta;
                            float layerDensity = layer.density;
                            starX[star] = stepX * layerDensity + oldX;
                            float[] starY = layer.starY;
                            float oldY = starY[star];
                            starY[star] = (layer.starDriftY[star] + windY) * delta * layerDensity + oldY;
                            float x = starX[star];
                            // Stars wrap by one canvas width or height, which the 0.25 s cap on
                            // delta keeps sufficient.
                            if (x < 0.0F) {
                                starX[star] = x + layer.width;
                            }
                            float wrappedX = starX[star];
                            float layerWidth = layer.width;
                            if (wrappedX > layerWidth) {
                                starX[star] = wrappedX - layerWidth;
                            }
                            float y = starY[star];
                            if (y < 0.0F) {
                                starY[star] = y + layer.height;
                            }
                            float wrappedY = starY[star];
                            float layerHeight = layer.height;
                            if (wrappedY > layerHeight) {
                                starY[star] = wrappedY - layerHeight;
                            }
                        }
                    }
                    float fadeOut = FloatMath.clamp(((Number) fade.get()).floatValue(), 0.0F, 1.0F);
                    // Cloud cover, kept within 0 to 0.99, dims the sky by 0.65 times cover^1.5:
                    // cover 0.5 gives about 0.77 and 0.99 about 0.36.
                    float weatherDim = 1.0F
                            - (float) Math.pow(FloatMath.clamp(value.cloudCover, 0.0F, 0.99F), 1.5) * 0.65F;
                    float sheetDim;
                    // An expanding or collapsing sheet dims the sky by at most 10%; a hidden one
                    // does not dim it.
                    if (!sheet.hidden) {
                        if (sheet.expanding) {
                            sheetDim = 1.0F - 0.1F * (sheet.dragging && !isStatic
                                    ? UtilsKt.easeInOut((sheet.dragProgress - 0.5F) / 2.0F) : sheet.expandProgress);
                        } else if (sheet.collapsing && !sheet.locked) {
                            sheetDim = UtilsKt.easeInOut(sheet.collapseProgress / 2.0F) * 0.1F + 0.9F;
                        } else {
                            sheetDim = 1.0F;
                        }
                    } else {
                        sheetDim = 1.0F;
                    }
                    float dim = weatherDim * sheetDim;
                    // Live frames move the dim toward its target at a rate of 3 per second; the
                    // first frame, marked by NaN, and static frames take the target at once.
                    if (!Float.isNaN(sheet.lastDim) && !isStatic) {
                        float lastDim = sheet.lastDim;
                        dim = ComposeUtils.mulDiffAdd(1.0F, (float) Math.exp(-sheet.deltaTime * 3.0F), dim - lastDim,
                                lastDim);
                    }
                    sheet.lastDim = dim;
                    float lastTiltTime = tilt.lastTime;
                    float noFling = 0.0F;
                    // Tilt follows its target at a rate of 7 per second: at 60 fps, easing is 1 -
                    // e^(-0.117) ≈ 0.11 of the remaining gap per frame.
                    float tiltDelta = lastTiltTime < 0.0F ? 0.0F : FloatMath.clamp(time - lastTiltTime, 0.0F, 0.25F);
                    tilt.lastTime = time;
                    float easing = 1.0F - (float) Math.exp(-tiltDelta * 7.0F);
                    float currentX = tilt.currentX;
                    tilt.currentX = ComposeUtils.mulDiffAdd(tilt.targetX, currentX, easing, currentX);
                    float currentY = tilt.currentY;
                    tilt.currentY = ComposeUtils.mulDiffAdd(tilt.targetY, currentY, easing, currentY);
                    tilt.idle = !tilt.isActive();
                    // Full tilt shifts the scene by up to 9 dp.
                    float maxShift = scope.toPx(9.0F);
                    long currentTimeMillis = System.currentTimeMillis();
                    // The sheet offset and its offset plus fling distance are both turned into
                    // fractions of the canvas height.
                    float topFraction = sheet.offset / Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                    float offset = sheet.offset;
                    FlingState fling = sheet.fling;
                    float sheetFraction = ((fling != null ? fling.distance : noFling) * sheet.flingScale + offset)
                            / Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                    float shiftX = tilt.currentX * maxShift;
                    float shiftY = tilt.currentY * maxShift;
                    // All frame fields must be set before the animator runs, since it draws the
                    // scene from them.
                    frame.phase = time;
                    frame.frameTime = currentTimeMillis;
                    boolean staticFrame = frame.instant = isStatic;
                    frame.lowFraction = topFraction;
                    frame.highFraction = sheetFraction;
                    frame.visibility = dim;
                    frame.dim = 1.0F - fadeOut;
                    frame.shiftX = shiftX;
                    frame.shiftY = shiftY;
                    frame.animator.map(scope);
                    // Only live frames request further frames.
                    if (!staticFrame) {
                        // once the sky has settled, drop to slow frames or stop requesting them
                        SkyConfig loadedConfig = layer.config;
                        // Once the seed bitmaps have been loaded for 2.8 s and the sheet is not
                        // scrolling, a fully faded sky stops requesting frames and an idle tilt
                        // drops to the slow style; otherwise the live style is kept.
                        if (loadedConfig.loadedAt != 0L && currentTimeMillis - loadedConfig.loadedAt >= 2800L
                                && !sheet.isScrolling()) {
                            if (fadeOut <= 0.01F) {
                                style = null;
                            } else if (!tilt.isActive()) {
                                style = AnimationStyle.Slow;
                            }
                        }
                        if (style != null) {
                            sampler.frameTime(style);
                        }
                    }
                    return UnitSingleton.INSTANCE;
                }
            case 1:
                return drawOrbit(argument);
            default:
                {
                    // Handles a picked model name; with null settings, a name already in the
                    // recent list, or skip set, nothing changes.
                    ModelSettings settings = (ModelSettings) this.subject;
                    boolean skip = this.flag;
                    ChatController controller = (ChatController) this.target;
                    ServiceRepository repository = (ServiceRepository) this.state;
                    Mapper2 showDialog = (Mapper2) this.holder;
                    Resources resources = (Resources) this.resource;
                    ScopeHandle scope = (ScopeHandle) this.context;
                    SettingsStore store = (SettingsStore) this.provider;
                    Mapper2 onSaved = (Mapper2) this.model;
                    Mapper2 onDone = (Mapper2) this.sink;
                    String picked = (String) argument;
                    if (settings != null) {
                        List recent = settings.recentModels;
                        if (!recent.contains(picked) && !skip) {
                            // Recent models are stored either in the first ModelSettings entry of
                            // the entries list or, when there is no list, directly in the
                            // settings.
                            AppSettings current = SettingsAccess.settingsOf(controller);
                            List entries = current.entries;
                            AppSettings updated;
                            if (entries != null) {
                                // Finds the index of the first entry whose payload is
                                // ModelSettings, or -1 when none is.
                                Iterator iterator = entries.iterator();
                                int index = 0;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    if (((SettingsEntry) iterator.next()).payload instanceof ModelSettings) {
                                        break;
                                    }
                                    index++;
                                }
                                // The list is copied and one entry replaced. Appending the pick
                                // and keeping the last 20 caps the recent list: 20 names plus the
                                // pick drop the oldest.
                                ArrayList list = new ArrayList<>(entries);
                                list.set(index,
                                        SettingsEntry.copy((SettingsEntry) list.get(index), null,
                                        ModelSettings.copy(settings, null, null, null, null, null,
                                        CollectionUtils.takeLast(20, CollectionsHelpers.plus(recent, picked)), null, 95), 3));
                                updated = AppSettings.copy(current, null, false, false, null, null, false, false, list,
                                        null, null, false, 3839);
                            } else {
                                updated = AppSettings.copy(current, null, false, false, null,
                                        ModelSettings.copy(settings, null, null, null, null, null,
                                        CollectionUtils.takeLast(20, CollectionsHelpers.plus(recent, picked)), null, 95),
                                        false, false, null, null, null, false, 4079);
                            }
                            // The do-while stops at the first selected provider and leaves
                            // candidate null when none is selected.
                            Iterator providers = repository.providers().iterator();
                            Object candidate;
                            do {
                                if (!providers.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = providers.next();
                            } while (!((Provider) candidate).selected);
                            Provider selected = (Provider) candidate;
                            String providerId;
                            // Without a selected provider or its id, a fixed default id is used.
                            if (selected == null || (providerId = selected.id) == null) {
                                providerId = "anthropic";
                            }
                            String paidProvider = updated.findPaidProvider(providerId,
                                    new ProviderLookup(repository, 4), new ProviderLookup(repository, 3));
                            // A non-null paid provider means the switch must be confirmed; its
                            // display name is looked up, falling back to the raw id.
                            if (paidProvider != null) {
                                Object match = null;
                                Iterator all = repository.providers().iterator();
                                while (all.hasNext()) {
                                    Object next = all.next();
                                    if (ValueHelpers.equalsNullSafe(((Provider) next).id, paidProvider)) {
                                        match = next;
                                        break;
                                    }
                                }
                                Provider provider = (Provider) match;
                                String name;
                                if (provider == null || (name = provider.displayName) == null) {
                                    name = paidProvider;
                                }
                                // switching to a paid provider needs confirmation first
                                showDialog.map(new ConfirmDialog(resources.getString(R.string.au_paid_q),
                                        resources.getString(R.string.au_paid_body, name),
                                        resources.getString(R.string.au_paid_ok), false,
                                        new PaidSwitchAction(scope, store, controller, updated, paidProvider, onSaved,
                                        picked, onDone, resources)));
                            } else {
                                // With no paid provider involved, the save task is launched
                                // directly in the given scope.
                                LaunchHelpers.launch(scope, null, new ApplySettingsTask(store, controller, updated,
                                        paidProvider, onSaved, picked, onDone, resources, null), 3);
                            }
                        }
                    }
                    return UnitSingleton.INSTANCE;
                }
        }
    }
}
