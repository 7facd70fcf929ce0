/*
 * Carries a FormError code with its message, and toError builds a new FormError from the two on
 * each call.
 */
package consent;

import com.google.android.ump.FormError;

/** A consent request that cannot be made; code is the FormError code. */
public final class ConsentFormException extends Exception {
    public final int code;

    public ConsentFormException(String message, int code) {
        super(message);
        this.code = code;
    }

    public FormError toError() {
        return new FormError(code, getMessage());
    }
}
