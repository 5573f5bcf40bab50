package app.player.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.local.entity.Series;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AuthManager;
import app.cache.factory.DataRepository;
import app.data.model.media.MediaItem;
import app.data.model.media.MediaTrack;
import app.ui.binding.MovieItemBinding;
import app.util.AppHelpers;
import app.util.DialogUtils;
import app.util.ViewUtils;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * A home row of titles that play their videos (row_item_featured: poster, title, genres, premium
 * badge, Play, watchlist, trailer). Play offers the first video in the chosen players (a supported
 * host's link is resolved first, MediaItemHost); the in-app player records the title in the watch
 * history (HistoryAddTask). Its row holder is MediaPresenterHost. HomeFragment's observers set items
 * and context; attach hands it the settings, the session and the repository.
 */
public class MediaPresenter extends RecyclerView.Adapter<MediaPresenter.MediaPresenterHost> {

    public List<Media> items;
    public Context context;
    /** The configuration from the backend, under the three names the play paths read it by. */
    public AppConfig settingsManager;
    public AppConfig settings;
    public AppConfig config;
    /** The signed-in user's session (getUser()). */
    public AuthManager authManager;
    /** The repository, under the three names the history, watchlist and media writes use. */
    public DataRepository repository;
    public DataRepository dataRepository;
    public DataRepository repo;
    /** The app's preferences ("wifi_check"). */
    public SharedPreferences preferences;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The entry HistoryAddTask stores: the title last started in the in-app player. */
    public History history;
    /** The serie WatchlistAddAction adds: the one of the last watchlist click. */
    public Series pendingSeries;
    /** The serie ActionRunnable removes from the watchlist: the one of the last watchlist click. */
    public Series pending;
    /** The title last started in the in-app player (ReloadAction keeps it in My List). */
    public Media media;

    /** Hands the row the settings, session and repository of the screen that shows it. */
    public void attach(DataRepository dataRepository, AppConfig settingsManager, AuthManager authManager) {
        this.repository = dataRepository;
        this.dataRepository = dataRepository;
        this.repo = dataRepository;
        this.settingsManager = settingsManager;
        this.settings = settingsManager;
        this.config = settingsManager;
        this.authManager = authManager;
        this.preferences = settingsManager.prefs;
    }

    @NotNull
    @Override
    public MediaPresenterHost onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        MovieItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_featured, parent, false);
        return new app.player.listeners.MediaPresenterHost(this, binding);
    }

    @Override
    public void onBindViewHolder(@NotNull MediaPresenterHost holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** One title of the row and its play paths. */
    public static class MediaPresenterHost extends RecyclerView.ViewHolder {
        public final MediaPresenter outer;
        public final MediaPresenter presenter;
        public final Item item;

        /** The row's views. */
        public static final class Item {
            public final MovieItemBinding binding;
            public final ImageView watchlistIcon;

            Item(MovieItemBinding binding) {
                this.binding = binding;
                this.watchlistIcon = binding.addToFavorite;
            }
        }

        public MediaPresenterHost(MediaPresenter presenter, MovieItemBinding binding) {
            super(binding.getRoot());
            this.outer = presenter;
            this.presenter = presenter;
            this.item = new Item(binding);
        }

        public void bind(Media media, int position) {
            MovieItemBinding binding = item.binding;
            binding.movietitle.setText(media.getTitle() != null ? media.getTitle() : media.getName());
            binding.mgenres.setText(ViewUtils.genreNames(media.getGenres()));
            binding.moviePremuim.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
            ViewUtils.loadImage(itemView.getContext(), binding.itemMovieImage, media.getBackdropPath() != null ? media.getBackdropPath() : media.getPosterPath());
            if (media.getIsAnime() == 1) {
                itemView.setOnClickListener(new AnimeClickListener(this, media));
            } else {
                itemView.setOnClickListener(view -> DetailsLauncher.open(view.getContext(), media));
            }
            binding.PlayButtonIcon.setOnClickListener(view -> play(media, position));
            binding.infoTrailer.setOnClickListener(new TrailerClickListener(this, media));
            boolean listed = outer.dataRepository.isInWatchlist(Integer.parseInt(media.getId()));
            item.watchlistIcon.setImageResource(listed ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
            WatchlistToggleListener toggle = new WatchlistToggleListener(this, media);
            item.watchlistIcon.setOnClickListener(view -> {
                // The serie a removal takes out is the one of this row.
                outer.pending = new Series(media.getId(), media.getId(), media.getTitle(), media.getPosterUrl());
                toggle.onClick(view);
            });
        }

        /**
         * Play: a premium title needs a premium user. The first video plays; a supported host's link
         * is resolved first. With the external player setting on, the players are offered.
         */
        public void play(Media media, int position) {
            if (media.getPremium() == 1 && outer.authManager.getUser().getPremium() != 1) {
                DialogUtils.showPremiumRequired(outer.context);
                return;
            }
            List<? extends MediaTrack> videos = media.getVideos();
            if (videos == null || videos.isEmpty()) {
                DialogUtils.showNoStreamAvailable(outer.context);
                return;
            }
            MediaTrack video = videos.get(0);
            if (video.getSupportedHosts() == 1) {
                c.l.a.c_2 resolver = new c.l.a.c_2(outer.context);
                resolver.b_3 = new app.player.listeners.MediaItemHost(this, media, position);
                resolver.b(video.getLink());
            } else if (outer.settings.getSettings().getExternalPlayer() == 1) {
                ArrayList<c.l.a.d.a> files = new ArrayList<>();
                files.add(new c.l.a.d.a(media.getTitle(), video.getLink()));
                Dialog dialog = chooser();
                app.player.listeners.MediaItemHost itemHost = new app.player.listeners.MediaItemHost(this, media, position);
                dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new MediaOptionClickListener(this, media, position, dialog));
                dialog.findViewById(R.id.webCast).setOnClickListener(new WebCastMediaClickListener(this, media, 0));
                dialog.findViewById(R.id.vlc).setOnClickListener(new QualityVlcClickListener(itemHost, files, 0, media, dialog));
                dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MxPlayerMediaClickListener(itemHost, files, 0, media, dialog));
                showChooser(dialog);
            } else {
                playMedia(media, position, video.getLink());
            }
        }

        /** The in-app player for link; the title goes into the watch history. */
        public void playMedia(Media media, int position, String link) {
            History history = new History();
            history.setId(media.getId());
            history.setTitle(media.getTitle() != null ? media.getTitle() : media.getName());
            history.setPosterPath(media.getPosterPath());
            history.mediaType = media.getIsAnime() == 1 ? "anime" : "0";
            presenter.history = history;
            presenter.media = media;
            presenter.disposables.add(Completable.fromAction(new HistoryAddTask(this))
                    .subscribeOn(Schedulers.io()).subscribe());
            Intent intent = new Intent(presenter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", MediaItem.create(media.getId(), media.getTitle(), null, "0",
                    media.getTitle(), link, media.getPosterPath(), null, null, null, media.getBackdropPath(),
                    media.getOverview(), null, null, null, null, null, 0, null, null, null,
                    0, position, null, null, media.getVoteAverage()));
            presenter.context.startActivity(intent);
        }

        /** A resolved stream (url, its quality label) in the in-app player. */
        public static void playMediaSource(MediaPresenterHost host, Media media, String url, String label, int position) {
            Timber.i("Playing %s (%s)", media.getTitle(), label);
            host.playMedia(media, position, url);
        }

        /** The quality picked in the players' chooser, in the in-app player. */
        public static void playSelectedQuality(MediaPresenterHost host, Media media, String url, String label, int position) {
            playMediaSource(host, media, url, label, position);
        }

        /** A picked stream, played at once (no chooser). */
        public void startStream(Media media, String url, String label, int position) {
            playMediaSource(this, media, url, label, position);
        }

        /** Sends url to the connected Cast receiver, which starts playing it. */
        public void startCasting(Media media, CastSession castSession, String url) {
            AppHelpers.castUrl(castSession, url, MediaMetadata.MEDIA_TYPE_MOVIE, media.getTitle(), media.getPosterPath());
        }

        /** The bottom chooser of players (dialog_bottom_stream), its entries still to be wired. */
        Dialog chooser() {
            Dialog dialog = new Dialog(presenter.context);
            AppHelpers.configureDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamDialogCloseListener(dialog));
            return dialog;
        }

        static void showChooser(Dialog dialog) {
            WindowManager.LayoutParams lp = AppHelpers.setWindowBackground(0, dialog.getWindow());
            AppHelpers.copyDialogAttributes(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        }

        /**
         * The resolver's listener for one title's supported-host link (app.player.listeners.MediaItemHost
         * is the one the rows create); host and outer are the row holder.
         */
        public static class MediaItemHost {
            public final MediaPresenterHost host;
            public final MediaPresenterHost outer;

            public MediaItemHost(MediaPresenterHost host) {
                this.host = host;
                this.outer = host;
            }
        }
    }
}
