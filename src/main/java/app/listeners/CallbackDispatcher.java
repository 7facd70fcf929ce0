/*
 * Routes callbacks from several Android and library listener interfaces to one target object,
 * which each callback casts to the type it expects. onActivityResult branches on kind: kind 1
 * passes a picked image on to a crop activity or cancels it, and any other kind copies a picked
 * file into the cache directory and hands its path to a coroutine. The remaining methods ignore
 * kind and each forward to the target: a reward or a consent failure signals a listener, new
 * window insets replace the owner's registered holder, and menu clicks navigate or open forms and
 * dialogs.
 */
package app.listeners;

import C4.DefaultTarget;

import I4.ViewUtils;

import J1.PickResult;

import K4.DialogUtils;

import N2.InsetsHolder;
import N2.InsetsOwner;

import S1.OtpBinding;

import ads.ConsentManager;
import ads.DispatchListener;
import ads.ResultCallback;

import com.google.android.ump.UserMessagingPlatform;

import W3.ConsentListener;
import W3.Coroutine;

import app.lib.AdWatchDao;

import X3.Intrinsics;

import Z4.AccountTask;

import a1.Holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropResultDelivery;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.FormError;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.mitetro.accounts.box.activity.MainActivity;
import org.mitetro.accounts.box.fragment.dialog.SystemAppListBottomSheetDialogFragment;

public final class CallbackDispatcher implements ActivityResultCallback, OnApplyWindowInsetsListener, OnUserEarnedRewardListener, OnMenuItemClickListener, OnConsentInfoUpdateFailureListener, OnRefreshListener {
    /**
     * Selects the branch of onActivityResult; the other callbacks never read it, so only the
     * target's type decides whether they work.
     */
    public final int kind;
    /**
     * Cast to a different type in each callback, so a dispatcher must be registered only for the
     * interface that matches the target it was built with.
     */
    public final Object target;

