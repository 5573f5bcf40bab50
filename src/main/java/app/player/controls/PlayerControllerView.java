package app.player.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.prinedor.android.R;

import app.player.controller.PlayerControllerImpl;
import app.ui.binding.ControllerLayoutBinding;

/**
 * The player's controller view (ui_controller_view), which takes the place of the player view's
 * controller placeholder. It shows the state of its controller and sends its clicks to it.
 */
public class PlayerControllerView extends FrameLayout {
    public final ControllerLayoutBinding binding;
    public PlayerControllerImpl controller;

    public PlayerControllerView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_controller_view,
                this, true);
    }
}
