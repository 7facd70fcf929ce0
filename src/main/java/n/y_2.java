package n;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** The AppCompat check box. */
public class y_2 extends AppCompatCheckBox {
    public y_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
