/*
 * Handles a permission row click. It looks up the row's permissions for the running Android
 * version and asks for them one at a time through the fragment's permissionChecker. Once all are
 * granted, it passes the row's icon to SettingsFragment.loadImage. A single denial stops the chain
 * and shows a toast.
 */
package tasks;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import databinding.SettingsFragmentBinding;

import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.fragment.SettingsFragment;

/**
 * A permission row of the settings screen: asks for the row's permissions one after another;
 * when all are granted the row's status icon shows it. Kinds: 0 camera, 1 microphone, 2 media,
 * 3 notifications, 4 phone.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsClickListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String[] permissions = permissions(kind);
        // An empty list counts as granted at once; notifications below API 33, for example, need
        // no runtime permission.
        if (permissions.length == 0) {
            granted();
            return;
        }
        request(permissions, 0);
    }

    private void request(String[] permissions, int index) {
        // Without a checker, the request chain stops silently and no icon changes.
        if (fragment.permissionChecker == null) {
            return;
        }
        fragment.permissionChecker.requestPermission(permissions[index], () -> {
            // Each grant asks for the next permission; media on API 33, for example, asks for
            // index 0, then 1, then 2, and then calls granted.
            if (index + 1 < permissions.length) {
                request(permissions, index + 1);
            } else {
                granted();
            }
            return kotlin.Unit.INSTANCE;
        }, () -> {
            // A denial ends the chain, and the toast is skipped when the fragment has no context.
            if (fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), R.string.settings_permission_denied, Toast.LENGTH_SHORT).show();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    private void granted() {
        SettingsFragmentBinding binding = fragment.binding;
        // No binding means there is no view to update.
        if (binding == null) {
            return;
        }
        AppCompatImageView icon;
        switch (kind) {
            case 0:
                icon = binding.switchSettingsCamera;
                break;
            case 1:
                icon = binding.switchSettingsMic;
                break;
            case 2:
                icon = binding.switchSettingsMedia;
                break;
            case 3:
                icon = binding.switchSettingsNotification;
                break;
            default:
                // Kind 4 and any unknown kind use the telephone icon.
                icon = binding.switchSettingsTelephone;
                break;
        }
        SettingsFragment.loadImage(icon);
    }

    /** The permissions a row stands for on this Android version. */
    public static String[] permissions(int kind) {
        switch (kind) {
            case 0:
                return new String[]{"android.permission.CAMERA"};
            case 1:
                return new String[]{"android.permission.RECORD_AUDIO"};
            case 2:
                // API 33 split storage access into separate image, video and audio permissions.
                if (Build.VERSION.SDK_INT >= 33) {
                    return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
                }
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            case 3:
                return Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.POST_NOTIFICATIONS"} : new String[0];
            default:
                // Kind 4 and any other value map to the two phone permissions.
                return new String[]{"android.permission.READ_PHONE_NUMBERS", "android.permission.READ_PHONE_STATE"};
        }
    }
}
