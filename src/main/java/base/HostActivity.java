package base;

import androidx.lifecycle.ViewModelStoreOwner;

/** An activity that owns view models (implemented by compat.CompatActivity). */
public interface HostActivity extends ViewModelStoreOwner {
}
