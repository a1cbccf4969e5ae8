/*
 * Data-binding mapper for this module that handles no layouts itself. Binding lookups return null,
 * and id-to-name and name-to-layout lookups go to the rating lookup tables. collectDependencies
 * gives the binding runtime the base-adapter mapper and the com.wa.base mapper.
 */
package com.wa.rate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import rating.BrIdLookup;
import rating.LayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to the number of its views that need a tag. It is created empty, so get
     * returns 0 for every id until an entry is added.
     */
    public static final SparseIntArray tagRequiredViews;

    static {
        tagRequiredViews = new SparseIntArray(0);
    }

    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
        // A count of 0 or less means this mapper has no binding for the layout, so it returns
        // null.
        if (DataBinderMapperImpl.tagRequiredViews.get(layoutId) <= 0) {
            return null;
        }
        if (view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] array, final int layoutId) {
        // A null or empty root array returns null before any lookup; otherwise only the first
        // root's tag is checked.
        if (array != null && array.length != 0) {
            if (DataBinderMapperImpl.tagRequiredViews.get(layoutId) <= 0) {
                return null;
            }
            if (array[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final String convertBrIdToString(final int n) {
        return (String) BrIdLookup.keys.get(n);
    }

    @Override
    public final List collectDependencies() {
        final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.wa.base.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final int getLayoutId(final String key) {
        // 0 is the not-found result both for a null key and for a key missing from LayoutIdLookup.
        if (key == null) {
            return 0;
        }
        final Integer n = (Integer) LayoutIdLookup.keys.get(key);
        if (n == null) {
            return 0;
        }
        return (int) n;
    }
}
