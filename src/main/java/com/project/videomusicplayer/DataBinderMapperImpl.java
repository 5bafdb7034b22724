/*
 * Registers the data-binding mappers this module depends on and maps no layouts itself. Every
 * binder lookup returns null, every tag maps to layout id 0, and only binding id 0 has a name.
 * Lookups for layouts this module does not map are answered by the dependency mappers instead.
 */
package com.project.videomusicplayer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper{

  static {
    new SparseIntArray(0);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependency mappers added below. Their order in the list is
    // the order in which they are returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.videocutter.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // No layout of this module uses data binding (the lookup above is empty).
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is returned for every tag, meaning no layout of this module matches it.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The only binding resource id is BR._all (0).
    return localId == 0 ? "_all" : null;
  }
}
