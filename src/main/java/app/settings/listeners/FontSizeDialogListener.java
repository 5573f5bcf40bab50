/*
 * Opens a list dialog of font sizes and hands the tapped choice to FontSizeSelectListener.
 */
package app.settings.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.prinedor.android.R;
import com.prinedor.android.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class FontSizeDialogListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public FontSizeDialogListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Sizes are kept as text such as 10f; the same list goes to the select listener, which
        // gets the tapped row index, so tapping the third row selects 14f.
        ArrayList<Object> sizeFont = new ArrayList<>();
        sizeFont.add("10f");
        sizeFont.add("12f");
        sizeFont.add("14f");
        sizeFont.add("16f");
        sizeFont.add("20f");
        sizeFont.add("24f");
        sizeFont.add("30f");
        // setItems needs an array, so each entry is copied into a String array in the same order.
        String[] itemArray = new String[sizeFont.size()];
        for(int i = 0; i < sizeFont.size(); i++) {
            itemArray[i] = String.valueOf(sizeFont.get(i));
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
        dialog.setTitle("Font Size..");
        dialog.setCancelable(true);
        DialogInterface.OnClickListener listener = new FontSizeSelectListener(activity, sizeFont);
        dialog.setItems(itemArray, listener);
        dialog.show();
    }
}
