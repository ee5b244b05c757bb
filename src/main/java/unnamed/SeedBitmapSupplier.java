/*
 * Supplies one of three deferred computations chosen by kind. Kind 0 returns an animated value
 * faded by scroll position, and kind 1 builds a PaintState from a stored size. Any other kind
 * resolves a persistent random seed and renders up to seven sky tile bitmaps into a SeedHolder at
 * the requested scale. Before each tile it checks the holder's scale and stops as soon as that
 * differs from the requested one. Failures in seed storage, renderer creation, tile rendering and
 * bitmap creation are caught, and the step is skipped.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

public final class SeedBitmapSupplier implements Provider2 {
    public final int kind;
    public final Object primary;
    public final float amount;
    public final Object secondary;

    public SeedBitmapSupplier(float f, int n, Object g, Object dspStage) {
        this.kind = n;
        this.primary = g;
        this.amount = f;
        this.secondary = dspStage;
    }

    public SeedBitmapSupplier(float f, PixelDensity density, IntValueHolder dataSize) {
        this.kind = 1;
        this.amount = f;
        this.primary = density;
        this.secondary = dataSize;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                RequestParams requestParams = (RequestParams) this.primary;
                float f = this.amount;
                AnimatedValueState animatedValueState = (AnimatedValueState) this.secondary;
                // Past the first item, f is used as the offset, so the ratio is 1 and the progress
                // clamps to 1. Example: with f 100 and offset 23, (0.23 - 0.04) / 0.38 gives 0.5.
                float progress = RangeUtils.coerceIn(((requestParams.firstVisibleIndex() > 0 ? f : requestParams.firstVisibleOffset()) / f - 0.04F) / 0.38F, 0.0F, 1.0F);
                // smoothstep fade of the animated value
                return ((Number) animatedValueState.getValue()).floatValue() * (1.0F - (3.0F - progress * 2.0F) * (progress * progress));
            }
            case 1: {
                float f = this.amount;
                PixelDensity density = (PixelDensity) this.primary;
                IntValueHolder dataSize = (IntValueHolder) this.secondary;
                // A size of 0 gives f + 132. Otherwise the size is converted from pixels to dp and
                // 8 is added; for example, a size equal to 100 dp gives 108.
                float height = dataSize.getIntValue() == 0 ? f + 132.0F : 8.0F + density.pxToDp(dataSize.getIntValue());
                return new PaintState(height);
            }
            default: {
                SeedHolder seedHolder = (SeedHolder) this.primary;
                float f = this.amount;
                Context context = (Context) this.secondary;
                // The seed is resolved once and cached on the holder. It comes from the private
                // "sky" preferences when present; otherwise a random value is created and saved
                // there. If the preferences throw, a random seed is used that is not saved.
                Long cachedSeed = seedHolder.cachedSeed;
                int n = 0;
                long seed;
                if (cachedSeed != null) {
                    seed = cachedSeed;
                } else {
                    Object stored;
                    try {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("sky", 0);
                        long value;
                        if (sharedPreferences.contains("seed")) {
                            value = sharedPreferences.getLong("seed", 0L);
                        } else {
                            RandomSourceDefault defaultSource = RandomSource.DEFAULT;
                            value = RandomSource.shared.random().nextLong();
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putLong("seed", value);
                            editor.apply();
                        }
                        stored = value;
                    } catch (Throwable e) {
                        stored = new ResultFailure(e);
                    }
                    Long storedSeed = (Long) (stored instanceof ResultFailure ? null : stored);
                    if (storedSeed != null) {
                        seed = storedSeed;
                    } else {
                        RandomSourceDefault defaultSource = RandomSource.DEFAULT;
                        seed = RandomSource.shared.random().nextLong();
                    }
                    seedHolder.cachedSeed = seed;
                }
                Object renderer;
                try {
                    renderer = new BlurTileRenderer(SkyTiles.createRenderer(f));
                } catch (Throwable e) {
                    renderer = new ResultFailure(e);
                }
                BlurTileRenderer blurTileRenderer = (BlurTileRenderer) (renderer instanceof ResultFailure ? null : renderer);
                // The new renderer is kept only if it was created and the holder still wants this
                // scale.
                if (blurTileRenderer != null && seedHolder.scale == f) {
                    seedHolder.blurRenderer = blurTileRenderer;
                }
                // render the tiles while the requested scale is still current
                while (true) {
                    // The scale is read again before each tile. Example: if it changes after tile
                    // 3, tiles 0 to 3 may be replaced and the method returns without setting
                    // loadedAt.
                    float scale = seedHolder.scale;
                    if (n < 7) {
                        if (scale == f) {
                            Object tile;
                            try {
                                // Each tile depends on the scale, its index from 0 to 6, and the
                                // seed, so the same seed reproduces the same tiles.
                                tile = SkyTiles.renderTile(f, n, seed);
                            } catch (Throwable e) {
                                tile = new ResultFailure(e);
                            }
                            if (tile instanceof ResultFailure) {
                                tile = null;
                            }
                            TilePixels pixels = (TilePixels) tile;
                            // A failed tile or bitmap leaves the previous entry at that index
                            // unchanged.
                            if (pixels != null) {
                                Object created;
                                try {
                                    created = Bitmap.createBitmap(pixels.colors, pixels.width, pixels.height, Bitmap.Config.ARGB_8888);
                                } catch (Throwable e) {
                                    created = new ResultFailure(e);
                                }
                                if (created instanceof ResultFailure) {
                                    created = null;
                                }
                                Bitmap bitmap = (Bitmap) created;
                                if (bitmap != null) {
                                    // The bitmap is prepared for drawing before it is published in
                                    // the holder's list.
                                    bitmap.prepareToDraw();
                                    seedHolder.bitmaps.set(n, bitmap);
                                }
                            }
                            n++;
                            continue;
                        }
                    } else if (scale == f) {
                        // The load time is recorded only after all seven tiles were attempted and
                        // the scale still matches.
                        seedHolder.loadedAt = System.currentTimeMillis();
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
