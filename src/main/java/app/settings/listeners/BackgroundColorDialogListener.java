/*
 * Opens a list dialog of subtitle background color names; the tapped name is handed on to
 * SubsBackgroundSelectListener, which saves it.
 */
package app.settings.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.prinedor.android.R;
import com.prinedor.android.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class BackgroundColorDialogListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public BackgroundColorDialogListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // The same list is passed to the select listener below, which looks entries up by the
        // tapped row index, so items and list share one order: tapping Grey gives index 2 and the
        // stored value Grey.
        ArrayList<Object> colorString = new ArrayList<>();
        colorString.add("Transparent");
        colorString.add("Black");
        colorString.add("Grey");
        colorString.add("Red");
        colorString.add("Yellow");
        colorString.add("Green");
        colorString.add("Blue");
        // setItems takes an array, so each entry is copied into a String array of equal length and
        // order.
        String[] itemArray = new String[colorString.size()];
        for(int i = 0; i < colorString.size(); i++) {
            itemArray[i] = String.valueOf(colorString.get(i));
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
        dialog.setTitle("Backgrond Font Color..");
        dialog.setCancelable(true);
        DialogInterface.OnClickListener listener = new SubsBackgroundSelectListener(activity, colorString);
        dialog.setItems(itemArray, listener);
        dialog.show();
    }
}
