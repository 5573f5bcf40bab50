// Stand-in for the data-binding mapper of the Tubi TV text view module
// (com.tubitv.ui.vaud_text_view), which the registry doesn't serve:
// com.prinedor.android.DataBinderMapperImpl adds it in collectDependencies(). None of the module's
// layouts is part of this app, so like the player UI's mapper it maps no layout.
package com.tubitv.ui.vaud_text_view;

public class DataBinderMapperImpl extends com.tubitv.ui.DataBinderMapperImpl {
}
