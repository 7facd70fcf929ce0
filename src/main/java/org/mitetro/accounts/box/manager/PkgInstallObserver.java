/*
 * Single callback taking a package name, result code, message, extras and user id.
 */
package org.mitetro.accounts.box.manager;

import android.os.Bundle;

import androidx.annotation.Keep;

public interface PkgInstallObserver {
    @Keep
    void onPackageInstalled(String packageName, int returnCode, String message, Bundle extras, int userId);
}
