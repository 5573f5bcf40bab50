/*
 * Uses the platform spinner layouts, whose root is a single TextView. Both the closed view and the
 * dropdown view replace the toString text that ArrayAdapter sets with the genre's name.
 */
package app.ui.streaming;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prinedor.android.data.model.genres.Genre;

import java.util.List;

/**
 * Items of the live-TV tab's genre spinner: the Genre objects themselves (GenreSelectedListener
 * reads them back), each shown by its name.
 */
public class GenreSpinnerAdapter extends ArrayAdapter<Genre> {

    public GenreSpinnerAdapter(Context context, List<Genre> genres) {
        super(context, android.R.layout.simple_spinner_item, genres);
        // Without this call the open list would reuse the closed item layout.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The cast holds because simple_spinner_item's root is a TextView; a layout with another
        // root would throw ClassCastException.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        // The same name override as in getView, so the open list matches the closed view.
        view.setText(getItem(position).getName());
        return view;
    }
}
