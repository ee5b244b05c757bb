package unnamed;

import java.util.Random;

/**
 * The sky's sprites as SeedBitmapSupplier renders them off the main thread, splatted into a LightGrid: the star atlas
 * (four kinds of star, BlurTileRenderer.OFFSETS their glow, six twinkle frames each weighted by BlurTileRenderer.WEIGHTS)
 * and the seven tiles of the drops, drawn from the seed so that a seed always gives the same sky.
 */
public final class SkyTiles {
    private SkyTiles() {
    }

    /** The star atlas at a scale (pixels per dp): kind k's six frames in row k, each tile's half edge in its offsets. */
    public static BlurAtlas createRenderer(float scale) {
        float[] halfEdges = new float[4];
        int[] edges = new int[4];
        int width = 0;
        int height = 0;
        for (int kind = 0; kind < 4; kind++) {
            edges[kind] = Math.max(3, (int) Math.ceil(64.0f * scale * BlurTileRenderer.OFFSETS[kind]));
            halfEdges[kind] = edges[kind] / 2.0f;
            width = Math.max(width, 6 * edges[kind]);
            height += edges[kind];
        }
        LightGrid grid = new LightGrid(width, height);
        Spring3 white = new Spring3(1.0f, 1.0f, 1.0f);
        int[] rects = new int[24 * 3];
        int top = 0;
        for (int kind = 0; kind < 4; kind++) {
            int edge = edges[kind];
            for (int frame = 0; frame < 6; frame++) {
                int tile = kind * 6 + frame;
                rects[tile * 3] = frame * edge;
                rects[tile * 3 + 1] = top;
                rects[tile * 3 + 2] = edge;
                // Three sigmas reach the tile's edge; the frames' weights average 1/6, so 6 × weight is a frame's shine.
                grid.splatGaussian(frame * edge + edge / 2.0f, top + edge / 2.0f, Math.max(0.5f, edge / 6.0f),
                        6.0f * BlurTileRenderer.WEIGHTS[kind][frame], white, 1.0f, 1.0f, 0.0f);
            }
            top += edge;
        }
        return new BlurAtlas(halfEdges, grid.toPixels(1.0f), rects);
    }

    /** Tile index (0 to 6) of the seed's drops at a scale: a tinted streak, tile 1 a wide round glow. */
    public static TilePixels renderTile(float scale, int index, long seed) {
        Random random = new Random(seed * 31L + index);
        boolean round = index == 1;
        int width = Math.max(4, (int) ((round ? 96.0f : 40.0f) * scale));
        int height = Math.max(4, (int) ((round ? 96.0f : 120.0f) * scale));
        LightGrid grid = new LightGrid(width, height);
        Spring3 tint = new Spring3(0.6f + 0.4f * random.nextFloat(), 0.7f + 0.3f * random.nextFloat(), 1.0f);
        float sigma = width / 6.0f;
        // A streak stretches its splat along its height, leaning a little either way.
        float stretch = round ? 1.0f : height / (float) width;
        float angle = round ? 0.0f : (random.nextFloat() - 0.5f) * 0.2f;
        grid.splatGaussian(width / 2.0f, height / 2.0f, sigma, 0.8f + 0.4f * random.nextFloat(), tint, 1.0f, stretch, angle);
        return grid.toPixels(1.0f);
    }
}
