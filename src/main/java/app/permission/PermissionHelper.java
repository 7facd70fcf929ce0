/*
 * Asks a fragment's user for one runtime permission at a time. A ContextCompat check comes first.
 * Only when that check fails are the two callbacks stored on the helper and the launcher started,
 * and the answer goes to the ResultHandler registered in the constructor. requestPermissionWithUi
 * adds a rationale step before falling back to requestPermission.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.util.PermissionAction;
import app.util.ResultHandler;

/**
 * Runtime-permission helper of a fragment: asks for a permission and runs the granted or denied callback.
 * Launchers are registered at construction (before the fragment starts).
 */
public final class PermissionHelper {

    public final Object fragment;
    public Object grantedCallback;
    public Object deniedCallback;
    public final ActivityResultLauncher<String> permissionLauncher;

    public PermissionHelper(Fragment fragment) {
        this.fragment = fragment;
        this.permissionLauncher = fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultHandler(this, 0));
    }

    private Context context() {
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // requests work only while it is attached.
        return ((Fragment) this.fragment).requireContext();
    }

    /** Runs granted at once when the permission is held; otherwise asks for it. */
    public final void requestPermission(String permission, W3.a_2 granted, W3.a_2 denied) {
        // 0 is PackageManager.PERMISSION_GRANTED. In that case granted.b() is invoked at once, and
        // the stored callbacks and the launcher are left untouched.
        if (ContextCompat.checkSelfPermission(context(), permission) == 0) {
            granted.b();
            return;
        }
        // Only one pair of callbacks is kept, so a second request made before the first answer
        // arrives replaces both.
        this.grantedCallback = granted;
        this.deniedCallback = denied;
        this.permissionLauncher.launch(permission);
    }

    /**
     * Like requestPermission, but when the user should first be told why (denied before), showUi gets
     * the deferred request to run once the explanation is accepted.
     */
    public final void requestPermissionWithUi(String permission, W3.a_2 granted, W3.l_2 showUi, W3.a_2 denied) {
        if (ContextCompat.checkSelfPermission(context(), permission) == 0) {
            granted.b();
            return;
        }
        Activity activity = ((Fragment) this.fragment).requireActivity();
        // Nothing is launched in the rationale case. The request is left to whatever showUi.h does
        // with the PermissionAction it receives.
        if (activity.shouldShowRequestPermissionRationale(permission)) {
            showUi.h(new PermissionAction(this, permission, granted, denied));
            return;
        }
        // requestPermission checks the permission again before it stores the callbacks and
        // launches.
        requestPermission(permission, granted, denied);
    }
}
