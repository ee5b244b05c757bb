package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One item orbiting the ring HUD (ProgressRingHud): a project with its sessions, drawn as a body
 * whose session dots circle it, with a name and status label in its slot (0 to 3). NaN marks a
 * position or radius not yet placed; the dot arrays and dot states are sized per session.
 */
public final class OrbitItem {
    public String name;
    public float hue;
    public StatusInfo status;
    public List sessions = new ArrayList();
    public int slot;
    public float slotPhase;
    public float orbitPhase;
    public float tilt;
    public float emphasis;
    public long color;
    public boolean needsYou;
    public boolean busy;
    public float totalRate;
    public float visibility;
    public float depth;
    public float screenX = Float.NaN;
    public float screenY = Float.NaN;
    public float ringRadius = Float.NaN;
    public float targetRingRadius = Float.NaN;
    public float baseRadius = Float.NaN;
    public float radius;
    public float orbitRadius;
    public float spin;
    public float spinAngle;
    public float axisAX;
    public float axisAY;
    public float axisAZ;
    public float axisBX;
    public float axisBY;
    public float ringAxisX;
    public float ringAxisY;
    public float[] dotX = new float[0];
    public float[] dotY = new float[0];
    public float[] dotDepth = new float[0];
    public final HashMap dotStates = new HashMap();
    public DataResult nameText;
    public DataResult statusText;
    public long statusKey = -1L;
    public int labelMaxWidth = -1;
    public float labelX;
    public float labelY;
    public float labelWidth;
    public float labelHeight;
    public float labelAlpha;

    /**
     * A new item for id (a project's name, its label too), seeded by it as the first commit's seeded item
     * (SeededCritter, the same item under the names its own file gives) is: its hue, the phases its dots and its spin
     * start at, the plane its dots orbit in (axisA, axisB) and the axis its body turns on (ringAxis, with tilt its depth).
     */
    public OrbitItem(String id) {
        SeededCritter seed = new SeededCritter(id);
        name = id;
        hue = seed.baseScale;
        orbitPhase = seed.velocityX;
        spinAngle = seed.velocityY;
        axisAX = seed.dirX;
        axisAY = seed.dirY;
        axisAZ = seed.dirZ;
        axisBX = seed.yawNeg;
        axisBY = seed.pitchNeg;
        ringAxisX = seed.normalX;
        ringAxisY = seed.normalY;
        tilt = seed.tiltCos;
    }
}
