/*
 * Delivers the consent form's result, either when the form is dismissed or when called directly.
 * Kind 0 treats target as a DispatchListener and calls its updateMenu whether or not an error
 * came. Any other kind treats target as a Fragment and shows the message of a non-null error in a
 * short toast.
 */
package ads;

import android.widget.Toast;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import runtime.NullChecks;

import androidx.fragment.app.Fragment;

public final class ResultCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final int kind;
    public final Object target;

    public ResultCallback( int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onConsentFormDismissed(FormError formError) {
        onResult(formError);
    }

    public final void onResult(FormError formError) {
        switch (kind) {
            // default comes before case 0 in the source but runs only for kinds other than 0.
            default: {

                var typeChanged = (Fragment) target;
                NullChecks.checkParameter("this$0", typeChanged);
                if (formError != null) {
                    Toast.makeText(typeChanged.requireContext(), formError.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 0: {
                var listener = (DispatchListener) target;
                NullChecks.checkParameter("$onConsentGatheringCompleteListener", listener);
                listener.updateMenu();
                break;
            }

        }
    }
}
