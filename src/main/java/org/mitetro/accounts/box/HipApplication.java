/*
 * Application class that, in attachBaseContext, publishes itself and its PackageManager in
 * AppContextHolder, reads the stored privacy preferences and works out which process it is running
 * in. Both attachBaseContext and onCreate then hand off to one AppApplication holder: lock for
 * processRole 3, or otherwise dependencies, but only while the stored privacy_agree flag is true.
 * onCreate first runs ensureInjected, which fetches the RetrofitClient from the component and also
 * makes the platform onCreate call.
 */
package org.mitetro.accounts.box;

import F3.f;

import H3.b_2;

import app.AppApplication;
import app.AppComponent;
import app.AppInjector;

import callbacks.IndexedCallback;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.mitetro.accounts.network.retrofit.RetrofitClient;

import core.AppContextHolder;

public final class HipApplication extends Application implements b_2, managers.ComponentProvider, generated.GeneratedComponentManager {


    public RetrofitClient networkComponent;
    /**
     * Guards ensureInjected so the component lookup runs only once per instance.
     */
    public boolean initialized = false;

    public final F3.f lazyComponent = new F3.f(new IndexedCallback(14, this));

    public final void ensureInjected() {
        // Ensure the injection logic only runs once
        if (!initialized) {
            initialized = true;
            networkComponent = (RetrofitClient) ((AppComponent) (AppInjector) lazyComponent.f()).retrofitClientProvider.get();
        }
        // super.onCreate sits outside the guard, so it runs on every call to ensureInjected, not
        // just the first. onCreate reaches the platform onCreate only through this call.
        super.onCreate();
    }


    @Override
    public final Object f() {
        return lazyComponent.f();
    }


    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This must be set before the preference read below, which goes through the holder.
        AppContextHolder.applicationContext = this;
        PackageManager packageManager = getPackageManager();
        AppContextHolder.packageManager = packageManager;

        Context applicationContext = AppContextHolder.applicationContext;
        // Mode 0 is MODE_PRIVATE. Missing keys read as version 0 and flag false.
        SharedPreferences androidSettings = applicationContext.getSharedPreferences(applicationContext.getPackageName() + "_preferences", 0);
        int versionCode = androidSettings.getInt("privacy_version", 0);
        boolean privacy = androidSettings.getBoolean("privacy_agree", false);
        AppContextHolder.initialized = privacy;
        // A negative stored privacy_version together with the flag calls resetPrivacy(false). A
        // missing version reads as 0 and skips this.
        if (versionCode < 0 && privacy) {
            AppContextHolder.resetPrivacy(false);
        }

        // The process is classified only while processRole is still 1; any other value is kept as
        // it is.
        if (AppContextHolder.processRole == 1) {
            String mainPackageName = this.getPackageName();
            String processName = AppContextHolder.processName;
            if (TextUtils.isEmpty (processName))
            {
                boolean found = false;
                // 方式1：系统接口
                try
                {
                    int pid = android.os.Process.myPid();
                    ActivityManager am = (ActivityManager) this.getSystemService(Context
                                        .ACTIVITY_SERVICE);
                    // getRunningAppProcesses can return null. The resulting exception is swallowed
                    // like any other and leaves found false, which moves on to the cmdline read.
                    for (ActivityManager.RunningAppProcessInfo appProcess : am
                                        .getRunningAppProcesses())
                    {
                        if (appProcess.pid == pid)
                        {
                            processName = appProcess.processName;
                            AppContextHolder.processName = processName;
                            found = true;
                            break;
                        }
                    }
                }
                catch (Exception ignored)
                {
                }
                if (!found)
                {
                    // 方式2：读取 /proc/<pid>/cmdline
                    int pid = android.os.Process.myPid();
                    processName = null;
                    BufferedReader reader = null;
                    try
                    {
                        reader = new BufferedReader (
                                new InputStreamReader (new FileInputStream ("/proc/" + pid + "/cmdline"),
                                        StandardCharsets.ISO_8859_1));
                        int ch;
                        StringBuilder processNameString = new StringBuilder();
                        // cmdline holds NUL-separated arguments, so reading stops at the first
                        // zero byte or at end of stream (-1). ISO-8859-1 turns each byte into one
                        // char.
                        while ((ch = reader.read()) > 0)
                        {
                            processNameString.append ((char) ch);
                        }
                        processName = processNameString.toString();
                    }
                    catch (Throwable ignored)
                    {
                    }
                    finally
                    {
                        if (reader != null)
                        {
                            try
                            {
                                reader.close();
                            }
                            catch (Exception ignored)
                            {
                            }
                        }
                    }
                    // If the read failed, null is cached here. TextUtils.isEmpty then makes the
                    // next call look again, and null matches none of the names below, which gives
                    // role 3.
                    AppContextHolder.processName = processName;
                }

            }
            // Example: for package pkg, process pkg or pkg:client gives 2, pkg:core gives 5,
            // pkg:bridge gives 4, and pkg:remote gives 3.
            if (TextUtils.equals(processName, mainPackageName)|| TextUtils.equals(processName, mainPackageName + ":client")) {
                // 应用程序主进程
                AppContextHolder.processRole = 2;
            } else if (TextUtils.equals(processName, mainPackageName + ":core")) {
                AppContextHolder.processRole = 5;
            } else if (TextUtils.equals(processName, mainPackageName + ":bridge")) {
                AppContextHolder.processRole = 4;
            } else {
                // 其他进程
                AppContextHolder.processRole = 3;
            }
        }


        // Role 3 goes to the lock holder whatever the privacy flag is. Other roles delegate only
        // when the flag is true; otherwise nothing more happens here.
        if (AppContextHolder.processRole == 3) {
            AppApplication.lock.b().attachBaseContext(base);
        } else if (AppContextHolder.initialized) {
            // 如果用户已同意隐私协议，则继续初始化
            AppApplication.dependencies.b().attachBaseContext(base);
        }




    }

    @Override
    public final void onCreate() {

        // This runs before the hand-off below, so the platform onCreate and the RetrofitClient
        // lookup both happen before the delegate's onCreate.
        ensureInjected(); // Inject dependencies


        // Uses the same role and flag test as attachBaseContext.
        if (AppContextHolder.processRole == 3) {
            AppApplication.lock.b().onCreate();
        }  else if (AppContextHolder.initialized) {
            // 如果用户已同意隐私协议，则继续初始化
            AppApplication.dependencies.b().onCreate();
        }


    }
}
