package a;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.Collections;
import java.util.List;

/** An activity-result contract: s = createIntent, Y = parseResult. P = a one-element list. */
public abstract class a_2 extends ActivityResultContract<Object, Object> {

    public abstract Intent s(Context context, Object input);

    public abstract Object Y(int resultCode, Intent intent);

    @Override
    public final Intent createIntent(Context context, Object input) {
        return s(context, input);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return Y(resultCode, intent);
    }

    public static List P(Object element) {
        return Collections.singletonList(element);
    }
}
