package app.ui.playback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaMetadata;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;
import com.prinedor.android.ui.player.activities.EmbedActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AuthManager;
import app.cache.factory.DataRepository;
import app.data.model.media.MediaItem;
import app.data.model.stream.MediaStream;
import app.player.listeners.DetailsLauncher;
import app.ui.binding.MovieItemBinding;
import app.util.AppHelpers;
import app.util.ViewUtils;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * A featured row of the home screen (row_item_featured: poster, title, genres, premium badge, Play).
 * Play goes through the premium / ads gate (MediaSubscriber), then the title's streams are offered
 * and the picked one is opened, extracted, resolved, cast or played (EpisodeChoiceClickListener).
 * HomeFragment's observers set items and context; attach hands it the settings, the session and the
 * repository that records the watch history.
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {

    /** YouTube itag played from an extracted link: 18 (360p), 22 for a "720p" default quality. */
    private static final int ITAG_360P = 18;
    private static final int ITAG_720P = 22;

    public List<Media> items;
    public Context context;
    /** The configuration from the backend (getSettings()). */
    public AppConfig settingsManager;
    /** The signed-in user's session (getUser()). */
    public AuthManager authManager;
    public DataRepository dataRepository;
    /** The kind of item the in-app player gets ("0": a movie). */
    public String playbackOption = "0";
    public int youtubeFormat = ITAG_360P;
    public final PremiumHandler premiumHandler = new PremiumHandler();

    /** Hands the row the settings, session and repository of the screen that shows it. */
    public void attach(DataRepository dataRepository, AppConfig settingsManager, AuthManager authManager) {
        this.dataRepository = dataRepository;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        if ("720p".equals(settingsManager.getSettings().getDefaultYoutubeQuality())) {
            youtubeFormat = ITAG_720P;
        }
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        MovieItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_featured, parent, false);
        return new ViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** What a premium user's premium title does before it plays: the row has no ad to skip, it is logged. */
    public static class PremiumHandler {
        public void handle() {
            Timber.i("Premium title for a premium user: played without an ad");
        }
    }

    /** One featured title and its play paths. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter this$0;
        public final MovieItemBinding binding;

        public ViewHolder(MediaAdapter adapter, MovieItemBinding binding) {
            super(binding.getRoot());
            this.this$0 = adapter;
            this.binding = binding;
        }

        public void bind(Media media) {
            binding.movietitle.setText(media.getTitle() != null ? media.getTitle() : media.getName());
            binding.mgenres.setText(ViewUtils.genreNames(media.getGenres()));
            binding.moviePremuim.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
            ViewUtils.loadImage(itemView.getContext(), binding.itemMovieImage, media.getBackdropPath() != null ? media.getBackdropPath() : media.getPosterPath());
            binding.addToFavorite.setVisibility(View.GONE);
            binding.infoTrailer.setVisibility(View.GONE);
            itemView.setOnClickListener(view -> DetailsLauncher.open(view.getContext(), media));
            binding.PlayButtonIcon.setOnClickListener(v -> Observable.just((Object) media).subscribe(new MediaSubscriber(this, media)));
        }

        /** Offers the title's streams; the pick is handled by EpisodeChoiceClickListener. */
        public void playMedia(Media media) {
            List<MediaStream> streams = media.getStreams();
            CharSequence[] names = new CharSequence[streams.size()];
            for (int i = 0; i < streams.size(); i++) {
                String server = streams.get(i).getServer();
                names[i] = server != null ? server : this$0.context.getString(R.string.label_server, i + 1);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this$0.context, R.style.MyAlertDialogTheme);
            builder.setTitle(this$0.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(names, new EpisodeChoiceClickListener(this, media));
            builder.show();
        }

        /** Plays the title after the interstitial ad of a free user. */
        public static void playWithAd(ViewHolder holder, Media media, String placement) {
            StartAppAd ad = new StartAppAd(holder.this$0.context);
            ad.showAd(new AdThenPlay(holder, media));
        }

        /** An embed link: the host's page in the embed player. */
        public void openLink(String link) {
            Intent intent = new Intent(this$0.context, EmbedActivity.class);
            intent.putExtra("link", link);
            this$0.context.startActivity(intent);
        }

        /** A YouTube link: extracted, then played (WebCastLoader). */
        public void extractAndPlay(Media media, int index) {
            new WebCastLoader(this, this$0.context, media, index).extract(media.getStreams().get(index).getLink());
        }

        /** A supported host's link: resolved, then the first stream it gives is played. */
        public void resolveAndPlay(Media media, int index) {
            c.l.a.c_2 resolver = new c.l.a.c_2(this$0.context);
            resolver.b_3 = new ResolvedStreamListener(this, media);
            resolver.b(media.getStreams().get(index).getLink());
        }

        public void castStream(Media media, String link) {
            cast(media, link);
        }

        public void castYoutube(Media media, String link) {
            cast(media, link);
        }

        /**
         * The bottom chooser of players for stream index. A serie's in-app entry plays video index of
         * its first episode (PlayerChoiceClickListener).
         */
        public void showPlayerChooser(Media media, int index) {
            Dialog dialog = showChooser(media, media.getStreams().get(index).getLink());
            if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new PlayerChoiceClickListener(this, media, index, dialog));
            }
        }

        public void playStream(Media media, int index) {
            startPlayer(this, media, media.getStreams().get(index).getLink(), this$0.playbackOption);
        }

        public void playLink(Media media, String link, String option) {
            startPlayer(this, media, link, option);
        }

        /** The in-app player for link; the title goes into the watch history. */
        public static void startPlayer(ViewHolder holder, Media media, String link, String option) {
            MediaAdapter adapter = holder.this$0;
            History history = new History();
            history.setId(media.getId());
            history.setTitle(media.getTitle() != null ? media.getTitle() : media.getName());
            history.setPosterPath(media.getPosterPath());
            history.mediaType = option;
            Completable.fromAction(() -> adapter.dataRepository.historyDao.insert(history))
                    .subscribeOn(Schedulers.io()).subscribe();
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", MediaItem.create(media.getId(), media.getTitle(), null, option,
                    media.getTitle(), link, media.getPosterPath(), null, null, null, media.getBackdropPath(),
                    media.getOverview(), null, null, null, null, null, 0, null, null, null,
                    0, 0, null, null, media.getVoteAverage()));
            adapter.context.startActivity(intent);
        }

        Dialog showChooser(Media media, String link) {
            Dialog dialog = new Dialog(this$0.context);
            WindowManager.LayoutParams lp = AppHelpers.setWindowBackground(0,
                    AppHelpers.configureDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            AppHelpers.copyDialogAttributes(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new VlcStreamClickListener(this, link, media, dialog));
            ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new MxStreamClickListener(this, link, media, dialog));
            ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new InAppStreamClickListener(this, media, link, dialog));
            dialog.findViewById(R.id.webCast).setVisibility(View.GONE);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamDialogCloseListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            return dialog;
        }

        /** Sends link to the connected Cast receiver, which starts playing it. */
        void cast(Media media, String link) {
            AppHelpers.castUrl(AppHelpers.getClientInstance(this$0.context), link, MediaMetadata.MEDIA_TYPE_MOVIE,
                    media.getTitle(), media.getPosterPath());
        }
    }

    /** Plays the title once the ad is closed, or at once when no ad could be shown. */
    static final class AdThenPlay implements AdDisplayListener {
        final ViewHolder holder;
        final Media media;

        AdThenPlay(ViewHolder holder, Media media) {
            this.holder = holder;
            this.media = media;
        }

        @Override
        public void adHidden(Ad ad) {
            holder.playMedia(media);
        }

        @Override
        public void adDisplayed(Ad ad) {
        }

        @Override
        public void adClicked(Ad ad) {
        }

        @Override
        public void adNotDisplayed(Ad ad) {
            holder.playMedia(media);
        }
    }

    /**
     * The resolver's answer for a supported host's link: several qualities are listed ("select
     * qualities") and the picked one plays, a single stream plays at once, as a chosen stream does.
     */
    static final class ResolvedStreamListener implements c.l.a.c_2.a {
        final ViewHolder holder;
        final Media media;

        ResolvedStreamListener(ViewHolder holder, Media media) {
            this.holder = holder;
            this.media = media;
        }

        @Override
        public void a(ArrayList<c.l.a.d.a> streams, boolean multipleQualities) {
            if (multipleQualities) {
                CharSequence[] labels = new CharSequence[streams.size()];
                for (int i = 0; i < streams.size(); i++) {
                    labels[i] = streams.get(i).a;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.this$0.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.this$0.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, (dialog, which) -> play(streams.get(which).b));
                builder.show();
            } else {
                play(streams.get(0).b);
            }
        }

        void play(String url) {
            if (holder.this$0.settingsManager.getSettings().getPlayerChooser() == 1) {
                holder.showChooser(media, url);
            } else {
                ViewHolder.startPlayer(holder, media, url, holder.this$0.playbackOption);
            }
        }

        @Override
        public void onError() {
            Toast.makeText(holder.this$0.context, "Error", Toast.LENGTH_SHORT).show();
        }
    }
}
