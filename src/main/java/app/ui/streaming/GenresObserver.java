package app.ui.streaming;

import androidx.lifecycle.Observer;

import com.prinedor.android.data.model.genres.GenresByID;

/**
 * Fills the genre spinner with the loaded genres and attaches GenreSelectedListener to it; the
 * spinner then selects the first genre, which loads that genre's channels into the grid.
 */
public final class GenresObserver implements Observer<GenresByID> {
    public final StreamingFragment fragment;

    public GenresObserver(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void onChanged(GenresByID genres) {
        // The spinner's own context carries its dark theme overlay to the item views.
        fragment.binding.genreSpinner.setAdapter(new GenreSpinnerAdapter(fragment.binding.genreSpinner.getContext(), genres.getGenres()));
        fragment.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectedListener(fragment));
    }
}
