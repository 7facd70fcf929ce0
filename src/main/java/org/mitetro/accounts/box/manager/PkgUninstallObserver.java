/*
 * Single callback taking a package name, result code, message and user id.
 */
package org.mitetro.accounts.box.manager;

import androidx.annotation.Keep;

public interface PkgUninstallObserver {
    @Keep
    void onPackageDeleted(String packageName, int returnCode, String message, int userId);
}
