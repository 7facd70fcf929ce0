/*
 * Context wrapper that answers every system-service lookup from its base context, except the
 * layout inflater, which it builds once and then reuses. The inflater constructor makes the
 * inflater's context the base and keeps that inflater to clone. The other constructor fetches an
 * inflater from the base context when one is first needed.
 */
package injection;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The context an injected fragment hands out: it wraps the host's context (or an inflater's) and
 * gives an inflater bound to itself, so views inflated for the fragment see this context.
 */
public final class InjectedContext extends ContextWrapper {
    public final Fragment fragment;
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;

    public InjectedContext(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public InjectedContext(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.baseInflater = baseInflater;
        this.fragment = fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // The clone is built on first request and cached, so every later lookup returns the same
        // object. The base inflater is fetched only when none was passed to the constructor.
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
