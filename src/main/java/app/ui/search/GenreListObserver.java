package app.ui.search;

import androidx.lifecycle.Observer;

import app.ui.streaming.GenreSpinnerAdapter;

import com.prinedor.android.data.model.genres.GenresByID;

/**
 * Fills the genre filter's spinner with the loaded genres (MediaListViewModel.genres) and attaches
 * GenreFilterListener to it; the spinner then selects the genre of the "genre" argument, else the
 * first genre, which loads its titles.
 */
public final class GenreListObserver implements Observer<GenresByID> {
    public final GenresFragment fragment;

    public GenreListObserver(GenresFragment genresFragment) {
        this.fragment = genresFragment;
    }

    @Override
    public final void onChanged(GenresByID genres) {
        // The spinner's own context carries its dark theme overlay to the item views.
        fragment.binding.genreSpinner.setAdapter(new GenreSpinnerAdapter(fragment.binding.genreSpinner.getContext(), genres.getGenres()));
        fragment.binding.genreSpinner.setOnItemSelectedListener(new GenreFilterListener(fragment));
        for (int i = 0; fragment.getArguments() != null && i < genres.getGenres().size(); i++) {
            if (genres.getGenres().get(i).getName().equals(fragment.getArguments().getString(GenresFragment.ARG_GENRE))) {
                fragment.binding.genreSpinner.setSelection(i);
            }
        }
    }
}
