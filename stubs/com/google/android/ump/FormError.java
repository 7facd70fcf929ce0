// Stand-in for Google's User Messaging Platform SDK (UMP), which is not served here: the public API the app
// calls, with the same package and names. The consent form is a plain dialog; the choice is kept in the app's
// preferences.
package com.google.android.ump;

/** An error of a consent request or form. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public @interface ErrorCode {
        int INTERNAL_ERROR = 1;
        int INTERNET_ERROR = 2;
        int INVALID_OPERATION = 3;
        int TIME_OUT = 4;
    }
}
