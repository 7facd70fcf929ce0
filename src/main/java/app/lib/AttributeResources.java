/*
 * Holds three untyped slots (lock, owner, state) whose meaning differs per constructor, and each
 * group of methods casts them to the types it needs. With a Context and a TypedArray it reads
 * styled attributes, trying resource ids through AppCompat before the array's own value, until
 * recycleAttributes is called. With a tracker set it keeps an array of constraint controllers
 * guarded by a dedicated monitor, which replaceWorkSpecs, clearWorkSpecs and isWorkSpecEligible
 * all lock. Other methods build JSON request bodies, adjust image load options, post lifecycle
 * events, and run user_info_tb queries and writes through the database field.
 */
package app.lib;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CancellationSignal;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Choreographer;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;

import app.bridge.ObjectBridge;
import conditions.ConstraintController;
import conditions.MeteredNetworkController;
import conditions.NetworkStateController;
import conditions.TrackerController;
import constraints.ConstraintsLog;
import constraints.ConstraintsStateListener;
import coroutines.Resumption;
import helpers.CursorUtil;
import http.BodyConverter;
import http.RequestParams;
import jsonimpl.CharArrayPool;
import logging.WorkLogger;
import monitors.BatteryStateTracker;
import monitors.StateTracker;
import room.RoomDatabaseHandle;
import room.RoomExecutor;
import room.RoomStatement;
import runtime.Intrinsics;
import sizing.ImageScale;
import support.TrackerSet;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import kotlin.collections.ArrayDeque;
import kotlin.collections.ArraysKt;
import kotlinx.serialization.SerializationStrategy;

import okhttp3.RequestBody;

/**
 * A method called on an instance whose slots were filled for a different role fails at its cast or
 * on a null slot, so each method must only be used with the constructor that matches it.
 */
public final class AttributeResources implements callbacks.ConstraintCallback, BodyConverter {
    // what the three slots hold depends on the constructor that filled them
    public Object lock;
    public Object owner;
    public Object state;
    // the user_info_tb DAO's database and adapters, set by HipDatabase_Impl
    public room.RoomDatabaseHandle database;
    public Object writer;
    public Object upserter;

    public AttributeResources() {
    }

    /**
     * Stores the context in owner and the typed array in lock; state stays null until getFont
     * first puts a TypedValue there.
     */
    public AttributeResources(Context context, TypedArray typedArray) {
        this.owner = context;
        this.lock = typedArray;
    }

    /**
     * Wraps each tracker in a controller, with the network tracker shared by four of the seven
     * controllers; the array order is the order isWorkSpecEligible checks them in, so the first
     * constraining controller in this order is the one logged.
     */
    public AttributeResources(TrackerSet trackers, ConstraintsStateListener onConstraintsStateChangedListener) {
        Intrinsics.checkParameter("trackers", trackers);
        StateTracker chargingTracker = (StateTracker) trackers.chargingTracker;
        Intrinsics.checkParameter("tracker", chargingTracker);
        TrackerController chargingController = new TrackerController(chargingTracker, 0);
        BatteryStateTracker batteryTracker = (BatteryStateTracker) trackers.batteryTracker;
        Intrinsics.checkParameter("tracker", batteryTracker);
        TrackerController batteryController = new TrackerController(batteryTracker, 1);
        StateTracker storageTracker = (StateTracker) trackers.storageTracker;
        Intrinsics.checkParameter("tracker", storageTracker);
        TrackerController storageController = new TrackerController(storageTracker, 4);
        StateTracker networkTracker = (StateTracker) trackers.networkTracker;
        Intrinsics.checkParameter("tracker", networkTracker);
        TrackerController networkController = new TrackerController(networkTracker, 2);
        Intrinsics.checkParameter("tracker", networkTracker);
        TrackerController secondNetworkController = new TrackerController(networkTracker, 3);
        Intrinsics.checkParameter("tracker", networkTracker);
        NetworkStateController networkStateController = new NetworkStateController(networkTracker);
        Intrinsics.checkParameter("tracker", networkTracker);
        ConstraintController[] controllers = {chargingController, batteryController, storageController, networkController, secondNetworkController, networkStateController, new MeteredNetworkController(networkTracker)};
        this.owner = onConstraintsStateChangedListener;
        this.lock = controllers;
        // A dedicated object serves as the monitor that isWorkSpecEligible, replaceWorkSpecs and
        // clearWorkSpecs synchronize on.
        this.state = new Object();
    }

