/*
 * Holds a list of items and the AppInfoView they are for. g copies the pair through i with a
 * continuation and runs k, which acts on the fragment's iconAdapter and binding.
 */
package app.accountui;

import android.view.View;

import java.util.List;

import app.databinding.AppInfoBinding;

/**
 * Hands the items to iconAdapter, then shows loadingView. Each step is skipped if its target is
 * null.
 */
public final class ShowListCoroutine extends P3.h_2 implements W3.p_2 {
    public final AppInfoView fragment;
    public final List items;

    public ShowListCoroutine(AppInfoView fragment, List list, N3.d_2 continuation) {
        super(continuation);
        this.fragment = fragment;
        this.items = list;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ShowListCoroutine) i((N3.d_2) obj2, (h4.w_2) obj)).k(J3.w_2.a);
    }

    @Override
    public final N3.d_2 i(N3.d_2 continuation, Object obj) {
        AppInfoView fragment = this.fragment;
        List list = this.items;
        return new ShowListCoroutine(fragment, list, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J3.a_2.d(obj);
        recycler.DiffListAdapter appListAdapter = this.fragment.iconAdapter;
        if (appListAdapter != null) {
            // If iconAdapter is null the items are dropped, but loadingView is still shown below.
            appListAdapter.submitList(this.items);
        }
        AppInfoBinding appInfoBinding = this.fragment.binding;
        View view;
        if (appInfoBinding != null && (view = appInfoBinding.loadingView) != null) {
            // 0 is View.VISIBLE, which reverses the GONE set by DetailClickListener when its kind
            // is not 0.
            view.setVisibility(0);
        }
        return J3.w_2.a;
    }
}
