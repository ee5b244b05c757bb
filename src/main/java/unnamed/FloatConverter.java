/*
 * Converts a float value between px and dp in either direction.
 */
package unnamed;

public interface FloatConverter {
    float convertToPx(float f);

    float convertToDp(float f);
}
