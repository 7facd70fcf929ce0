/*
 * Choreographer frame callback that only stores the timestamp of the most recent frame it was
 * given.
 */
package frames;

import android.view.Choreographer;

/** Kind 1: the frame callback of a frame-callback provider; records the last frame time. */
public final class FrameTask implements Choreographer.FrameCallback {
    public final int kind;
    public final Object owner;
    public long lastFrameTimeNanos;

    public FrameTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // Overwritten on every frame; it reads 0 until the first doFrame call.
        lastFrameTimeNanos = frameTimeNanos;
    }
}
