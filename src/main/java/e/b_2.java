package e;

import androidx.activity.result.ActivityResultCallback;

/** An activity-result callback: b receives the result. */
public interface b_2 extends ActivityResultCallback<Object> {

    void b(Object result);

    @Override
    default void onActivityResult(Object result) {
        b(result);
    }
}