    /**
     * Kind 0 selects the default, file-pick branch of onActivityResult.
     */
    public CallbackDispatcher() {
        this.kind = 0;
        this.target = DefaultTarget.DEFAULT;
    }

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        try {
            switch (this.kind) {
                case 1:
                    ActivityResult activityResult = (ActivityResult) result;
                    OtpBinding otpBinding = (OtpBinding) this.target;
                    Intrinsics.checkNotNullParameter("this$0", otpBinding);
                    int i = activityResult.getResultCode();
                    Holder cropImageContractOptions = (Holder) otpBinding.binding;
                    // -1 is Activity.RESULT_OK; any other code, cancel included, ends the crop
                    // activity with result 0 (RESULT_CANCELED).
                    if (i == -1) {
                        Intent intent = activityResult.getData();
                        Uri resultUri = intent != null ? intent.getData() : null;
                        // When the result intent carries no URI, the binding's stored fallbackUri
                        // is passed on instead.
                        if (resultUri == null) {
                            resultUri = (Uri) otpBinding.fallbackUri;
                        }
                        CropResultDelivery.onPickImageResult((CropImageActivity) cropImageContractOptions.target, resultUri);
                        return;
                    }
                    CropImageActivity cropImageActivity = (CropImageActivity) cropImageContractOptions.target;
                    cropImageActivity.setResult(0);
                    cropImageActivity.finish();
                    return;
                default:
                    // Every kind other than 1 lands here and treats the result as a file pick; a
                    // pick that carries an error does nothing.
                    PickResult pickResult = PickResult.of(result);
                    AdWatchDao adWatchDao = (AdWatchDao) this.target;
                    Intrinsics.checkNotNullParameter("this$0", adWatchDao);
                    if (pickResult.error == null) {
                        Context appContext = (Context) adWatchDao.activity;
                        Intrinsics.checkNotNullParameter("context", appContext);
                        Uri uri = pickResult.uri;
                        String str = null;
                        if (uri != null) {
                            String path = uri.getPath();
                            if (path != null && StringsKt.startsWith(path, "file://", false)) {
                                str = uri.getPath();
                                Intrinsics.checkNotNull(str);
                            } else {
                                String fileExtensionFromUrl;
                                // Content URIs take their extension from the resolver's MIME type,
                                // e.g. image/png gives png; other URIs take it from the suffix of
                                // their path.
                                if (Intrinsics.areEqual(uri.getScheme(), "content")) {
                                    fileExtensionFromUrl = MimeTypeMap.getSingleton().getExtensionFromMimeType(appContext.getContentResolver().getType(uri));
                                } else {
                                    String uriPath = uri.getPath();
                                    fileExtensionFromUrl = uriPath != null ? MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uriPath)).toString()) : null;
                                }
                                String extension = fileExtensionFromUrl == null ? "" : fileExtensionFromUrl;
                                // The name has one-second resolution, so two picks in the same
                                // second share a file name and the later copy rewrites the earlier
                                // file.
                                String uniqueName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                                // The pick's time makes the name, so a later pick leaves this copy
                                // alone. With no extension the name ends in a bare dot.
                                File file = new File(appContext.getCacheDir(), "temp_file_" + uniqueName + ".".concat(extension));
                                // The return value is ignored; if the file already exists, the
                                // FileOutputStream below truncates it and writes it again.
                                file.createNewFile();
                                FileOutputStream fileOutputStream = null;
                                InputStream openInputStream = null;
                                // Set only after the whole stream has been written and flushed.
                                boolean copied = false;
                                try {
                                    fileOutputStream = new FileOutputStream(file);
                                    openInputStream = appContext.getContentResolver().openInputStream(uri);
                                    // openInputStream may return null; then an empty file is
                                    // flushed and still counts as copied.
                                    if (openInputStream != null) {
                                        byte[] buffer = new byte[8192];
                                        while (true) {
                                            int read = openInputStream.read(buffer);
                                            // read returns -1 at the end of the stream; a 0 also
                                            // ends the loop.
                                            if (read <= 0) {
                                                break;
                                            }
                                            fileOutputStream.write(buffer, 0, read);
                                        }
                                    }
                                    fileOutputStream.flush();
                                    copied = true;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    if (openInputStream != null) {
                                        openInputStream.close();
                                    }
                                    if (fileOutputStream != null) {
                                        fileOutputStream.close();
                                    }
                                }
                                // A copy that failed part way reaches the coroutine as no path.
                                if (copied) {
                                    str = file.getPath();
                                    Intrinsics.checkNotNullExpressionValue("{\n    getFileFromContent\u2026uri, uniqueName).path\n  }", str);
                                }
                            }
                        }
                        // With no callback set the result is dropped; when the pick had no URI,
                        // both arguments are null.
                        Coroutine coroutine = (Coroutine) adWatchDao.callback;
                        if (coroutine != null) {
                            coroutine.onLoaded(uri, str);
                            return;
                        }
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Checked IOExceptions from creating or closing the file escape through sneakyThrow,
            // since ActivityResultCallback declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ConsentListener consentListener = (ConsentListener) this.target;
        Intrinsics.checkNotNullParameter("$onRewardedAdEnd", consentListener);
        // Status 2 is sent as soon as the reward is earned; rewardItem is not read.
        consentListener.onStatus(2);
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        DispatchListener dispatchListener = (DispatchListener) this.target;
        Intrinsics.checkNotNullParameter("$onConsentGatheringCompleteListener", dispatchListener);
        // formError is ignored, so updateMenu runs the same way for any failure.
        dispatchListener.updateMenu();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        final InsetsOwner insetsOwner = (InsetsOwner) this.target;
        // Removing the previous holder first keeps at most one holder per owner in the parent's
        // listeners, however often insets are dispatched.
        InsetsHolder insetsHolder = insetsOwner.insetsListener;
        if (insetsHolder != null) {
            insetsOwner.parent.listeners.remove(insetsHolder);
        }
        InsetsHolder newHolder = insetsOwner.insetsListener = new InsetsHolder(insetsOwner.hostView, insets);
        insetsOwner.parent.addInsetsListener(newHolder);
        // The insets are returned as received, not consumed.
        return insets;
    }

    /** Kind 6: pull-to-refresh of the system-app list reloads it. */
    @Override
    public final void onRefresh() {
        ((SystemAppListBottomSheetDialogFragment) this.target).refresh();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AccountTask accountTask = (AccountTask) this.target;
        Intrinsics.checkNotNullParameter("this$0", accountTask);
        Intrinsics.checkNotNullParameter("item", menuItem);
        int itemId = menuItem.getItemId();
        ViewUtils viewUtils = accountTask.viewUtils;
        Intrinsics.checkNotNull(viewUtils);
        // A disabled item returns false, so it is left unhandled and the selection is not cleared.
        if (viewUtils.isDisabled(itemId)) {
            return false;
        }
        // Cleared for every enabled item, including ids that match no case below; those still
        // return true.
        accountTask.clearSelection();
        switch (itemId) {
            // Both navigation cases do nothing when the task has no MainActivity; this one uses
            // the animated navigation.
            case 2131296312: {
                MainActivity mainActivity = accountTask.mainActivity;
                if (mainActivity != null) {
                    mainActivity.navigateWithAnimation(new ActionOnlyNavDirections(2131296324));
                }
                break;
            }
            case 2131296323: {
                MainActivity mainActivity = accountTask.mainActivity;
                if (mainActivity != null) {
                    mainActivity.navigate(new ActionOnlyNavDirections(2131296325));
                }
                break;
            }
            case 2131296339: {
                // The consent manager is prepared with the host context before the privacy-options
                // form is shown.
                ConsentManager.instance.prepare(accountTask.requireHostContext());
                ResultCallback resultCallback = new ResultCallback(1, accountTask);
                // The privacy-options form; its result (an error or null) goes to resultCallback.
                UserMessagingPlatform.showPrivacyOptionsForm(accountTask.requireActivity(), resultCallback);
                break;
            }
            case 2131296341:
                // Shows an info dialog whose text is a fixed string resource.
                DialogUtils.showInfoDialog(accountTask.getHostContext(), accountTask.getString(2131951814));
                break;
            default:
                break;
        }
        return true;
    }

    // Rethrows checked exceptions from a method whose interface declares none.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original Throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (E) thrown;
    }
}
