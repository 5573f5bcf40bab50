package app.ui.details;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AuthManager;
import app.cache.factory.DataRepository;
import app.data.model.media.MediaItem;
import app.data.model.stream.MediaSourceItem;
import app.data.model.stream.StreamGroup;
import app.season.Season;
import app.ui.binding.RowSeasonsBinding;
import app.util.AppHelpers;
import app.util.ViewUtils;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import extractor.model.ServerItem;

import java.util.ArrayList;
import java.util.List;

import player.ads.ResumeBinder;
import player.ads.ResumeLoader;
import timber.log.Timber;

/**
 * The episode list of a serie or anime details screen: one row per episode of the season picked
 * (its stream group), with the episode's picture, title, number and resume progress. Tapping a row
 * goes through PlayClickListener, which decides (premium, watch-ads, subscribe) whether its first
 * link plays; LinkCallback then opens that link: a YouTube link is extracted first
 * (YoutubeExtractionTask), a hosted link resolved (QualitySelectionCallback), any other played at
 * once (playLink), on the connected Cast receiver or in the player that stream selector mode picks
 * (choosePlayer).
 */
public class DetailsAdapter extends ResumeBinder {

    /** The screen: it starts the player and shows the dialogs. */
    public final Context context;
    /** The backend's settings (watch-ads mode, stream selector, YouTube quality, User-Agent). */
    public final AppConfig userPrefs;
    /** The signed-in user, whose subscription the play gate reads (AppHelpers.getUserActive). */
    public final AuthManager authManager;
    /** The serie or anime whose episodes the rows are. */
    public final Media media;
    /** The in-app player's kind of item: "1" for a serie, "anime" for an anime. */
    public final String mediaType;
    /** The title's premium flag: 1 plays only for subscribers (PlayClickListener). */
    public final int premium;
    public final PlaybackHelper playbackHelper;
    /** The YouTube format (itag) played: 18 for the 360p setting, else 22 (720p). */
    public final int serverIndex;
    /** The link resolver of the hosted link being opened. */
    public c.l.a.c_2 serverListHost;
    /** The season shown, as its number text. */
    public String seasonNumber;
    /** The episode whose link is being played (choosePlayer). */
    public StreamGroup playing;

    private final List<StreamGroup> episodes = new ArrayList<>();

    public DetailsAdapter(Context context, Media media, String mediaType, AppConfig userPrefs,
                          AuthManager authManager, DataRepository repository) {
        super(repository);
        this.context = context;
        this.media = media;
        this.mediaType = mediaType;
        this.userPrefs = userPrefs;
        this.authManager = authManager;
        this.premium = media.getPremium();
        this.playbackHelper = new PlaybackHelper(context);
        this.serverIndex = "360p".equals(userPrefs.getSettings().getDefaultYoutubeQuality()) ? 18 : 22;
    }

