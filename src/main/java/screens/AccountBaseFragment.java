/*
 * Hand-written field injection for LoginFragment. onAttach reads the application's component
 * through HipApplication's lazyComponent and copies three provider results into the fragment's
 * fields before any later callback uses them.
 */
package screens;

import android.content.Context;

import app.AppComponent;
import app.lib.TaskRepository;
import app.lib.UserRepository;

import org.mitetro.accounts.box.HipApplication;
import org.mitetro.accounts.box.fragment.LoginFragment;
import org.mitetro.accounts.network.retrofit.RetrofitClient;

/**
 * Injection base of the login screen: on the first attach it takes the API client, the user
 * repository and the task store from the application's dependency graph.
 */
public abstract class AccountBaseFragment extends BaseFragment {
    /**
     * Prevents a second injection when the fragment is attached again; it is never reset.
     */
    public boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!this.injected) {
            this.injected = true;
            // The cast fails unless the application context is a HipApplication.
            AppComponent component = (AppComponent) ((HipApplication) context.getApplicationContext()).lazyComponent.f();
            // Any subclass other than LoginFragment fails this cast.
            LoginFragment fragment = (LoginFragment) this;
            fragment.apiService = (RetrofitClient) component.retrofitClientProvider.get();
            fragment.registerViewModel = (UserRepository) component.userRepositoryProvider.get();
            fragment.loginViewModel = (TaskRepository) component.inviteProvider.get();
        }
    }
}
