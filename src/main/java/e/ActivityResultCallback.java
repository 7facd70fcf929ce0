package e;

/** An activity-result callback taking any result type. */
public interface ActivityResultCallback extends androidx.activity.result.ActivityResultCallback<Object> {
}
