package player.ads;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.factory.DataRepository;
import app.data.model.groups.StreamGroup;
import app.ui.binding.RowSeasonsBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The episode rows of the details screens, as far as their resume points and the ad before an
 * episode go. Each row (Holder) keeps its views and this adapter (outer): the row's resume point
 * is looked up through the adapter's repository and shown by ResumeObserver, and the row's episode
 * plays once the StartApp ad before it is displayed (StartAppRedirectListener calls redirect).
 * What a row shows and how its episode plays is the subclass's (DetailsAdapter).
 */
public abstract class ResumeLoader extends RecyclerView.Adapter<ResumeLoader.Holder> {

    public final DataRepository repository;

    protected ResumeLoader(DataRepository repository) {
        this.repository = repository;
    }

    /** Plays the link at index of a row's item, after the ad shown before it. */
    public abstract void redirect(Holder holder, StreamGroup source, int index, Context context);

    /** Looks up the user's resume point of a row's item; ResumeObserver shows or hides it. */
    public void loadResume(Holder holder, StreamGroup item) {
        repository.fetchResume(String.valueOf(item.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResumeObserver(holder, item));
    }

    /**
     * One row: its views (binding), with the resume progress bar and time-left text also under
     * their own names (progressBar, remainingText), and the adapter it belongs to (outer).
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final RowSeasonsBinding binding;
        public final ResumeLoader outer;
        public final ProgressBar progressBar;
        public final TextView remainingText;

        public Holder(ResumeLoader outer, RowSeasonsBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.binding = binding;
            this.progressBar = binding.progressBar;
            this.remainingText = binding.remainingText;
        }

        /** Plays the link at index of the row's item (the ad before it has been displayed). */
        public void redirect(StreamGroup source, int index, Context context) {
            outer.redirect(this, source, index, context);
        }
    }
}
