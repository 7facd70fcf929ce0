/*
 * Acts as either a view holder or a lazy view model, depending on which constructor builds it; the
 * fields of the other role stay null. The six-argument form stores the dialog's views and finds
 * the resend button inside the given layout. The four-argument form creates S1.n_2 from the class
 * and the producer functions, and getValue and isInitialized delegate to it.
 */
package holders;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.mitetro.accounts.box.view.CodeEditText;

/**
 * Two things share this name: the views of the code-entry dialog (dialog_login_verify) and the
 * machine screen's view model created on first use (the 4-argument constructor, see S1.n_2).
 */
public final class OtpBinding implements kotlin.Lazy<Object> {
    public final AppCompatImageButton closeButton;
    public final CodeEditText codeInput;
    public final MaterialTextView targetText;
    public final MaterialButton verifyButton;
    public final LinearLayout layout;
    public final MaterialButton resendButton;
    public final S1.n_2 viewModelLazy;

    public OtpBinding(AppCompatImageButton closeButton, CodeEditText codeInput, MaterialTextView targetText,
                      MaterialButton verifyButton, LinearLayout layout, int unused) {
        this.closeButton = closeButton;
        this.codeInput = codeInput;
        this.targetText = targetText;
        this.verifyButton = verifyButton;
        this.layout = layout;
        // Looked up by id inside the layout, so it is null when that layout lacks the view.
        this.resendButton = layout.findViewById(org.mitetro.accounts.box.R.id.loginRegisterVerifyResend);
        this.viewModelLazy = null;
    }

    @SuppressWarnings("rawtypes")
    public OtpBinding(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.closeButton = null;
        this.resendButton = null;
        this.codeInput = null;
        this.targetText = null;
        this.verifyButton = null;
        this.layout = null;
        this.viewModelLazy = new S1.n_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public Object getValue() {
        return viewModelLazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        // The null check makes a view-holder instance report false instead of throwing.
        return viewModelLazy != null && viewModelLazy.isInitialized();
    }
}
