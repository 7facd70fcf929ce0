/*
 * Wraps a single object of whatever type the caller picks and implements many unrelated callback,
 * builder and helper interfaces by casting that object to the type each method needs. An instance
 * therefore only works for the methods that match what it wraps, and any other call fails with a
 * ClassCastException. The kind and clip constructors create the wrapped object themselves, while
 * the other constructors take it from the caller. Uses include building content info, swipe
 * dismissal, countdown button text, link clicks, frame animation, focus handling, a URL-keyed file
 * cache named by cacheKey, overlay event forwarding and ad request setup and loading.
 */
package app.bridge

import accessibility.NodeInfo
import accessibility.NodeProviderAdapter
import accessibility.ViewCommand
import ads.ResultCallback
import anim.FrameAnimation
import anim.PathFrameAnimation
import anim.ValueFrameAnimation
import app.accountui.OtpTimerView
import app.util.CountdownListener
import app.util.LinkClickListener
import cache.CacheContext
import client.FlagRegistry
import client.RequestBuilder
import compat.ContentBuilder
import compat.ContentInfoWrapper
import compat.LayoutDirections
import connection.IdleConnectionPool
import consent.ConsentInformation
import contentinfo.ContentInfoApi
import errors.AdError
import events.EventHandler
import executors.BackgroundExecutors
import frames.AnimationFrame
import keyboard.ViewRunnable
import listener.FailureListener
import listener.SuccessListener
import loader.QueryLoadTask
import overlay.OverlayEventSink
import platform.PlatformContentInfo
import query.QueryCallback
import request.AdRequest
import results.LoadResult
import tasks.TaskScheduler
import values.AnimatedValue
import org.mitetro.accounts.box.R
import org.mitetro.accounts.box.activity.MainActivity
import org.mitetro.accounts.box.fragment.dialog.SpaceDetailBottomSheetDialogFragment

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ContentInfo
import android.view.View
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.Aj
import com.google.android.gms.internal.ads.Cv
import com.google.android.gms.internal.ads.M7
import com.google.android.gms.internal.ads.Mp
import com.google.android.gms.internal.ads.az
import com.google.android.gms.internal.ads.bc
import com.google.android.gms.internal.ads.hE
import com.google.android.gms.internal.ads.i8
import com.google.android.gms.internal.ads.jy
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.button.MaterialButton
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

class ObjectBridge : FailureListener, SuccessListener, AnimatedValue, ViewCommand, EventHandler, ContentBuilder, LinkClickListener, jy, CountdownListener {

    /**
     * Holds the object each method casts to its own expected type; it is never checked before the
     * cast, so most methods throw if it is null or of another type.
     */
    var wrapped : Any? = null

    /**
     * Leaves wrapped null, which only suits methods that accept a null target, such as
     * requestInputFocus, or that never read wrapped.
     */
    constructor(): this(null)

    constructor(wrapped : Any?) {
        this.wrapped = wrapped
    }

    // The kind selects which object this bridge creates and wraps.
    constructor(kind: Int) {
        // Kinds 7, 10, 12, 13 and 16 each pick a specific object; any other value, including 0 or
        // a negative number, gives the idle connection pool. For example, kind 12 gives an empty
        // HashMap ready for putAll.
        when (kind) {
            7 -> wrapped = LinkedHashSet<Any>()
            10 -> {
                val builder = RequestBuilder()
                wrapped = builder
                // putAdMobExtras removes this same fixed value again when its extras ask for it.
                builder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
            }
            12 -> wrapped = HashMap<Any, Any>()
            // Messages on this handler are asynchronous, so synchronization barriers on the main
            // looper do not hold them back.
            13 -> wrapped = Handler.createAsync(Looper.getMainLooper())
            16 -> wrapped = NodeProviderAdapter(this)
            else -> {
                val unit = TimeUnit.MINUTES
                // The pool gets the shared scheduler and minutes as its time unit.
                wrapped = IdleConnectionPool(TaskScheduler.INSTANCE, unit)
            }
        }
    }

    constructor(clip: ClipData, source: Int) {
        // build, setExtras, setLinkUri and setFlags all cast wrapped back to ContentInfo.Builder,
        // so they only work on instances made here.
        this.wrapped = ContentInfoApi.newBuilder(clip, source)
    }

    override fun A(e: Throwable) {
        val sink: hE = wrapped as Aj
        val message = e.message
        // Both A and m lock on the wrapped object, so their calls to q1 run one at a time. The
        // message passed on may be null.
        synchronized(sink) { sink.q1(az(message, 9)) }
    }

