/*
 * Adds only the int kind beside the inherited keyframe list; both are fixed at construction.
 */
package anim;

import java.util.List;

/** A keyframe animation of a plain value; kind names the value type. */
public final class ValueFrameAnimation extends FrameAnimation {
    public final int kind;

    public ValueFrameAnimation(int kind, List<?> frames) {
        super(frames);
        this.kind = kind;
    }
}
