/*
 * Callback for the system app list sheet whose role depends on kind. Kind 0 takes a chosen package
 * name. With a non-negative space it starts an install into that space and hands a new kind-1
 * callback the result. Otherwise it prepares the space with the package and leaves the sheet. Kind
 * 1 turns the install result into a toast. Any other kind, such as the 2 used by
 * SystemAppListCollector, gets the observed app list.
 */
package sheet;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import core.AppContextHolder;

import app.adwatch.AppViewModelHelper;

import coroutines.Launcher;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import nullsafety.NullChecks;

import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.MainActivity;
import org.mitetro.accounts.box.fragment.dialog.SystemAppListBottomSheetDialogFragment;

import app.account.tasks.TypedAppListAdapter;

public final class SystemAppListCallback implements W3.l_2 {
    public final int kind;
    public final SystemAppListBottomSheetDialogFragment fragment;

    public SystemAppListCallback(SystemAppListBottomSheetDialogFragment systemAppListBottomSheetDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = systemAppListBottomSheetDialogFragment;
    }

    // Kind 0 handles a chosen package name, kind 1 the result code of that request, any other kind a new app list.
    @Override // W3.l_2
    public final Object h(Object obj) {
        Unit voidResult = Unit.INSTANCE;
        SystemAppListBottomSheetDialogFragment systemAppListBottomSheetDialogFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                NullChecks.checkParameterNotNull("this$0", systemAppListBottomSheetDialogFragment);
                NullChecks.checkParameterNotNull("it", str);
                SystemAppListArgs args = systemAppListBottomSheetDialogFragment.args;
                // A space of 0 or more installs into that space. Null args or a negative space
                // take the prepare branch.
                if (args != null && args.getSpace() >= 0) {
                    AppViewModelHelper appViewModelHelper = (AppViewModelHelper) systemAppListBottomSheetDialogFragment.b0();
                    SystemAppListArgs args2 = systemAppListBottomSheetDialogFragment.args;
                    NullChecks.checkNotNull(args2);
                    // The install reports to a new kind-1 callback bound to the same fragment.
                    // Leaving the sheet waits for that callback to see code 1.
                    appViewModelHelper.startInstall(args2.getSpace(), str, false, 0, new SystemAppListCallback(systemAppListBottomSheetDialogFragment, 1));
                } else {
                    AppViewModelHelper appViewModelHelper2 = (AppViewModelHelper) systemAppListBottomSheetDialogFragment.b0();
                    SystemAppListArgs args3 = systemAppListBottomSheetDialogFragment.args;
                    NullChecks.checkNotNull(args3);
                    // This call receives the space from the args, here negative, along with 0 and
                    // the package name. The sheet is left right after, without waiting for any
                    // result.
                    appViewModelHelper2.prepareSpace(args3.getSpace(), 0, str);
                    ((MainActivity) systemAppListBottomSheetDialogFragment.b0()).navigateUp();
                }
                return voidResult;
            }
            case 1: {
                Integer num = (Integer) obj;
                int intValue = num.intValue();
                NullChecks.checkParameterNotNull("this$0", systemAppListBottomSheetDialogFragment);
                // -1 shows a save error. 1 shows the added-to-space message for the space and
                // navigates up. Any other code shows a general failure with that code. Only code 1
                // leaves the sheet.
                if (intValue != -1) {
                    if (intValue != 1) {
                        Context context = AppContextHolder.applicationContext;
                        // An unset application context throws here instead of showing a toast. The
                        // same check guards each toast below.
                        if (context == null) {
                            NullChecks.throwUninitialized("applicationContext");
                            throw null;
                        }
                        // The result code fills the general failure message. For example, code 5
                        // shows that message with 5.
                        Toast.makeText(context, systemAppListBottomSheetDialogFragment.z(R.string.general_failure, num), 0).show();
                    } else {
                        Context context2 = AppContextHolder.applicationContext;
                        if (context2 == null) {
                            NullChecks.throwUninitialized("applicationContext");
                            throw null;
                        }
                        Object[] objArr = new Object[1];
                        SystemAppListArgs args4 = systemAppListBottomSheetDialogFragment.args;
                        NullChecks.checkNotNull(args4);
                        objArr[0] = args4.getSpace();
                        // The space from the args fills the added-to-space message before the
                        // sheet is left.
                        Toast.makeText(context2, systemAppListBottomSheetDialogFragment.z(R.string.system_app_added_to_space, objArr), 0).show();
                        ((MainActivity) systemAppListBottomSheetDialogFragment.b0()).navigateUp();
                    }
                } else {
                    Context context3 = AppContextHolder.applicationContext;
                    if (context3 == null) {
                        NullChecks.throwUninitialized("applicationContext");
                        throw null;
                    }
                    Toast.makeText(context3, systemAppListBottomSheetDialogFragment.y(R.string.error_saving_data), 0).show();
                }
                return voidResult;
            }
            default: {
                List list = (List) obj;
                list.size();
                TypedAppListAdapter appListAdapter = systemAppListBottomSheetDialogFragment.appListAdapter;
                NullChecks.checkNotNull(appListAdapter);
                // The list reaches the adapter before the empty check, so an empty list is
                // submitted too.
                appListAdapter.submitList(list);
                if (!((Collection) list).isEmpty()) {
                    // AppListLoadedTask runs in the fragment's lifecycle scope, and only when the
                    // list has at least one item.
                    Launcher.launch(LifecycleOwnerKt.getLifecycleScope(systemAppListBottomSheetDialogFragment), null, new AppListLoadedTask(systemAppListBottomSheetDialogFragment, null), 3);
                }
                list.size();
                return voidResult;
            }
        }
    }
}
