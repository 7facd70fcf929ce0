/*
 * Maps layout ids to data-binding classes. getDataBinder looks the id up in layoutIds and, for the
 * single registered layout, checks the view's tag before building the binding. a lists the
 * library's base-adapters mapper alongside this one.
 */
package org.mitetro.accounts.box;

import databinding.FragmentBottomsheetSystemApplistBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import b0.b_2;
import b0.h_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put (2131492921, 1);
    }

    @Override
    public final List a() {
        var mappers = new ArrayList<b_2>(1);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final h_2 getDataBinder(View view, int layoutId) {
        var bindingKey = layoutIds.get (layoutId); // 2131492921: R.layout.fragment_bottomsheet_system_applist
        // SparseIntArray.get returns 0 for an id that is not registered, so any other layout skips
        // straight to the null return.
        if (bindingKey > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException ("view must have a tag");
            }
            switch (bindingKey) {
                case 1: {
                    // Only this exact tag string builds the binding; any other non-null tag
                    // throws.
                    if ("layout/fragment_bottomsheet_system_applist_0".equals(tag)) {
                        return new FragmentBottomsheetSystemApplistBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottomsheet_system_applist is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

}