    /**
     * Keeps the three reflected methods in owner, lock and state, in argument order.
     */
    public AttributeResources(Method first, Method second, Method third) {
        this.owner = first;
        this.lock = second;
        this.state = third;
    }

    /**
     * Starts with an empty CopyOnWriteArrayList in lock, which allows iteration while it is
     * modified, an empty HashMap in state and the runnable in owner.
     */
    public AttributeResources(Runnable runnable) {
        this.lock = new CopyOnWriteArrayList();
        this.state = new HashMap();
        this.owner = runnable;
    }

    public AttributeResources(ObjectBridge objectBridge) {
        this.owner = objectBridge;
        // Choreographer.getInstance returns the instance for the calling thread, so this
        // constructor must run on a thread that has a Looper.
        this.lock = Choreographer.getInstance();
        this.state = new frames.FrameTask(1, this);
    }

    /**
     * Picks the drawable for a failed load: a MissingDataException tries the fallback drawable
     * first and uses the error drawable only when that resolves to null, while any other throwable
     * goes straight to the error drawable. Each lookup passes the request's resource id, its
     * explicit drawable and the defaults' drawable to RequestUtils.resolveDrawable, and the result
     * may carry a null drawable when nothing resolves.
     */
    public static imaging.FailureResult createErrorResult(imaging.ImageLoadRequest request, Throwable throwable) {
        Drawable drawable;
        if (throwable instanceof imaging.MissingDataException) {
            Drawable fallback = request.defaults.fallback;
            drawable = imageutil.RequestUtils.resolveDrawable(request, request.fallbackResId, request.fallbackDrawable, fallback);
            if (drawable == null) {
                Drawable error = request.defaults.error;
                drawable = imageutil.RequestUtils.resolveDrawable(request, request.errorResId, request.errorDrawable, error);
            }
        } else {
            Drawable error = request.defaults.error;
            drawable = imageutil.RequestUtils.resolveDrawable(request, request.errorResId, request.errorDrawable, error);
        }
        return new imaging.FailureResult(drawable, request, throwable);
    }

