/*
 * Abstract activity base over h.f that exposes view-model creation extras and activity-result
 * registration through the HostActivity and ResourceSource types.
 */
package compat;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import base.HostActivity;

import component.ResourceSource;

import extras.CreationData;

/** Base of the app's activities: an AppCompatActivity that owns view models. */
public abstract class CompatActivity extends h.f implements HostActivity, ResourceSource {

    /** The creation extras of this activity's view models. */
    public final CreationData getCreationData() {
        // Wraps a new CreationData on every call, so callers never share an instance.
        return new CreationData(getDefaultViewModelCreationExtras());
    }

    public final CreationData createIconHolder() {
        // Gives the same result as getCreationData.
        return getCreationData();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final ActivityResultLauncher registerForResult(ActivityResultContract contract, ActivityResultCallback callback) {
        // AndroidX requires registration before the activity reaches STARTED; registering later
        // throws IllegalStateException.
        return registerForActivityResult(contract, callback);
    }
}
