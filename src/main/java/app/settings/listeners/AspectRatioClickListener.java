package app.settings.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.prinedor.android.R;
import com.prinedor.android.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Shows a list dialog of the player's aspect ratios. AspectRatioSelectListener stores the pick.
 */
public final class AspectRatioClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public AspectRatioClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // These names are both the dialog labels and the saved "player_aspect_ratio" values.
        // "default" is also what the label shows while nothing is saved; the others are the
        // player view's resize modes.
        ArrayList<Object> aspectRatios = new ArrayList<>();
        aspectRatios.add("default");
        aspectRatios.add("fill");
        aspectRatios.add("zoom");
        aspectRatios.add("fixed width");
        aspectRatios.add("fixed height");
        String[] itemArray = new String[aspectRatios.size()];
        for(int i = 0; i < aspectRatios.size(); i++) {
            itemArray[i] = String.valueOf(aspectRatios.get(i));
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
        dialog.setTitle("Aspect Ratio..");
        dialog.setCancelable(true);
        // The listener gets the same list as the labels, so index which maps to the tapped name.
        DialogInterface.OnClickListener listener = new AspectRatioSelectListener(activity, aspectRatios);
        dialog.setItems(itemArray, listener);
        dialog.show();
    }
}