    /**
     * Returns true for every config other than HARDWARE. HARDWARE is refused when the request
     * disallows it, or when the target is a view attached to a window that is not hardware
     * accelerated, since such a view cannot draw hardware bitmaps; a detached view passes the
     * check.
     */
    public static boolean canUseHardwareConfig(imaging.ImageLoadRequest request, Bitmap.Config fallbackConfig) {
        if (fallbackConfig != Bitmap.Config.HARDWARE) {
            return true;
        }
        if (!request.allowHardware) {
            return false;
        }
        targets.ViewImageTarget target = request.target;
        if (target instanceof targets.ViewImageTarget) {
            View view = target.view;
            if (view.isAttachedToWindow() && !view.isHardwareAccelerated()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The returned wrapper owns the TypedArray from obtainStyledAttributes; call recycleAttributes
     * once reading is done, after which no getter may be used.
     */
    public static AttributeResources obtain(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new AttributeResources(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes));
    }

    /**
     * Returns true only when no controller currently constrains the id. A controller counts only
     * if its current value is non-null, isConstrained accepts that value and its matchingIds
     * contain the id, so a null value never blocks. The scan stops at the first match in array
     * order and logs that controller's simple class name.
     */
    public final boolean isWorkSpecEligible(String workSpecId) {
        ConstraintController controller;
        boolean eligible;
        Intrinsics.checkParameter("workSpecId", workSpecId);
        // Locking state keeps the scan from seeing controllers partway through replaceWorkSpecs or
        // clearWorkSpecs.
        synchronized (this.state) {
            ConstraintController[] controllers = (ConstraintController[]) this.lock;
            int length = controllers.length;
            int index = 0;
            while (true) {
                if (index < length) {
                    controller = controllers[index];
                    controller.getClass();
                    Object value = controller.currentValue;
                    if (value != null && controller.isConstrained(value) && controller.matchingIds.contains(workSpecId)) {
                        break;
                    }
                    index++;
                } else {
                    controller = null;
                    break;
                }
            }
            if (controller != null) {
                WorkLogger logger = WorkLogger.get();
                String tag = ConstraintsLog.TAG;
                logger.debug(tag, "Work " + workSpecId + " constrained by " + controller.getClass().getSimpleName());
            }
            eligible = controller == null;
        }
        return eligible;
    }

    /**
     * A referenced resource is loaded through AppCompatResources first. The TypedArray's own value is
     * used when there is no resource id or that load returns null.
     */
    public final ColorStateList getColorStateList(int index) {
        TypedArray typedArray = (TypedArray) this.lock;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Context context = (Context) this.owner;
                ColorStateList stateList = AppCompatResources.getColorStateList(context, resourceId);
                if (stateList != null) {
                    return stateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Unlike getColorStateList, a non-zero resource id returns AppCompatResources' result
     * directly, even null, with no fallback to the TypedArray; only entries without a resource id
     * use TypedArray.getDrawable.
     */
    public final Drawable getDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.lock;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Context context = (Context) this.owner;
                return AppCompatResources.getDrawable(context, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Loads through the shared DrawableManager rather than AppCompatResources and has no
     * TypedArray fallback: an absent attribute or one without a resource id yields null.
     */
    public final Drawable getCachedDrawable(int index) {
        Drawable drawable;
        if (((TypedArray) this.lock).hasValue(index)) {
            int resourceId = ((TypedArray) this.lock).getResourceId(index, 0);
            if (resourceId != 0) {
                widget.DrawableManager manager = widget.DrawableManager.get();
                Context context = (Context) this.owner;
                synchronized (manager) {
                    drawable = manager.delegate.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
            return null;
        }
        return null;
    }

    /**
     * Returns null for a missing font reference or a restricted context; otherwise
     * FontLoader.loadFont resolves the resource id with the given style and callback.
     */
    public final Typeface getFont(int index, int style, ResourcesCompat.FontCallback font) {
        Typeface typeface = null;
        int resourceId = ((TypedArray) this.lock).getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        // The TypedValue is created once and kept in state, so repeated font lookups on the same
        // wrapper reuse it.
        if (((TypedValue) this.state) == null) {
            this.state = new TypedValue();
        }
        TypedValue typedValue = (TypedValue) this.state;
        ThreadLocal threadLocal = fonts.FontLoader.TYPED_VALUE;
        Context context = (Context) this.owner;
        if (context.isRestricted()) {
            return typeface;
        }
        typeface = fonts.FontLoader.loadFont(context, resourceId, typedValue, style, font, true, false);
        return typeface;
    }

    /**
     * Turns obj into an okhttp RequestBody: the saver encodes it to a JSON string with the format
     * held by RequestParams, the string is turned into bytes in the content type's charset, and
     * the body carries that content type. When the type declares no charset, "; charset=utf-8" is
     * appended and reparsed, so application/json becomes application/json; charset=utf-8 and the
     * bytes are UTF-8.
     */
    @Override
    public final Object serialize(Object obj) {
        RequestParams requestParams = (RequestParams) this.state;
        web.ContentType contentType = (web.ContentType) this.owner;
        SerializationStrategy saver = (SerializationStrategy) this.lock;
        requestParams.getClass();
        Intrinsics.checkParameter("contentType", contentType);
        Intrinsics.checkParameter("saver", saver);
        v4.JsonFormat jsonFormat = (v4.JsonFormat) ((serial.TextFormat) requestParams.format);
        jsonFormat.getClass();
        jsonio.JsonStringWriter writer = new jsonio.JsonStringWriter(16, (byte) 0);
        CharArrayPool pool = jsonimpl.CharArrayPools.POOL;
        char[] buffer;
        // borrow a pooled buffer if one is free
        synchronized (pool) {
            ArrayDeque arrays = pool.arrays;
            buffer = (char[]) (arrays.isEmpty() ? null : arrays.removeLast());
            if (buffer != null) {
                // The pool's size counts pooled chars, so it drops by the taken buffer's length.
                pool.size -= buffer.length;
            } else {
                buffer = null;
            }
        }
        // With an empty pool a fresh 128-char buffer is used instead.
        writer.buffer = buffer == null ? new char[128] : buffer;
        String encoded;
        try {
            jsonimpl.JsonEncoding.encode(jsonFormat, writer, saver, obj);
            encoded = writer.toString();
        } finally {
            // Runs whether or not encoding throws.
            writer.release();
        }
        Charset charset = StandardCharsets.UTF_8;
        Pattern pattern = web.ContentType.PARAMETER;
        Charset declared = contentType.charset(null);
        if (declared == null) {
            String withCharset = contentType + "; charset=utf-8";
            Intrinsics.checkParameter("<this>", withCharset);
            // The charset stays UTF-8 on this branch even when the reparse fails.
            contentType = null;
            try {
                contentType = CursorUtil.parseMediaType(withCharset);
            } catch (IllegalArgumentException e) {
                // an unparsable type leaves the body without a content type
            }
        } else {
            charset = declared;
        }
        byte[] bytes = encoded.getBytes(charset);
        Intrinsics.checkValue("this as java.lang.String).getBytes(charset)", bytes);
        int length = bytes.length;
        checks.RangeChecks.checkOffsetAndCount(bytes.length, 0, length);
        // The whole byte array is sent, from offset 0 for its full length.
        return RequestBody.create(bytes, contentType != null ? contentType.mediaType : null, 0, length);
    }

    /**
     * Binds loginType to the single placeholder and runs a kind-1 UserInfoQuery, which returns the
     * first matching profile or null and releases the statement when it finishes.
     */
    public final Object queryUsersByLoginType(int loginType, Resumption continuation) {
        RoomStatement statement = RoomStatement.acquire("SELECT * FROM user_info_tb WHERE loginType = ?", 1);
        statement.bindLong(1, loginType);
        return RoomExecutor.query((RoomDatabaseHandle) this.database, new CancellationSignal(), new UserInfoQuery(this, statement, 1), continuation);
    }

    /**
     * Chooses the bitmap config: when there are transformations, a config outside SAFE_CONFIGS
     * becomes ARGB_8888, and a HARDWARE config that canUseHardwareConfig refuses also becomes
     * ARGB_8888. For example a request with one transformation and a config outside SAFE_CONFIGS
     * decodes as ARGB_8888.
     */
    public final imaging.LoadOptions prepareRequest(imaging.ImageLoadRequest request, sizing.ImageSize pendingResult) {
        List list = request.transformations;
        boolean isEmpty = list.isEmpty();
        Bitmap.Config config = request.bitmapConfig;
        if (isEmpty || ArraysKt.contains(imageutil.BitmapConfigs.SAFE_CONFIGS, config)) {
            if (config == Bitmap.Config.HARDWARE) {
                if (!canUseHardwareConfig(request, config)) {
                    config = Bitmap.Config.ARGB_8888;
                } else {
                    ((imageutil.HardwareBitmapCheck) this.state).getClass();
                }
            }
        } else {
            config = Bitmap.Config.ARGB_8888;
        }
        measure.DimensionValue width = pendingResult.width;
        sizing.SizeDimension undefined = sizing.SizeDimension.UNDEFINED;
        // The request's own scale applies only when both width and height are defined; if either
        // is UNDEFINED, FIT is used.
        ImageScale imageScale = (!Intrinsics.areEqual(width, undefined) && !Intrinsics.areEqual(pendingResult.height, undefined)) ? request.scale : ImageScale.FIT;
        // RGB_565 is allowed only when there are no transformations and the config is not ALPHA_8.
        boolean allowRgb565 = request.allowRgb565 && list.isEmpty() && config != Bitmap.Config.ALPHA_8;
        boolean allowInexactSize = imageutil.RequestUtils.allowsInexactSize(request);
        return new imaging.LoadOptions(request.context, config, request.colorSpace, pendingResult, imageScale, allowInexactSize, allowRgb565, request.premultipliedAlpha, request.diskCacheKey, request.headers, request.tags, request.parameters, request.memoryCacheMode, request.diskCacheMode, request.networkCacheMode);
    }

    /**
     * Runs the previous pending task directly before replacing it, so its event is delivered
     * before the new one, then posts the new task at the front of the handler's queue so it runs
     * ahead of messages already queued. The latest task stays in state for the next call.
     */
    public final void observe(androidx.lifecycle.Lifecycle.Event onChanged) {
        dispatch.DispatchTask previous = (dispatch.DispatchTask) this.state;
        if (previous != null) {
            previous.run();
        }
        dispatch.DispatchTask task = new dispatch.DispatchTask((androidx.lifecycle.LifecycleRegistry) this.owner, onChanged);
        this.state = task;
        ((Handler) this.lock).postAtFrontOfQueue(task);
    }

    /**
     * Returns the TypedArray to the system, after which every attribute getter on this wrapper
     * fails; call it exactly once, after the last read.
     */
    public final void recycleAttributes() {
        ((TypedArray) this.lock).recycle();
    }

    /**
     * Under the state lock, detaches this callback from every controller, calling updateCallback
     * with null, hands every controller the new spec list, then reattaches this as the callback
     * with the controller's current value. Doing the three passes in this order means replace runs
     * while no controller has this as its callback.
     */
    public final void replaceWorkSpecs(Iterable workSpecs) {
        Intrinsics.checkParameter("workSpecs", workSpecs);
        synchronized (this.state) {
            for (ConstraintController controller : (ConstraintController[]) this.lock) {
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }
            for (ConstraintController controller : (ConstraintController[]) this.lock) {
                controller.replace(workSpecs);
            }
            for (ConstraintController controller : (ConstraintController[]) this.lock) {
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.updateCallback(this, controller.currentValue);
                }
            }
        }
    }

    /**
     * Empties each controller's matching specs and removes it as a listener of its tracker;
     * controllers that are already empty are skipped, so removeListener is called only for ones
     * that had specs.
     */
    public final void clearWorkSpecs() {
        synchronized (this.state) {
            for (ConstraintController controller : (ConstraintController[]) this.lock) {
                ArrayList matching = controller.matchingSpecs;
                if (!matching.isEmpty()) {
                    matching.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }

    /**
     * Only the network cache mode can change: when network reads are enabled and the monitor
     * reports offline, they are disabled in a copy that keeps every other field. Otherwise the
     * same instance is returned unchanged.
     */
    public final imaging.LoadOptions applyTransformations(imaging.LoadOptions requestDelegate) {
        Bitmap.Config config = requestDelegate.config;
        imaging.CacheMode networkMode = requestDelegate.networkCacheMode;
        if (config == Bitmap.Config.HARDWARE) {
            ((imageutil.HardwareBitmapCheck) this.state).getClass();
        }
        boolean changed = false;
        if (requestDelegate.networkCacheMode.readEnabled) {
            imageutil.NetworkMonitor monitor = (imageutil.NetworkMonitor) this.lock;
            boolean online;
            synchronized (monitor) {
                // Registration is ensured before online is read, both under the monitor's lock.
                monitor.ensureRegistered();
                online = monitor.online;
            }
            // offline requests must not try to read from the network
            if (!online) {
                networkMode = imaging.CacheMode.DISABLED;
                changed = true;
            }
        }
        if (!changed) {
            return requestDelegate;
        }
        Context context = requestDelegate.context;
        ColorSpace colorSpace = requestDelegate.colorSpace;
        sizing.ImageSize size = requestDelegate.size;
        ImageScale imageScale = requestDelegate.scale;
        boolean allowInexactSize = requestDelegate.allowInexactSize;
        boolean allowRgb565 = requestDelegate.allowRgb565;
        boolean premultipliedAlpha = requestDelegate.premultipliedAlpha;
        String diskCacheKey = requestDelegate.diskCacheKey;
        web.HeaderList headers = requestDelegate.headers;
        imaging.TagMap tags = requestDelegate.tags;
        imaging.ParameterMap parameters = requestDelegate.parameters;
        return new imaging.LoadOptions(context, config, colorSpace, size, imageScale, allowInexactSize, allowRgb565, premultipliedAlpha, diskCacheKey, headers, tags, parameters, requestDelegate.memoryCacheMode, requestDelegate.diskCacheMode, networkMode);
    }

    /**
     * Runs a kind-1 UserInfoWrite for the profile through RoomExecutor.execute on the database
     * handle, passing continuation along.
     */
    public final Object insertUserInfo(UserProfile userProfile, Resumption continuation) {
        return RoomExecutor.execute((RoomDatabaseHandle) this.database, new UserInfoWrite(this, userProfile, 1), continuation);
    }
}
