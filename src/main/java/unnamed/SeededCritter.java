/*
 * State of one generated critter whose fixed traits come from its seed text. The constructor seeds
 * a random sequence from the text's hash. From the draws it keeps a base scale and a velocity, and
 * turns a random yaw and tilt into a unit direction plus related sine and cosine values. All other
 * fields start empty, NaN or -1 and are public and mutable.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.HashMap;
import java.util.List;

public final class SeededCritter {
    public boolean alive;
    public final float baseScale;
    public List children;
    public final HashMap cache;
    public float[] colors;
    public final float dirX;
    public final float dirY;
    public final float dirZ;
    public float dragX;
    public float dragY;
    public float dragZ;
    public float[] normals;
    public float[] vertices;
    public boolean flipped;
    public float scale;
    public float twist;
    public float wave;

    public final String seedText;

    public float posY;
    public long seedTime;
    public float posX;
    public float sway;
    public float velocityX;
    public float velocityY;
    public final float normalX;
    public final float normalY;
    public float bobPhase;
    public final float tiltCos;
    public final float yawNeg;
    public final float pitchNeg;
    public float phaseX;
    public float phaseY;
    public float spin;
    public float progress;
    public long startTime;
    public float lean;
    public float squash;
    public float jitter;
    public float lift;

    public SeededCritter(String seedText) {
        // A null seed throws NullPointerException before any field is set.
        seedText.getClass();
        this.seedText = seedText;
        // The random sequence is seeded by the text, so the same text always yields the same critter
        eo3 rng = w41.c(seedText.hashCode());
        // Draws that are thrown away still advance the sequence. Removing or reordering any call
        // would shift every later value and change critters for existing seeds.
        rng.c();
        this.baseScale = rng.c();
        rng.c();
        rng.c();
        // Both velocity components are the next draw multiplied by 6.
        this.velocityX = rng.c() * 6.0f;
        this.velocityY = rng.c() * 6.0f;
        rng.c();
        rng.c();
        rng.c();
        rng.b();
        // The yaw size is c()*0.45+0.12, and a second b() draw picks its sign. For example, c() =
        // 0.5 gives ±0.345 radians, and the minimum size is 0.12.
        float yaw = ((rng.c() * 0.45f) + 0.12f) * (rng.b() ? 1.0f : -1.0f);
        float tilt = ComposeUtils.scaledOffset(rng, 0.34f, 0.32f);
        float sinYaw = (float) Math.sin(yaw);
        float cosYaw = (float) Math.cos(yaw);
        float sinTilt = (float) Math.sin(tilt);
        float cosTilt = (float) Math.cos(tilt);
        // The direction (sinYaw·cosTilt, −cosYaw·cosTilt, sinTilt) has length 1. For example, yaw
        // 0 and tilt 0 give (0, −1, 0).
        this.dirX = sinYaw * cosTilt;
        this.dirY = -cosYaw * cosTilt;
        this.dirZ = sinTilt;
        // dirZ equals sinTilt here, so normalX is −sinTilt·sinYaw and normalY is sinTilt·cosYaw.
        this.normalX = -dirZ * sinYaw;
        this.normalY = dirZ * cosYaw;
        this.tiltCos = cosTilt;
        this.yawNeg = -cosYaw;
        this.pitchNeg = -sinYaw;
        this.alive = true;
        this.children = EmptyList.INSTANCE;
        // NaN makes every comparison with these fields false until code assigns a real value.
        this.twist = Float.NaN;
        this.sway = Float.NaN;
        this.wave = Float.NaN;
        this.lean = Float.NaN;
        this.cache = new HashMap<>();
        this.vertices = new float[0];
        this.normals = new float[0];
        this.colors = new float[0];
        // frame and seedTime both start at −1 rather than 0.
        this.frame = -1;
        this.seedTime = -1L;
        this.progress = Float.NaN;
        this.startTime = ColorPalette.accentIndigo;
    }

    public OrbBasisInverse basis;
    public int frame;
    public int stage;
    public boolean visible;
    public DataResult bodyMesh;
    public DataResult finMesh;
}
