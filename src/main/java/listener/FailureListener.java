/*
 * Single-method callback that receives the UMP FormError describing the failure.
 */
package listener;

import com.google.android.ump.FormError;

/** Told when a consent request fails. */
public interface FailureListener {
    void onFailure(FormError error);
}
