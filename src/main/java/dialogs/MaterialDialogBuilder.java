/*
 * Extends the Material alert dialog builder so that title, message, negative button and cancelable
 * can be staged in params and applied only when create runs. positiveButton goes straight to the
 * builder and returns this for chaining.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import compat.DialogParams;

/** Material alert dialog whose texts can be set through {@code params} before it is built. */
public final class MaterialDialogBuilder extends MaterialAlertDialogBuilder {
    public final DialogParams params;

    public MaterialDialogBuilder(Context context) {
        super(context);
        // params is built from the builder's context, which is available only once super(context)
        // has returned.
        this.params = new DialogParams(getContext());
    }

    public final MaterialDialogBuilder positiveButton(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    @Override
    public AlertDialog create() {
        // Null fields are skipped, so a title, message or negative button set directly on the
        // builder survives when the matching params field is null.
        if (params.title != null) {
            setTitle(params.title);
        }
        if (params.message != null) {
            setMessage(params.message);
        }
        if (params.negativeButtonText != null) {
            setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        }
        // Always applied, so params.cancelable overrides any earlier setCancelable call on the
        // builder.
        setCancelable(params.cancelable);
        return super.create();
    }

    public final AlertDialog build() {
        // Another name for create(), so the params are applied here too.
        return create();
    }
}
