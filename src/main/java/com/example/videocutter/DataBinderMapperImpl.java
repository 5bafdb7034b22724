/*
 * Data binding mapper for a module with no bound layouts. Every binder lookup returns null,
 * getLayoutId returns 0, and only BR id 0 maps to a name. collectDependencies hands other lookups
 * to the base adapters mapper.
 */
package com.example.videocutter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    static {
        new SparseIntArray(0);
    }

    @Override
    public final List collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // No layout of this module uses data binding (the lookup above is empty).
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views get no binder either.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 stands for no matching layout, for any tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The only binding resource id is BR._all (0).
        return localId == 0 ? "_all" : null;
    }
}
