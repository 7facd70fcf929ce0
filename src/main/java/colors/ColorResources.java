package colors;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads a colour state list resource. */
public final class ColorResources {
    private ColorResources() {
    }

    public static ColorStateList load(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
