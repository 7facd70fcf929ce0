/*
 * Implementers supply keyframes, report isStatic, and build a FrameAnimation on request.
 */
package values;

import java.util.List;

import anim.FrameAnimation;

/** A value given by keyframes that can build its animation. */
public interface AnimatedValue {
    List<?> getFrames();

    boolean isStatic();

    FrameAnimation createAnimation();
}
