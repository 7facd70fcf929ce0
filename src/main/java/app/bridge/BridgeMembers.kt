package app.bridge

import com.google.android.material.behavior.SwipeDismissBehavior

/** SwipeDismissBehavior.swipeDirection (package-private in the library, so read reflectively). */
internal val SwipeDismissBehavior<*>.swipeDirection: Int
    get() = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").let { it.isAccessible = true; it.getInt(this) }
