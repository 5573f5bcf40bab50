package app.ui.streaming;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.presentation.viewmodel.GenresViewModel;
import app.presentation.viewmodel.SeriesQueryFactory;

import com.prinedor.android.data.model.genres.Genre;
import com.prinedor.android.data.local.entity.Media;

import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

/**
 * Reloads the media grid for the genre picked in the spinner.
 */
public class GenreSelectedListener implements AdapterView.OnItemSelectedListener {

      
public final StreamingFragment fragment;
/** The grid's titles of the last picked genre, as observed. */
public LiveData<PagedList<Media>> genreMedia;

          public GenreSelectedListener(StreamingFragment streamingFragment) {
            this.fragment = streamingFragment;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            fragment.binding.emptyView.setVisibility(View.GONE);
            fragment.binding.mediaContainer.setVisibility(View.VISIBLE);
            // The spinner's adapter must hold Genre items, otherwise this cast throws
            // ClassCastException.
            Genre genreModel = (Genre) parent.getItemAtPosition(position);
            int genre = genreModel.getId();
            String title = genreModel.getName();
            fragment.binding.selectedGenreTitle.setText(title);
            // Two columns per row.
            fragment.binding.mediaRecycler.setLayoutManager(new GridLayoutManager(fragment.getContext(), 2));
            // The grid keeps one spacing decoration however often a genre is picked.
            if (fragment.binding.mediaRecycler.getItemDecorationCount() == 0) {
            fragment.binding.mediaRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(fragment.getContext(), 1), true));
            }
            fragment.binding.mediaRecycler.setItemAnimator(new DefaultItemAnimator());

                    // The id is stored as a String. The factory below is built from the same view
                    // model after this value is set.
                    fragment.genresViewModel.selectedGenre.setValue(String.valueOf(genre));

            GenresViewModel viewModel = fragment.genresViewModel;
            SeriesQueryFactory factory =  new SeriesQueryFactory(viewModel);

            // The observer is bound to the fragment's view lifecycle and receives the genre title.
            // It replaces the observer of the last pick, so only the picked genre fills the grid.
            if (genreMedia != null) {
                genreMedia.removeObservers(fragment.getViewLifecycleOwner());
            }
            genreMedia = Transformations.switchMap(viewModel.selectedGenre, factory);
            genreMedia
                    .observe(fragment.getViewLifecycleOwner(), new GenreMediaObserver(this, title));

        }



        /**
         * Does nothing, so the grid keeps the last genre's items.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }


    }
