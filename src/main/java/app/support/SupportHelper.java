/*
 * Bundles many unrelated jobs into one class, with each instance choosing its job when built: the
 * constructor sets kind and stores that job's state in the two untyped fields primary and
 * secondary. The jobs include persisting app-set and paid-lifecycle preferences, forwarding HTTP
 * results to a callback, preparing closed-caption tracks, assembling a consent request from app
 * and device data, and reading one property out of another APK's manifest. Each method casts
 * primary and secondary to the types its own job expects, so calling it on an instance built for a
 * different kind fails with ClassCastException. A, m and toString branch on kind. Some methods
 * depend on earlier calls: initCaptions fills the array that onMetadata reads, and getCachedMap
 * freezes the map the first time it is called.
 */
package app.support;

import tasks.PeriodicTask;

import consent.SafeInsets;
import consent.LauncherBinding;
import consent.ConsentFormException;
import consent.DeviceInfo;
import consent.DebugOption;
import consent.ConsentInfoProvider;
import consent.SdkInfo;

import jsengine.JsEngineException;

import http.HttpRequest;
import http.Listener;

import network.Call;

import async.Task;
import async.TaskSource;

import modules.GlobalModules;

import helpers.Logger;
import helpers.PingRegistry;
import helpers.PingScheduler;

import logs.AppLogger;

import appinfo.AppDetails;

import settings.DebugSettingsReader;
import settings.DisplayInfo;

import listeners.ResultListener;

import mediation.Supplier;

import dynamic.WrappedObject;

import core.AppContextHolder;
import rescache.CachedResources;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.google.android.gms.internal.ads.AF;
import com.google.android.gms.internal.ads.CF;
import com.google.android.gms.internal.ads.Ek;
import com.google.android.gms.internal.ads.Hm;
import com.google.android.gms.internal.ads.J1_2;
import com.google.android.gms.internal.ads.LJ;
import com.google.android.gms.internal.ads.Mf;
import com.google.android.gms.internal.ads.Pd;
import com.google.android.gms.internal.ads.Q_2;
import com.google.android.gms.internal.ads.Qd;
import com.google.android.gms.internal.ads.R4_2;
import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.T3_2;
import com.google.android.gms.internal.ads.Va;
import com.google.android.gms.internal.ads.Vm;
import com.google.android.gms.internal.ads.Wm;
import com.google.android.gms.internal.ads.bc;
import com.google.android.gms.internal.ads.db;
import com.google.android.gms.internal.ads.el;
import com.google.android.gms.internal.ads.fD;
import com.google.android.gms.internal.ads.jy;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.lt;
import com.google.android.gms.internal.ads.m3_2;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.nh;
import com.google.android.gms.internal.ads.no;
import com.google.android.gms.internal.ads.nv;
import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.r2_2;
import com.google.android.gms.internal.ads.sg;
import com.google.android.gms.internal.ads.th;
import com.google.android.gms.internal.ads.vu;
import com.google.android.gms.internal.ads.wo;
import com.google.android.gms.internal.ads.ya;
import com.google.android.gms.internal.ads.yt;
import com.google.android.gms.internal.ads.zs;

import emoji.SpanProvider;
import emoji.SpanInfo;
import emoji.SpannableHolder;
import emoji.SpanWrapper;

import request.Response;
import request.ErrorReporter;
import request.RequestParams;
import request.RequestSpec;
import request.ResponseCallback;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import checks.Checks;

import org.xmlpull.v1.XmlPullParserException;

public final class SupportHelper implements ResultListener, Rd, Supplier, jy, pf, yt, SpanProvider, Listener, builders.ComponentBuilder {
    public static SupportHelper primaryInstance;
    public static SupportHelper secondaryInstance;
    // Selects which role this instance plays; primary and secondary hold that role's state.
    public final int kind;
    /**
     * Role-specific payloads whose types depend on the constructor used; methods cast them without
     * checking kind, so each method only works on an instance built for its role.
     */
    public Object primary;
    public Object secondary;

