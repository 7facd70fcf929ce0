package app.bridge

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.behavior.SwipeDismissBehavior
import org.mitetro.accounts.box.activity.MainActivity

// The library members ObjectBridge calls under their short names, handed on to the real public members.

/** Fragment.getActivity. */
internal fun Fragment.t(): FragmentActivity? = activity

/** Fragment.getString. */
internal fun Fragment.y(resId: Int): String = getString(resId)

/** Fragment.startActivity. */
internal fun Fragment.i0(intent: Intent) = startActivity(intent)

/** Runs a package inside a space (MainActivity.startInstall). */
internal fun MainActivity.startOperation(userId: Int, pkg: String, forceStop: Boolean, result: Int, listener: W3.l_2?) =
    startInstall(userId, pkg, forceStop, result, listener)

/** SwipeDismissBehavior.canSwipeDismissView. */
internal fun SwipeDismissBehavior<*>.w(view: View): Boolean = canSwipeDismissView(view)

/** SwipeDismissBehavior.swipeDirection (package-private in the library, so read reflectively). */
internal val SwipeDismissBehavior<*>.e: Int
    get() = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").let { it.isAccessible = true; it.getInt(this) }

/** SwipeDismissBehavior.getListener. */
internal val SwipeDismissBehavior<*>.b: SwipeDismissBehavior.OnDismissListener?
    get() = listener

