package E0;

/** A consent (UMP) form error. */
public class AdError {

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public AdError(com.google.android.ump.FormError formError) {
        this(formError.getErrorCode(), formError.getMessage());
    }
}
