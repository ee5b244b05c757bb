/*
 * Vector group holding a name, rotation, pivot, scale, translation and clip path data, plus an
 * empty children list made for each instance. defaultsMask marks which arguments are replaced by
 * defaults, one bit per parameter in order.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;

public final class VectorGroup {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translateX;
    public final float translateY;
    public final List clipPathData;
    public final ArrayList children;

    public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translateX, float translateY, List clipPathData, int defaultsMask) {
        // Bit n replaces the parameter at position n, so mask 48, which is 16 plus 32, resets both
        // scales to 1.0f and keeps every other value passed in.
        if ((defaultsMask & 1) != 0) {
            name = "";
        }
        if ((defaultsMask & 2) != 0) {
            rotation = 0.0f;
        }
        if ((defaultsMask & 4) != 0) {
            pivotX = 0.0f;
        }
        if ((defaultsMask & 8) != 0) {
            pivotY = 0.0f;
        }
        if ((defaultsMask & 16) != 0) {
            // Scale defaults to 1, which leaves size unchanged, while rotation, pivot and
            // translation default to 0.
            scaleX = 1.0f;
        }
        if ((defaultsMask & 32) != 0) {
            scaleY = 1.0f;
        }
        if ((defaultsMask & 64) != 0) {
            translateX = 0.0f;
        }
        if ((defaultsMask & 128) != 0) {
            translateY = 0.0f;
        }
        // Bit 256 gives an empty clip path list.
        if ((defaultsMask & 256) != 0) {
            int defaultFlags = VectorDefaults.DEFAULT_FLAGS;
            clipPathData = EmptyList.INSTANCE;
        }
        // children always starts empty and is a mutable ArrayList, so entries can be added after
        // construction.
        ArrayList arrayList = new ArrayList();
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
        this.clipPathData = clipPathData;
        this.children = arrayList;
    }
}
