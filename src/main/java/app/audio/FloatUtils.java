/*
 * Treats a float as zero when its magnitude is below 0.00001.
 */
package app.audio;

public class FloatUtils {
    public static boolean isNearZero(float value) {
        return Math.abs(value)<0.00001f;
    }
}
