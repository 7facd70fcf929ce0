/*
 * Contract for an effect that reacts to a back-gesture event inside a container.
 */
package i0;

import android.view.ViewGroup;

import androidx.activity.BackEventCompat;

/** An effect that follows back progress: c(event, container). */
public interface Z_2 {
    void c(BackEventCompat backEvent, ViewGroup container);
}
