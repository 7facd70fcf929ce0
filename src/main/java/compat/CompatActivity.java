package compat;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import base.HostActivity;

import component.ResourceSource;

import extras.CreationData;

/** Base of the app's activities: an AppCompatActivity that owns view models. */
public abstract class CompatActivity extends h.f implements HostActivity, ResourceSource {

    /** Runs the listener once a context is available (before onCreate). */
    public final void p(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** The creation extras of this activity's view models. */
    public final CreationData getCreationData() {
        return new CreationData(getDefaultViewModelCreationExtras());
    }

    public final CreationData createIconHolder() {
        return getCreationData();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final ActivityResultLauncher registerForResult(ActivityResultContract contract, ActivityResultCallback callback) {
        return registerForActivityResult(contract, callback);
    }
}
