package app.ui.search;

import android.view.View;
import android.widget.AdapterView;

import com.prinedor.android.data.model.genres.Genre;

/**
 * The genre picked in the genre filter becomes MediaListViewModel.selectedGenre, by its name (the
 * genre lists of the backend are named by genre); the grid then shows that genre's titles.
 */
public final class GenreFilterListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;

    public GenreFilterListener(GenresFragment genresFragment) {
        this.fragment = genresFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Genre genre = (Genre) parent.getItemAtPosition(position);
        fragment.viewModel.selectedGenre.setValue(genre.getName());
    }

    /** The grid keeps the last genre's titles. */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
