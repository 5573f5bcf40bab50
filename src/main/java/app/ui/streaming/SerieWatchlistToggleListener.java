/*
 * Toggles the item on the details screen in and out of the watchlist. Membership is checked
 * through the activity's repository using the parsed media id. The matching task is built from the
 * home view model and the activity's stream, runs on the io scheduler, and is held in the view
 * model's CompositeDisposable. The icon and a toast change at once, without waiting for the task
 * to finish.
 */
package app.ui.streaming;

import android.view.View;
import android.widget.Toast;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Stream;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

import app.presentation.viewmodel.AddSerieTask;
import app.presentation.viewmodel.HomeViewModel;
import app.presentation.viewmodel.RemoveSerieTask;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public final class SerieWatchlistToggleListener implements View.OnClickListener {
        public final StreamingetailsActivity activity;

        public SerieWatchlistToggleListener(StreamingetailsActivity streamingetailsActivity) {
             this.activity = streamingetailsActivity;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
             StreamingetailsActivity streamingetailsActivity = this.activity;
            Stream stream = streamingetailsActivity.stream;
            // The check reads activity.media while the task uses activity.stream, so both must
            // describe the same item. A non-numeric id throws NumberFormatException.
            if (streamingetailsActivity.repository.isInWatchlist(Integer.parseInt(streamingetailsActivity.media.getId()))) {
                Timber.i("Removed From Watchlist");
                HomeViewModel homeViewModel = streamingetailsActivity.homeViewModel;
                // A null view model throws here, before any task is built or the icon changes.
                Objects.requireNonNull(homeViewModel);
                Timber.i("Serie Removed From Watchlist");
                CompositeDisposable disposables = homeViewModel.compositeDisposable;
                RemoveSerieTask removeTask = new RemoveSerieTask(homeViewModel, stream);
                // subscribe returns at once. Adding the Disposable to the view model's set means
                // that clearing the set disposes a task that has not finished.
                disposables.add(Completable.fromAction(removeTask).subscribeOn(Schedulers.io()).subscribe());
                // The icon shows the new state right away, before the io work has stored it.
                streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                Toast.makeText(streamingetailsActivity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();

            } else {
                Timber.i("Added To Watchlist");
                HomeViewModel homeViewModel = streamingetailsActivity.homeViewModel;
                Objects.requireNonNull(homeViewModel);
                Timber.i("Serie Added To Watchlist");
                CompositeDisposable disposables = homeViewModel.compositeDisposable;
                AddSerieTask addTask = new AddSerieTask(homeViewModel, stream);
                // Same pattern as removal: the add task runs on the io scheduler and is tracked by
                // the view model's disposables.
                disposables.add(Completable.fromAction(addTask).subscribeOn(Schedulers.io()).subscribe());
                streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                Toast.makeText(streamingetailsActivity, "Added To Watchlist", Toast.LENGTH_SHORT).show();

            }

        }
    }
