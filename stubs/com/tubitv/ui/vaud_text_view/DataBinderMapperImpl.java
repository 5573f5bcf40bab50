// Stand-in for the data-binding mapper of the Tubi TV text view module
// (com.tubitv.ui.vaud_text_view), which the registry doesn't serve:
// com.prinedor.android.DataBinderMapperImpl adds it in collectDependencies(). None of the module's
// layouts is part of this app, so it maps no layout.
package com.tubitv.ui.vaud_text_view;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
