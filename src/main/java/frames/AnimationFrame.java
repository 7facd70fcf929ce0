/*
 * Keyframe value pair whose only behaviour is telling whether the value changes across the frame.
 */
package frames;

import java.util.Objects;

/** One keyframe of an animated value: start and end value; static when both are equal. */
public class AnimationFrame {
    public final Object startValue;
    public final Object endValue;

    public AnimationFrame(Object startValue, Object endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public boolean isStatic() {
        // Objects.equals is null-safe, so two null values also count as static.
        return Objects.equals(startValue, endValue);
    }
}
