/*
 * Abstract ViewDataBinding base that PaymentFormBinding extends; its constructor takes the views
 * of a card form and hands the binding component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;

public abstract class MediaListAdapter extends ViewDataBinding {

  public MediaListAdapter(Object _bindingComponent, View _root, int _localFieldCount,
      CardInputWidget cardInputWidget, LinearLayout formContainer, ProgressBar loader,
      TextView paypalMethod, RelativeLayout stripeTop, Button sumbitSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
