// Stand-in for SmartMaterialSpinner (com.github.Chivorns:SmartMaterialSpinner), which the registry
// doesn't serve: the layouts place this view and the bindings hold it, and no app code calls a
// member of it, so it is a plain AppCompatSpinner.
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner over items of type T. Here it behaves as the AppCompatSpinner it extends.
 */
public class SmartMaterialSpinner<T> extends AppCompatSpinner {

  public SmartMaterialSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