    override fun build(): ContentInfoWrapper {
        // The platform ContentInfo is wrapped twice, first in PlatformContentInfo and then in
        // ContentInfoWrapper.
        return ContentInfoWrapper(PlatformContentInfo((wrapped as ContentInfo.Builder).build()))
    }

    override fun setExtras(bundle: Bundle?) {
        ContentInfoApi.setExtras(wrapped as ContentInfo.Builder, bundle)
    }

    override fun onFailure(error: AdError) {
        (wrapped as ResultCallback).onResult(error)
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoApi.setLinkUri(wrapped as ContentInfo.Builder, uri)
    }

    /**
     * Clears the pending flag while holding the consent object's lock field.
     */
    override fun onSuccess() {
        val consentInfo = wrapped as ConsentInformation
        synchronized(consentInfo.lock) { consentInfo.requestPending = false }
    }

    /**
     * Returns true only when the behavior allows dismissing this view; it then slides the view
     * aside, hides it and tells the listener, if one is set.
     */
    override fun perform(view: View): Boolean {
        val dragWrapped = wrapped as SwipeDismissBehavior<*>;
        if (dragWrapped.canSwipeDismissView(view)) {
            val layoutDirection = LayoutDirections.getLayoutDirection(view)
            // Reduces the layout direction to 1 when it equals 1 and to 0 for any other value.
            val direction: Int = if (layoutDirection == 1) 1 else 0
    
            // Moves the view one full width to the left when swipeDirection is 0 and direction is 1,
            // or when swipeDirection is 1 and direction is 0. Every other combination moves it one
            // width to the right.
            val i: Int = if ((dragWrapped.swipeDirection == 0 && direction != 0) || (dragWrapped.swipeDirection == 1 && direction == 0)) -view.width else view.width
            // For example, with swipeDirection 0 in a layout whose direction is 1 and a view 300
            // pixels wide, the offset is -300.
            view.offsetLeftAndRight(i)
            view.setAlpha(0f)
            // The listener is told only after the view has been moved and hidden; a null listener
            // is skipped.
            dragWrapped.listener?.let {
                it.onDismiss(view)
            }
            return true
        }
        return false
    }

    /**
     * When the countdown ends, restores the resend label and enables the button; a missing binding
     * or button turns both calls into no-ops.
     */
    override fun onFinish() {
        ((wrapped as OtpTimerView).binding?.resendButton as MaterialButton?)?.setText(R.string.accounts_login_otp_resend)
        ((wrapped as OtpTimerView).binding?.resendButton as MaterialButton?)?.setEnabled(true)
    }

    /**
     * True only for a one-frame list whose frame is static. An empty list, or two static frames,
     * gives false.
     */
    override fun isStatic(): Boolean {
        val frames: List<AnimationFrame> = wrapped as List<AnimationFrame>
        return frames.size == 1 && frames[0].isStatic()
    }

    override fun m(m: Any?) {
        val dp: hE = wrapped as Aj
        val format = m as LoadResult
        // Casting the argument to LoadResult throws for any other type before the lock is taken.
        synchronized(dp) { dp.q1(Mp(25, format)) }
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi.setFlags(wrapped as ContentInfo.Builder, flags)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4999 ms shows 4 and anything under 1000 ms shows 0.
        val seconds = millisUntilFinished / 1000
        ((wrapped as OtpTimerView).binding?.resendButton as MaterialButton?)?.text = (wrapped as OtpTimerView).context.getString(R.string.accounts_login_otp_resend_counter, seconds)
    }

