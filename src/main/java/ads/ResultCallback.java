package ads;

import android.widget.Toast;

import errors.ConsentError;

import runtime.NullChecks;

import screens.AccountTaskFragment;

/**
 * Kind 0 expects a DispatchListener as target. Any other kind expects an AccountTaskFragment.
 */
public final class ResultCallback {
    public final int kind;
    public final Object target;

    public ResultCallback( int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    public final void onResult(ConsentError formError) {
        switch (kind) {
            // A null error means success, and nothing is shown.
            default: {

                var typeChanged = (AccountTaskFragment) target;
                NullChecks.checkParameter("this$0", typeChanged);
                if (formError != null) {
                    Toast.makeText(typeChanged.requireContext(), ((String) formError.message), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // The error is ignored here, so the menu and banners are refreshed after both success
            // and failure.
            case 0: {
                var listener = (DispatchListener) target;
                NullChecks.checkParameter("$onConsentGatheringCompleteListener", listener);
                listener.updateMenu();
                break;
            }

        }
    }
}