    private void ignoreError(Throwable throwable) {
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app can read the file; storeLastUsedTime writes
     * into this same file.
     */
    public static final SharedPreferences getAppSetIdPrefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * commit() writes synchronously and reports success, so a false result is turned into a logged
     * error and an AppSetIdException instead of being lost, as it would be with apply().
     */
    public static final void storeLastUsedTime(Context context) throws AppSetIdException {
        SharedPreferences appSetIdPrefs = getAppSetIdPrefs(context);
        long currentTimeMillis = System.currentTimeMillis();
        if (appSetIdPrefs.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            return;
        }
        // String.valueOf turns a null package name into "null", so building the log message cannot
        // fail.
        String packageName = String.valueOf(context.getPackageName());
        StringBuilder sb = new StringBuilder(packageName.length() + 61);
        sb.append("Failed to store app set ID last used time for App ");
        sb.append(packageName);
        Log.e("AppSet", sb.toString());
        throw new AppSetIdException("Failed to store the app set ID last used time.");
    }

    /**
     * Type 14 builds the paid-lifecycle store (package name plus the private "paid_storage_sp"
     * preferences) used by storePreference and removePreference. Every other type keeps the
     * context, creates the single-thread executor that fetchInfo submits to, and starts a daily
     * PeriodicTask.
     */
    public SupportHelper(Context context, int type) {
        this.kind = type;
        switch (type) {
            case 14:
                this.primary = context.getPackageName();
                this.secondary = context.getSharedPreferences("paid_storage_sp", 0);
                return;
            default:
                ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                this.secondary = Executors.newSingleThreadExecutor();
                this.primary = context;
                // An initial delay of 0 runs the task immediately, then again every 86400 s, which
                // is 24 hours.
                newSingleThreadScheduledExecutor.scheduleAtFixedRate(new PeriodicTask(29, this), 0L, 86400L, TimeUnit.SECONDS);
                return;
        }
    }

    @Override
    public void A(Throwable throwable) {
        // Failure counterpart of m: kind 9 posts an R4_2 built from secondary onto Pd.e and then
        // passes the throwable to primary; kind 11 does nothing; any other kind only clears the m
        // field of secondary while holding its lock.
        switch (kind) {
            case 9:
                Pd.e.execute(new R4_2(20, (th) secondary));
                ((jy) primary).A(throwable);
                return;
            case 11:
                return;
            default:
                synchronized (((LJ) secondary)) {
                    ((LJ) secondary).m = null;
                }
                return;
        }
    }

    /**
     * Kind 5: primary holds the caption formats and secondary an output array of the same length.
     * Its slots start as null and are filled by initCaptions.
     */
    public SupportHelper(List list) {
        this.kind = 5;
        this.primary = list;
        this.secondary = new k0_2[list.size()];
    }

    /**
     * Runs when the promise for an engine is rejected: it reports a JsEngineException to primary
     * and then calls o on secondary.
     */
    @Override
    public void a_5() {
        Logger.log("callJs > getEngine: Promise rejected");
        JsEngineException engineException = new JsEngineException("Unable to obtain a JavascriptEngine.");
        ((Qd) primary).c(engineException);
        ((ya) secondary).o();
    }

    /**
     * Kind 2: unboxes two parallel lists into an int[] and a float[] of the first list's size. A
     * shorter second list throws IndexOutOfBoundsException, and a null element throws
     * NullPointerException during unboxing. Example: [7, 9] and [0.0f, 1.0f] give {7, 9} and
     * {0.0f, 1.0f}.
     */
    public SupportHelper(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 2;
        int size = arrayList.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) this.primary)[index] = ((Integer) arrayList.get(index)).intValue();
            ((float[]) this.secondary)[index] = ((Float) arrayList2.get(index)).floatValue();
        }
    }

    @Override
    public Object getSpannable() {
        return (SpannableHolder) this.primary;
    }

    /**
     * Generic constructor: stores the two objects in the order given, under the caller's kind.
     */
    public SupportHelper(Object obj, int type, Object obj2) {
        this.kind = type;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * The order is swapped here: obj2 goes into primary and obj into secondary. The boolean only
     * tells this overload apart from the others and is not stored.
     */
    public SupportHelper(Object obj, Object obj2, int type, boolean flag) {
        this.kind = type;
        this.primary = obj2;
        this.secondary = obj;
    }

    /**
     * Kind 20: primary is a package name and secondary is the path to that package's installed
     * APK. If the lookup throws, for example because the package is not installed, secondary is
     * null and readManifestValue later returns null.
     */
    public SupportHelper(String str) {
        this.kind = 20;
        this.primary = str;
        AppContextHolder.ensureInstance();
        PackageManager packageManager = ((Context) AppContextHolder.instance.context).getPackageManager();
        try {
            this.secondary = packageManager.getApplicationInfo(str, 0).sourceDir;
        } catch (Exception unused) {
            this.secondary = null;
        }
    }

    @Override
    public void runRequest(HttpRequest request) {
        ResponseCallback callback = (ResponseCallback) this.primary;
        RequestSpec spec = (RequestSpec) this.secondary;
        Response response;
        try {
            response = spec.toResponse(request);
        } catch (Throwable throwable) {
            ErrorReporter.throwIfFatal(throwable);
            try {
                callback.onFailure(spec, throwable);
                return;
            } catch (Throwable throwable2) {
                ErrorReporter.throwIfFatal(throwable2);
                throwable2.printStackTrace();
                return;
            }
        }
        try {
            callback.onResponse(spec, response);
        } catch (Throwable throwable3) {
            ErrorReporter.throwIfFatal(throwable3);
            throwable3.printStackTrace();
        }
    }

    @Override
    public Task fetchInfo() {
        TaskSource source = new TaskSource();
        lt runnable = new lt(this, 17, source);
        ((ExecutorService) secondary).execute(runnable);
        return source.task;
    }

    @Override
    public void onCallFailed(Call call, IOException exception) {
        try {
            ((ResponseCallback) primary).onFailure((RequestSpec) secondary, exception);
        } catch (Throwable throwable) {
            ErrorReporter.throwIfFatal(throwable);
            throwable.printStackTrace();
        }
    }

    @Override
    public void m(Object obj) {
        switch (kind) {
            case 9:
                nh result = (nh) obj;
                Pd.e.execute(new R4_2(20, (th) secondary));
                ((jy) primary).m(result);
                return;
            case 11:
                ((Hm) obj).v = true;
                ((Vm) secondary).l.b((String) primary);
                return;
            default:
                Void unused = (Void) obj;
                // The result is Void and carries no data; this branch only releases and requeues
                // work under the lock held by secondary.
                synchronized (((LJ) secondary)) {
                    LJ queue = (LJ) secondary;
                    queue.m = null;
                    ((ArrayDeque) queue.l).addFirst((ms) primary);
                    if (((LJ) secondary).i == 1) {
                        ((LJ) secondary).e();
                    }
                }
                return;
        }
    }

    /**
     * Two-entry kind-2 form: the two ints are paired with evenly spaced stops 0.0 and 1.0.
     */
    public SupportHelper(int first, int second) {
        this.kind = 2;
        this.primary = new int[]{first, second};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Kind 8: wraps the context and the string in CF factories and connects them into a graph of
     * AF-wrapped providers. primary and secondary are both built on the same sgProvider,
     * prProvider and nvProvider objects. The trailing integers are passed straight to each
     * constructor.
     */
    public SupportHelper(Mf mf, Context context, String str) {
        this.kind = 8;
        CF contextFactory = CF.a(context);
        AF baseProvider = mf.h0;
        zs zsProvider = new zs(contextFactory, baseProvider, mf.i0);
        AF prProvider = AF.b(new pr(baseProvider, 6));
        AF nvProvider = AF.b(nv.z);
        AF sgProvider = AF.b(new sg(contextFactory, mf.c, mf.z, zsProvider, prProvider, nvProvider, 8));
        this.primary = AF.b(new kr(sgProvider, prProvider, nvProvider, 3));
        CF nameFactory = CF.b(str);
        this.secondary = AF.b(new el(nameFactory, sgProvider, contextFactory, prProvider, nvProvider, mf.j, mf.B, mf.x, 5));
    }

    /**
     * Kind 19: secondary is the object whose simple class name starts toString's output, and
     * primary collects the "name=value" entries added by addEntry.
     */
    public SupportHelper(Object obj) {
        this.kind = 19;
        Checks.notNull(obj);
        this.secondary = obj;
        this.primary = new ArrayList();
    }

    /**
     * Three-entry kind-2 form: the ints are paired with stops 0.0, 0.5 and 1.0.
     */
    public SupportHelper(int first, int second, int third) {
        this.kind = 2;
        this.primary = new int[]{first, second, third};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    @Override
    public void onMediationFailed(bc error) {
        Va listener = (Va) this.primary;
        String canonicalName = ((db) this.secondary).i.getClass().getCanonicalName();
        int code = error.j;
        String message = (String) error.k;
        try {
            AppLogger.logError(canonicalName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message + ". ErrorDomain = " + (String) error.l);
            listener.L0(error.a());
            listener.B2(message, code);
            listener.A(code);
        } catch (RemoteException e) {
            AppLogger.logException("", e);
        }
    }

    /**
     * Kind 15: primary is the mutable source map. secondary stays null until getCachedMap first
     * takes its snapshot.
     */
    public SupportHelper() {
        this.kind = 15;
        this.primary = new HashMap();
    }

    public void addEntry(String str, Object obj) {
        // String.valueOf renders a null value as "null", so addEntry("id", null) still adds an
        // entry.
        String entry = wo.l(str, "=", String.valueOf(obj));
        ((ArrayList) this.primary).add(entry);
    }

    @Override
    public boolean handleSpan(CharSequence charSequence, int start, int end, SpanInfo spanInfo) {
        if ((spanInfo.flags & 4) > 0) {
            return true;
        }
        if (((SpannableHolder) this.primary) == null) {
            this.primary = new SpannableHolder(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        // Throws NullPointerException here if secondary is null, before any span is added.
        this.secondary.getClass();
        ((SpannableHolder) this.primary).setSpan(new SpanWrapper(spanInfo), start, end, 33);
        return true;
    }

    @Override
    public Object l_4(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        no store = (no) this.primary;
        store.getClass();
        ContentValues contentValues = new ContentValues();
        T3_2 ping = (T3_2) this.secondary;
        contentValues.put("timestamp", Long.valueOf(ping.a));
        contentValues.put("gws_query_id", (String) ping.c);
        contentValues.put("url", (String) ping.d);
        // event_state is stored as one less than b, so b = 1 is stored as 0.
        contentValues.put("event_state", Integer.valueOf(ping.b - 1));
        database.insert("offline_buffered_pings", null, contentValues);
        PingRegistry pingRegistry = GlobalModules.instance.pingRegistry;
        Context context = store.i;
        PingScheduler scheduler = PingRegistry.getScheduler(context);
        if (scheduler != null) {
            try {
                scheduler.zze(new WrappedObject(context));
            } catch (RemoteException e) {
                Logger.logError("Failed to schedule offline ping sender.", e);
            }
        }
        return null;
    }

    /**
     * synchronized ensures only one snapshot is taken. The first call copies primary into an
     * unmodifiable map, and later calls return that same copy. Entries added to primary after the
     * first call therefore never appear. Example: put a, call this, put b, and the result still
     * contains only a.
     */
    public synchronized Map getCachedMap() {
        if (((Map) this.secondary) == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((HashMap) this.primary));
        }
        return (Map) this.secondary;
    }

    @Override
    public void o(String str, int code, String str2, boolean flag) {
        Ek bridge = (Ek) this.primary;
        bridge.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "htmlLoaded");
        hashMap.put("id", (String) ((Map) this.secondary).get("id"));
        bridge.b.b(hashMap);
    }

    public void onMetadata(long timestamp, vu data) {
        // Reads three fields only when data.n() is at least 9, and hands the buffer on only if all
        // three equal the exact constants checked. Any other buffer is dropped.
        if (data.n() >= 9) {
            int first = data.q();
            int second = data.q();
            int third = data.v();
            if (first == 434 && second == 1195456820 && third == 3) {
                fD.s(timestamp, data, (k0_2[]) this.secondary);
            }
        }
    }

    /**
     * Call before onMetadata: for each format it creates an output from extractorOutput.s and
     * stores it at the same index in secondary, replacing the null left by the kind-5 constructor.
     * Only cea-608 and cea-708 MIME types pass the Wm.O check.
     */
    public void initCaptions(Q_2 extractorOutput, m3_2 idGenerator) {
        int index = 0;
        while (true) {
            k0_2[] outputs = (k0_2[]) this.secondary;
            if (index >= outputs.length) {
                return;
            }
            idGenerator.a();
            idGenerator.b();
            k0_2 trackOutput = extractorOutput.s(idGenerator.d, 3);
            r2_2 format = (r2_2) ((List) this.primary).get(index);
            String str = format.l;
            boolean valid = true;
            if (!"application/cea-608".equals(str)) {
                if (!"application/cea-708".equals(str)) {
                    valid = false;
                }
            }
            // The message is built for every format, valid or not, because Wm.O receives both the
            // text and the verdict.
            String valueOf = String.valueOf(str);
            StringBuilder sb = new StringBuilder(valueOf.length() + 59);
            sb.append("Invalid closed caption MIME type provided: ");
            sb.append(valueOf);
            Wm.O(sb.toString(), valid);
            // The new format gets its id from idGenerator and copies only MIME type, d, c, D and n
            // from the source format.
            J1_2 formatBuilder = new J1_2();
            idGenerator.b();
            formatBuilder.a = idGenerator.e;
            formatBuilder.f(str);
            formatBuilder.d = format.d;
            formatBuilder.c = format.c;
            formatBuilder.C = format.D;
            formatBuilder.m = format.n;
            trackOutput.b(new r2_2(formatBuilder));
            outputs[index] = trackOutput;
            index++;
        }
    }

    /**
     * Fills a LauncherBinding from the Application in primary and the provider in secondary. The
     * request's debug settings are used when present and read from the app otherwise. A missing
     * application-ID meta-data entry throws ConsentFormException with code 3. The window details
     * come from activity and become empty when it is null.
     */
    public LauncherBinding buildConsentRequest(Activity activity, RequestParams requestParams) throws ConsentFormException {
        n0_2 debugSettings = (n0_2) requestParams.debugSettings;
        Application application = (Application) this.primary;
        if (debugSettings == null) {
            debugSettings = new DebugSettingsReader(application).read();
        }
        LauncherBinding builder = new LauncherBinding(0);
        builder.storedValues = Collections.emptyMap();
        builder.debugOptions = Collections.emptyList();
        String noLabel = null;
        String appId;
        if (!TextUtils.isEmpty(null)) {
            appId = null;
        } else {
            BaseBundle bundle = null;
            try {
                // Flag 128 is PackageManager.GET_META_DATA; without it metaData comes back null. A
                // NameNotFoundException leaves bundle null, which ends up in the exception below.
                bundle = application.getPackageManager().getApplicationInfo(application.getPackageName(), 128).metaData;
            } catch (PackageManager.NameNotFoundException unused) {
            }
            if (bundle != null) {
                appId = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
            } else {
                appId = null;
            }
            if (TextUtils.isEmpty(appId)) {
                throw new ConsentFormException("The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">", 3);
            }
        }
        builder.appId = appId;
        List debugOptions;
        // Only when j is set does the request carry PREVIEWING_DEBUG_MESSAGES; otherwise the list
        // is empty.
        if (!debugSettings.j) {
            debugOptions = Collections.emptyList();
        } else {
            ArrayList options = new ArrayList();
            debugOptions = options;
            options.add(DebugOption.PREVIEWING_DEBUG_MESSAGES);
        }
        builder.debugOptions = debugOptions;
        builder.storedValues = ((ConsentInfoProvider) secondary).readStoredInfo();
        builder.defaultFlag = Boolean.FALSE;
        int sdkInt = Build.VERSION.SDK_INT;
        builder.languageTag = Locale.getDefault().toLanguageTag();
        DeviceInfo deviceInfo = new DeviceInfo(0);
        deviceInfo.platform = 1;
        deviceInfo.sdkVersion = sdkInt;
        deviceInfo.model = Build.MODEL;
        deviceInfo.platform = 2;
        builder.deviceInfo = deviceInfo;
        Configuration configuration = application.getResources().getConfiguration();
        application.getResources().getConfiguration();
        DisplayInfo displayInfo = new DisplayInfo(1);
        displayInfo.cutouts = Collections.emptyList();
        displayInfo.widthDp = configuration.screenWidthDp;
        displayInfo.heightDp = configuration.screenHeightDp;
        displayInfo.density = (double) application.getResources().getDisplayMetrics().density;
        Window window;
        // Every step in this chain may be null: no activity, window, decor view, insets or cutout.
        // Any of them yields an empty cutout list, so calling with a null activity still works.
        if (activity == null) {
            window = null;
        } else {
            window = activity.getWindow();
        }
        View view;
        if (window == null) {
            view = null;
        } else {
            view = window.getDecorView();
        }
        WindowInsets windowInsets;
        if (view == null) {
            windowInsets = null;
        } else {
            windowInsets = view.getRootWindowInsets();
        }
        DisplayCutout displayCutout;
        if (windowInsets == null) {
            displayCutout = null;
        } else {
            displayCutout = windowInsets.getDisplayCutout();
        }
        List cutoutList;
        if (displayCutout == null) {
            cutoutList = Collections.emptyList();
        } else {
            displayCutout.getSafeInsetBottom();
            ArrayList insetsList = new ArrayList();
            // Null rectangles are skipped, and each remaining one is copied field by field in
            // window coordinates.
            for (Rect rect : displayCutout.getBoundingRects()) {
                if (rect != null) {
                    SafeInsets safeInsets = new SafeInsets();
                    safeInsets.left = rect.left;
                    safeInsets.right = rect.right;
                    safeInsets.top = rect.top;
                    safeInsets.bottom = rect.bottom;
                    insetsList.add(safeInsets);
                }
            }
            cutoutList = insetsList;
        }
        displayInfo.cutouts = cutoutList;
        builder.displayInfo = displayInfo;
        // When the package lookup fails, packageInfo stays null and versionCode is simply left
        // unset.
        PackageInfo packageInfo = null;
        try {
            packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException unused2) {
        }
        AppDetails appDetails = new AppDetails();
        appDetails.packageName = application.getPackageName();
        CharSequence applicationLabel = application.getPackageManager().getApplicationLabel(application.getApplicationInfo());
        appDetails.appLabel = applicationLabel != null ? applicationLabel.toString() : noLabel;
        if (packageInfo != null) {
            // getLongVersionCode gives the full 64-bit version code, written out as a decimal
            // string.
            appDetails.versionCode = Long.toString(packageInfo.getLongVersionCode());
        }
        builder.appDetails = appDetails;
        SdkInfo sdkInfo = new SdkInfo(0, false);
        // Every request reports this fixed SDK version string.
        sdkInfo.version = "2.2.0";
        builder.sdkInfo = sdkInfo;
        return builder;
    }

    /**
     * Uses the kind-14 state. String, Long and Boolean values are written with a synchronous
     * commit(). Any other type is logged and counted as a failed write, so the caller gets the
     * same IOException as for a rejected commit. A null obj matches none of the instanceof checks
     * and throws NullPointerException at getClass().
     */
    public void storePreference(String str, Object obj) throws IOException {
        boolean committed;
        SharedPreferences.Editor edit;
        String packageName = (String) this.primary;
        SharedPreferences sharedPreferences = (SharedPreferences) this.secondary;
        if (obj instanceof String) {
            edit = sharedPreferences.edit();
            committed = edit.putString(str, (String) obj).commit();
        } else if (obj instanceof Long) {
            edit = sharedPreferences.edit();
            committed = edit.putLong(str, ((Long) obj).longValue()).commit();
        } else if (obj instanceof Boolean) {
            edit = sharedPreferences.edit();
            committed = edit.putBoolean(str, ((Boolean) obj).booleanValue()).commit();
        } else {
            Class<?> cls = obj.getClass();
            StringBuilder sb = new StringBuilder();
            sb.append("Unexpected object class ");
            sb.append(cls);
            sb.append(" for app ");
            sb.append(packageName);
            Log.e("PaidLifecycleSPHandler", sb.toString());
            committed = false;
        }
        if (!committed) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Failed to store ");
            sb2.append(str);
            sb2.append(" for app ");
            sb2.append(packageName);
            throw new IOException(sb2.toString());
        }
    }

    /**
     * Uses the kind-20 state. It gets Resources for the APK at secondary, cached per path in the
     * holder's LruCache, then parses that APK's AndroidManifest.xml for the application's
     * REQUIRE_SECURE_ENV property value. An empty path, a failed AssetManager setup, or any
     * parsing exception leads to null.
     */
    public String readManifestValue() {
        CachedResources cachedResources = null;
        String str = (String) this.secondary;
        AppContextHolder.ensureInstance();
        AppContextHolder holder = AppContextHolder.instance;
        holder.getClass();
        if (!TextUtils.isEmpty(str)) {
            // The lookup and insertion share the holder's lock, so two threads asking for the same
            // path do not both build a Resources.
            synchronized (holder) {
                cachedResources = (CachedResources) ((LruCache) holder.cache).get(str);
                if (cachedResources == null) {
                    Constructor constructor;
                    try {
                        constructor = AssetManager.class.getConstructor(new Class[0]);
                    } catch (Exception unused) {
                        constructor = null;
                    }
                    Method method;
                    try {
                        method = AssetManager.class.getDeclaredMethod("addAssetPath", String.class);
                    } catch (NoSuchMethodException unused2) {
                        method = null;
                    }
                    try {
                        // AssetManager has no public constructor or addAssetPath, so reflection is
                        // used; any failure in these steps falls to the catch and gives null.
                        AssetManager assetManager = (AssetManager) constructor.newInstance(new Object[0]);
                        method.invoke(assetManager, str);
                        Resources resources = ((Context) holder.context).getResources();
                        // The new Resources reuse the app context's display metrics and
                        // configuration, so resources are resolved as they would be for this
                        // device.
                        Resources resources2 = new Resources(assetManager, resources.getDisplayMetrics(), resources.getConfiguration());
                        cachedResources = new CachedResources();
                        cachedResources.resources = resources2;
                        ((LruCache) holder.cache).put(str, cachedResources);
                    } catch (Exception unused3) {
                        cachedResources = null;
                    }
                }
            }
        }
        AssetManager assets = cachedResources != null ? cachedResources.resources.getAssets() : null;
        if (assets != null) {
            try {
                XmlResourceParser openXmlResourceParser = assets.openXmlResourceParser("AndroidManifest.xml");
                String propertyValue = null;
                try {
                    checkManifestRoot(openXmlResourceParser);
                    int depth = openXmlResourceParser.getDepth();
                    while (true) {
                        int next = openXmlResourceParser.next();
                        // Pull-parser event codes: 1 is END_DOCUMENT, 3 is END_TAG, 4 is TEXT. The
                        // loop stops at the end of the document or at the end tag that closes the
                        // manifest element.
                        if (next == 1 || (next == 3 && openXmlResourceParser.getDepth() <= depth)) {
                            break;
                        }
                        // next() only returns start, end, text and document events, so reaching
                        // this point means a start tag.
                        if (next != 3 && next != 4) {
                            if ("application".equals(openXmlResourceParser.getName())) {
                                propertyValue = findPropertyValue(openXmlResourceParser);
                                break;
                            }
                            // Skip the subtree of any other element.
                            int depth2 = openXmlResourceParser.getDepth();
                            int next2;
                            do {
                                next2 = openXmlResourceParser.next();
                            } while (next2 != 1 && (next2 != 3 || openXmlResourceParser.getDepth() > depth2));
                        }
                    }
                } catch (Throwable throwable) {
                    if (openXmlResourceParser != null) {
                        try {
                            openXmlResourceParser.close();
                        } catch (Throwable throwable2) {
                            throwable.addSuppressed(throwable2);
                        }
                    }
                    throw throwable;
                }
                // Closes the parser on the normal path; the value found, or null if there is no
                // matching property, is returned.
                openXmlResourceParser.close();
                return propertyValue;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Advances to the first start tag (event 2) and requires it to be manifest. It leaves the
     * parser on that tag, so the caller's getDepth() is the manifest's depth.
     */
    public static void checkManifestRoot(XmlResourceParser xmlResourceParser) throws IOException, XmlPullParserException {
        int next;
        do {
            next = xmlResourceParser.next();
            if (next == 2) {
                break;
            }
        } while (next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = xmlResourceParser.getName();
        if (!name.equals("manifest")) {
            StringBuilder sb = new StringBuilder(name.length() + 40);
            sb.append("Unexpected start tag: found ");
            sb.append(name);
            sb.append(", expected manifest");
            throw new XmlPullParserException(sb.toString());
        }
    }

    /**
     * Expects the parser on the application start tag. It scans only direct children and returns
     * the value of the first property whose name resolves to REQUIRE_SECURE_ENV, or null once
     * application ends. Example: with primary "pkg", <property name="pkg.REQUIRE_SECURE_ENV"
     * value="true"/> returns "true".
     */
    public String findPropertyValue(XmlResourceParser xmlResourceParser) throws IOException, XmlPullParserException {
        int depth = xmlResourceParser.getDepth();
        while (true) {
            int next = xmlResourceParser.next();
            if (next == 1 || (next == 3 && xmlResourceParser.getDepth() <= depth)) {
                return null;
            }
            if (next != 3 && next != 4) {
                if ("property".equals(xmlResourceParser.getName())) {
                    HashMap hashMap = new HashMap();
                    // Collects name and value into a map, so the result does not depend on
                    // attribute order in the tag.
                    for (int index = 0; index < xmlResourceParser.getAttributeCount(); index++) {
                        String attributeName = xmlResourceParser.getAttributeName(index);
                        if ("name".equals(attributeName)) {
                            String str3 = (String) this.primary;
                            StringBuilder sb = new StringBuilder();
                            sb.append(str3);
                            sb.append(".REQUIRE_SECURE_ENV");
                            // Three spellings match: primary plus ".REQUIRE_SECURE_ENV", this
                            // app's own package name plus the same suffix, or the bare name.
                            if (sb.toString().equals(xmlResourceParser.getAttributeValue(index))) {
                                hashMap.put("name", "REQUIRE_SECURE_ENV");
                            } else {
                                AppContextHolder.ensureInstance();
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append(((Context) AppContextHolder.instance.context).getPackageName());
                                sb2.append(".REQUIRE_SECURE_ENV");
                                if (sb2.toString().equals(xmlResourceParser.getAttributeValue(index)) || "REQUIRE_SECURE_ENV".equals(xmlResourceParser.getAttributeValue(index))) {
                                    hashMap.put("name", "REQUIRE_SECURE_ENV");
                                }
                            }
                        }
                        if ("value".equals(attributeName)) {
                            hashMap.put("value", xmlResourceParser.getAttributeValue(index));
                        }
                    }
                    if ("REQUIRE_SECURE_ENV".equals(hashMap.get("name"))) {
                        return (String) hashMap.get("value");
                    }
                }
                // Skip the subtree of the current element.
                int depth2 = xmlResourceParser.getDepth();
                int next2;
                do {
                    next2 = xmlResourceParser.next();
                } while (next2 != 1 && (next2 != 3 || xmlResourceParser.getDepth() > depth2));
            }
        }
    }

    @Override
    public String toString() {
        // For kind 19 this prints secondary's simple class name followed by the entries separated
        // by commas, for example "Foo{a=1, b=2}", or "Foo{}" with no entries. Other kinds fall
        // back to Object.toString.
        switch (kind) {
            case 19:
                StringBuilder builder = new StringBuilder(100);
                builder.append(secondary.getClass().getSimpleName());
                builder.append('{');
                ArrayList entries = (ArrayList) this.primary;
                int size = entries.size();
                for (int index = 0; index < size; index++) {
                    builder.append((String) entries.get(index));
                    if (index < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            default:
                return super.toString();
        }
    }

    public void removePreference(String str) throws IOException {
        // Same commit-or-throw rule as storePreference: a removal that fails to commit becomes an
        // IOException naming the key and the package.
        if (!((SharedPreferences) this.secondary).edit().remove(str).commit()) {
            String packageName = (String) this.primary;
            StringBuilder sb = new StringBuilder();
            sb.append("Failed to remove ");
            sb.append(str);
            sb.append(" for app ");
            sb.append(packageName);
            throw new IOException(sb.toString());
        }
    }
}
