package tasks;

/** Base of the user info screen (see screens.BaseFragment). */
public abstract class BaseFragment extends screens.BaseFragment {
}
