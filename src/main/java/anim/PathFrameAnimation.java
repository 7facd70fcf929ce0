/*
 * Adds no state of its own; its keyframes live in the base class field.
 */
package anim;

import java.util.List;

/** A keyframe animation along a path. */
public final class PathFrameAnimation extends FrameAnimation {
    public PathFrameAnimation(List<?> frames) {
        super(frames);
    }
}
