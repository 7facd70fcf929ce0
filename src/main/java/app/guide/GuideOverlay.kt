/*
 * Adds a full-screen SpotlightView to the activity's decor view and returns a Handle that owns it.
 * stop removes the view, and showing checks whether it still has a parent. The hole is measured
 * again from the target's current position on each draw and each touch. The view consumes every
 * touch, so nothing beneath it gets events while it is up.
 */
package app.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import loading.LoadingTask
import timing.Timer

/**
 * First-use guide: dims the activity's window and cuts a spotlight around the target view. A tap
 * inside the spotlight passes the click on to the target; any tap closes the guide and then tells
 * [show]'s onTapClose.
 */
object GuideOverlay {

    /** Shows the guide over [activity] pointing at [target]; null for either shows nothing. */
    @JvmStatic
    fun show(target: View?, activity: Activity?, onTapClose: (() -> Unit)? = null): Handle {
        val handle = Handle()
        // These cases still return a Handle, with no overlay: stop on it does nothing and showing
        // reports false.
        if (target == null || activity == null || activity.isFinishing) return handle
        val decor = activity.window?.decorView as? ViewGroup ?: return handle
        val overlay = SpotlightView(activity, target, handle, onTapClose)
        decor.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Set only after addView, so a Handle holds an overlay only when one was attached.
        handle.overlay = overlay
        return handle
    }

    /** Whether the guide of [handle] is still on screen (a tap or stop() closes it). */
    @JvmStatic
    fun showing(handle: Timer?): Boolean = (handle as? Handle)?.overlay?.parent != null

    /** The shown guide: stop() removes it from the window, release() drops the views. */
    class Handle : LoadingTask, Timer {
        /**
         * Null until show attaches a view and again after release; stop needs it to find the view
         * to remove.
         */
        var overlay: View? = null

        override fun stop() {
            val view = overlay ?: return
            (view.parent as? ViewGroup)?.removeView(view)
        }

        override fun release() {
            overlay = null
        }
    }

    @SuppressLint("ViewConstructor")
    private class SpotlightView(context: Context, val target: View, val handle: Handle, val onTapClose: (() -> Unit)?) : View(context) {
        private val dim = Paint().apply { color = Color.argb(0xB0, 0, 0, 0) }
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        private val hole = RectF()

        init {
            // Software layer so that the CLEAR-mode round rect erases the dim pixels of this
            // view's own layer instead of the window beneath.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            isClickable = true
        }

        private fun locateTarget() {
            val targetPos = IntArray(2)
            val selfPos = IntArray(2)
            target.getLocationInWindow(targetPos)
            getLocationInWindow(selfPos)
            // The hole is the target's offset relative to this view plus 12 dp on each side: a 100
            // × 40 px target at density 2 gets a 148 × 88 px hole.
            val pad = 12 * resources.displayMetrics.density
            val left = (targetPos[0] - selfPos[0]).toFloat()
            val top = (targetPos[1] - selfPos[1]).toFloat()
            hole.set(left - pad, top - pad, left + target.width + pad, top + target.height + pad)
        }

        override fun onDraw(canvas: Canvas) {
            locateTarget()
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dim)
            // Radius is half the hole's height, so the short ends are fully round: an 88 px high
            // hole gets 44 px corners.
            val radius = hole.height() / 2
            canvas.drawRoundRect(hole, radius, radius, clear)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Only the finger lift acts; down and move are consumed by the return true below
            // without effect.
            if (event.action == MotionEvent.ACTION_UP) {
                locateTarget()
                val insideTarget = hole.contains(event.x, event.y)
                // The guide closes and onTapClose runs before the target's click, so the callback
                // sees the guide already gone.
                handle.stop()
                onTapClose?.invoke()
                if (insideTarget) target.performClick()
            }
            return true
        }
    }
}