    fun putAdMobExtras(extras: Bundle) {
        val builder = wrapped as RequestBuilder
        val name = AdMobAdapter::class.java.name
        // Stores the extras under the adapter's class name, replacing any earlier bundle kept
        // under that name.
        builder.networkExtras.putBundle(name, extras)
        // The class comparison is always true, so removal depends only on the _emulatorLiveAds
        // flag, which reads as false when absent.
        if (AdMobAdapter::class.java == AdMobAdapter::class.java
            && extras.getBoolean("_emulatorLiveAds")) {
                builder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
    }

    override fun onLinkClick(view: View, link: String) {
        val fragment = wrapped as SpaceDetailBottomSheetDialogFragment
        // Only the "suite" and "chat" names are handled. Any other link is ignored, and so is
        // "suite" when the fragment has no space argument.
        if (link == "suite") {
            if (fragment.args?.space != null) {
                val packageName = "com.android.vending"
                val activity = fragment.activity as MainActivity
                val spaceId = fragment.args?.space ?: -1
                // Passes the store package name with false, 0 and null for the remaining
                // parameters, then returns.
                activity.startInstall(
                    spaceId,
                    packageName,
                    false,
                    0,
                    null
                )
                return
            }
        }
        else if (link == "chat") {
            // Any exception thrown while parsing the URL or starting the activity is caught and
            // dropped, so the click then does nothing.
            try {
                val chatIntent = Intent(Intent.ACTION_VIEW,
                    Uri.parse(fragment.getString(R.string.appsuite_chat_url)))
                fragment.startActivity(chatIntent)
            } catch (ex: java.lang.Exception) {
            }
        }
    }

    override fun getFrames(): List<*> {
        // Returns the wrapped list itself, so isStatic and createAnimation see any later changes
        // made through it.
        return wrapped as List<*>
    }

    override fun createAnimation(): FrameAnimation {
        val frames = wrapped as List<AnimationFrame>
        // Only the first frame decides the animation type, and an empty list throws
        // IndexOutOfBoundsException here.
        if (frames[0].isStatic()) {
            return ValueFrameAnimation(1, frames)
        }
        return PathFrameAnimation(frames)
    }

    fun performAction(
        virtualViewId: Int,
        action: Int,
        arguments: Bundle?
    ): Boolean {
        // Reports every action as not handled, whatever the id or arguments.
        return false
    }

    fun createNodeInfo(
        virtualViewId: Int
    ): NodeInfo? {
        // No virtual node is produced for any id.
        return null
    }

    fun findFocusedNode(focusType: Int): NodeInfo? {
        // No focused node is reported for any focus type.
        return null
    }

    fun findCachedFile(url: String): File? {
        // Checks the JSON, ZIP and GZIP names in that order and returns the first file that
        // exists, so a JSON entry wins when several exist. Temporary names from writeTempFile
        // never match.
        val file = File(cacheDir(), cacheKey(url, FileExtension.JSON, false))
        if (file.exists()) {
            return file
        }
        val zipFile = File(cacheDir(), cacheKey(url, FileExtension.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(cacheDir(), cacheKey(url, FileExtension.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    fun cacheDir(): File {
        val holder = wrapped as CacheContext
        val file = File(holder.context.cacheDir, "lottie_network_cache")
        // A plain file occupying the directory name is deleted before the directory is made; the
        // results of delete and mkdirs are not checked.
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    // Stores every entry, boxing primitive arrays; other value types are rejected.
    fun putAll(values: HashMap<*, *>) {
        for (entry in values.entries) {
            // A key that is not a String throws ClassCastException, and entries handled before it
            // stay stored.
            val key = entry.key as String
            val value = entry.value
            val map = wrapped as HashMap<String, Any?>
            if (value == null) {
                map[key] = null
                continue
            }
            val type: Class<*> = value.javaClass
            // Classes are compared exactly. Boxed arrays such as Array<Int> are Integer[] at
            // runtime and are stored unchanged.
            if (type == Boolean::class.javaObjectType || type == Byte::class.javaObjectType
                || type == Int::class.javaObjectType || type == Long::class.javaObjectType
                || type == Float::class.javaObjectType || type == Double::class.javaObjectType
                || type == String::class.java || type == Array<Boolean>::class.java
                || type == Array<Byte>::class.java || type == Array<Int>::class.java
                || type == Array<Long>::class.java || type == Array<Float>::class.java
                || type == Array<Double>::class.java || type == Array<String>::class.java
            ) {
                map[key] = value
                continue
            }
            when (type) {
                // Primitive arrays are boxed, so an IntArray holding 1 and 2 is stored as an
                // Array<Int> holding 1 and 2.
                BooleanArray::class.java -> map[key] = (value as BooleanArray).toTypedArray()
                ByteArray::class.java -> map[key] = (value as ByteArray).toTypedArray()
                IntArray::class.java -> map[key] = (value as IntArray).toTypedArray()
                LongArray::class.java -> map[key] = (value as LongArray).toTypedArray()
                FloatArray::class.java -> map[key] = (value as FloatArray).toTypedArray()
                DoubleArray::class.java -> map[key] = (value as DoubleArray).toTypedArray()
                else -> throw IllegalArgumentException("Key " + key + "has invalid type " + type)
            }
        }
    }

    fun requestInputFocus() {
        // A null wrapped view makes this a no-op.
        val target = wrapped as View? ?: return
        var view: View?
        if (!target.isInEditMode && !target.onCheckIsTextEditor()) {
            view = target.rootView.findFocus()
        } else {
            target.requestFocus()
            view = target
        }
        if (view == null) {
            // Falls back to the content root when nothing has focus. The runnable is posted only
            // when the chosen view's window has focus.
            view = target.rootView.findViewById(android.R.id.content)
        }
        if (view != null && view.hasWindowFocus()) {
            view.post(ViewRunnable(1, view))
        }
    }

    @Throws(IOException::class)
    fun writeTempFile(url: String, stream: InputStream, extension: FileExtension): File {
        // The name uses the temporary form, so the result is not found by findCachedFile.
        val fileName = cacheKey(url, extension, true)
        val file = File(cacheDir(), fileName)
        // Copies in chunks of 1024 bytes; both streams are closed even when a read or write
        // throws, with the output closed first.
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            // The input is closed here on success too, so callers must not read it afterwards.
            stream.close()
        }
        return file
    }

    fun onOverlayEvent(event: Cv) {
        val sink = wrapped as OverlayEventSink
        val token = event.b
        // An empty or null value never replaces the stored token, and a true value for the ka flag
        // also keeps the old one.
        if (!TextUtils.isEmpty(token)) {
            if (!(FlagRegistry.INSTANCE.flags.get(M7.ka) as Boolean)) {
                sink.lastToken = token
            }
        }
        val code = event.a
        // Codes 8152, 8153 and 8155 forward named events with empty parameters; 8157 clears token,
        // payload and the active flag; 8160 to 8162 send a failure whose error parameter is the
        // code as text, for example "8161"; all other codes are ignored.
        when (code) {
            8152 -> sink.notifyEvent("onLMDOverlayOpened", HashMap<String, String>())
            8153 -> sink.notifyEvent("onLMDOverlayClicked", HashMap<String, String>())
            8155 -> sink.notifyEvent("onLMDOverlayClose", HashMap<String, String>())
            8157 -> {
                sink.lastToken = null
                sink.lastPayload = null
                sink.active = false
            }
            8160, 8161, 8162 -> {
                val params = HashMap<String, String>()
                params["error"] = code.toString()
                sink.notifyEvent("onLMDOverlayFailedToOpen", params)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Builds the cache file name for [animationUrl]: "lottie_cache_", the URL without non-word characters
         * (its MD5 hex digest when it is too long) and the extension, which gets a ".temp" prefix when
         * [temporary] is true.
         */
        @JvmStatic
        fun cacheKey(
            animationUrl: String,
            animationExtension: FileExtension,
            temporary: Boolean,
        ): String {
            val baseExtension = when {
                temporary -> ".temp${animationExtension.extension}"
                else -> animationExtension.extension
            }
            val sanitized = animationUrl.replace("\\W+".toRegex(), "")
            // The limit leaves room for the extension: with an extension of 5 characters it is
            // 237, so a 300-character sanitized URL becomes its digest.
            if (sanitized.length > 242 - baseExtension.length) {
                val lastIndex = 242 - baseExtension.length
                return try {
                    val messageDigest = MessageDigest.getInstance("MD5")
                    // Each of the 16 digest bytes becomes two lowercase hex digits, giving 32
                    // characters.
                    val md5 = messageDigest.digest(sanitized.toByteArray()).joinToString("") { "%02x".format(it) }
                    "lottie_cache_$md5$baseExtension"
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5, the name keeps the first 242 minus extension-length characters,
                    // which holds it to the same bound.
                    val subStr = sanitized.substring(0, lastIndex)
                    "lottie_cache_$subStr$baseExtension"
                }
            }
            return "lottie_cache_$sanitized$baseExtension"
        }

        @JvmStatic
        fun loadAd(
            context: Context,
            requestConfiguration: AdRequest,
            callback: QueryCallback
        ) {
            // M7.a runs with the context before any branch is chosen.
            M7.a(context)
            // Only when r() returns true and the T9 flag is set does the load go to the background
            // executor; both other paths build the same bc with 1 and the request's
            // internalRequest and pass the callback to its c method on the calling thread.
            if (i8.j.r() as Boolean) {
                if (FlagRegistry.INSTANCE.flags.get(M7.T9) as Boolean) {
                    BackgroundExecutors.background.execute(QueryLoadTask(context, requestConfiguration, callback))
                } else {
                    bc(
                        context, 1,
                        requestConfiguration.internalRequest, null
                    ).c(callback)
                }
            } else {
                bc(
                    context, 1,
                    requestConfiguration.internalRequest, null
                ).c(callback)
            }

        }
    }
}
