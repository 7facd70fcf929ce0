/*
 * Subclasses hand their keyframe list to this constructor, which stores that same reference as
 * given.
 */
package anim;

import java.util.List;

/** An animation over a list of keyframes. */
public abstract class FrameAnimation {
    public final List<?> frames;

    protected FrameAnimation(List<?> frames) {
        this.frames = frames;
    }
}