    /**
     * Shows the episodes of a season, in the season's order, each as its stream group among those
     * of the title's episodes.
     */
    public void showSeason(Season season, List<StreamGroup> streams) {
        seasonNumber = season.getSeasonNumber();
        episodes.clear();
        if (season.getEpisodes() != null) {
            for (app.data.model.episode.Episode episode : season.getEpisodes()) {
                for (StreamGroup group : streams) {
                    if (episode.getId().equals(String.valueOf(group.getId()))) {
                        episodes.add(group);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @NonNull
    @Override
    public ResumeLoader.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowSeasonsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_seasons, parent, false);
        return new ResumeLoader.Holder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ResumeLoader.Holder holder, int position) {
        StreamGroup episode = episodes.get(position);
        ViewUtils.loadImage(context, holder.binding.image, episode.getPosterPath());
        holder.binding.title.setText(episode.getTitle());
        holder.binding.number.setText(context.getString(R.string.episode_number, episode.getEpisodeNumber()));
        holder.binding.rootLayout.setOnClickListener(new PlayClickListener(new LinkCallback(this, holder), episode, 0));
        holder.binding.download.setOnClickListener(new EpisodeDownloadClickListener(this, episode));
        loadResume(holder, episode);
    }

    /** After the ad before it (StartAppRedirectListener), the row's link opens. */
    @Override
    public void redirect(ResumeLoader.Holder holder, app.data.model.groups.StreamGroup source, int index,
                         Context context) {
        // The rows' items are stream groups; the redirect hands them on under their resume name.
        new LinkCallback(this, holder).openLink((StreamGroup) source, index);
    }

    /**
     * Plays a resolved link of an episode: on the connected Cast receiver, else in the player that
     * choosePlayer gives it.
     */
    public void playLink(StreamGroup episode, String url) {
        playbackHelper.prepare();
        CastSession session = playbackHelper.castSession;
        if (session != null && session.isConnected()) {
            startCasting(episode, session, url);
        } else {
            choosePlayer(episode, url);
        }
    }

    /**
     * The player of a picked link (PlayerChooserClickListener): with stream selector mode 1 the
     * chooser of players, else the in-app player (startStream plays the episode, playing, here).
     */
    public void choosePlayer(StreamGroup episode, String url) {
        ServerItem server = new ServerItem();
        server.url = url;
        History history = new History();
        history.setId(media.getId());
        history.setTitle(episode.getTitle());
        history.setPosterPath(episode.getPosterPath());
        playing = episode;
        new PlayerChooserClickListener(new ChoiceHolder(new EpisodeAdapter((DetailsScreen) context, userPrefs, repository)),
                new ArrayList<>(List.of(server)), history, null, media).onClick(null, 0);
    }

    /**
     * The in-app player with a link of an episode: the item is the serie or anime (its id, name,
     * kind) at this season and episode, so that the player lists the season's episodes.
     */
    public void startPlayer(StreamGroup episode, String url, int position) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", MediaItem.create(media.getId(), media.getName(), null, mediaType,
                episode.getTitle(), url, episode.getPosterPath(), null, seasonNumber == null ? null : Integer.valueOf(seasonNumber),
                episode.getTitle(), media.getBackdropPath(), media.getOverview(), null, null, null, episode.getPosterPath(),
                episode.getEpisodeNumber() == null ? null : AppHelpers.parseIntValue(episode), 0, null, null, null,
                0, position, null, null, media.getVoteAverage()));
        context.startActivity(intent);
    }

    /** Sends a link of an episode to the Cast receiver, which starts playing it. */
    public void startCasting(StreamGroup episode, CastSession session, String url) {
        AppHelpers.castUrl(session, url, MediaMetadata.MEDIA_TYPE_TV_SHOW, episode.getTitle(), episode.getPosterPath());
    }

    /**
     * Finds where a play goes: prepare() looks up the current Cast session (none where the device
     * has no Cast, as under the tests' host).
     */
    public static final class PlaybackHelper {
        private final Context context;
        public CastSession castSession;

        public PlaybackHelper(Context context) {
            this.context = context;
        }

        public void prepare() {
            try {
                castSession = AppHelpers.getClientInstance(context);
            } catch (RuntimeException e) {
                Timber.w(e, "Cast is not available");
                castSession = null;
            }
        }
    }

    /** One row's play: the adapter and the row (whose resume views ResumeObserver sets). */
    public static final class LinkCallback {
        public final DetailsAdapter adapter;
        public final ResumeLoader.Holder holder;

        public LinkCallback(DetailsAdapter adapter, ResumeLoader.Holder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        /**
         * Opens the link at linkIndex of an episode, after the play gate: YouTube links are
         * extracted, hosted links resolved, any other link plays as it is.
         */
        public void openLink(StreamGroup media, int linkIndex) {
            MediaSourceItem link = media.getLinks().get(linkIndex);
            if (link.getYoutube() == 1) {
                new YoutubeExtractionTask(this, adapter.context, media, linkIndex, 0).extract(link.getLink());
            } else if (link.getHosted() == 1) {
                adapter.serverListHost = new c.l.a.c_2(adapter.context);
                adapter.serverListHost.b_3 = new QualitySelectionCallback(adapter, media);
                adapter.serverListHost.b(link.getLink());
            } else {
                adapter.playLink(media, link.getLink());
            }
        }

        /** Sends an extracted link of the episode to the connected Cast receiver. */
        public void playOnCast(StreamGroup media, CastSession castSession, String url) {
            adapter.startCasting(media, castSession, url);
        }

        /**
         * The in-app player with a link extracted from the episode's YouTube link at index. The
         * quality position picks nothing there: the url is already the chosen format's.
         */
        public static void launchYoutube(LinkCallback owner, StreamGroup media, int qualityIndex, int index,
                                         String url) {
            owner.adapter.startPlayer(media, url, index);
        }

        /** What a player option of the YouTube chooser holds: the row's play. */
        public static final class LinkCallbackOwner {
            public final LinkCallback callback;

            public LinkCallbackOwner(LinkCallback callback) {
                this.callback = callback;
            }
        }
    }
}
