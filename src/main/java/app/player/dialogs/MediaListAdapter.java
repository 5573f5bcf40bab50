package app.player.dialogs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AuthManager;
import app.cache.factory.DataRepository;
import app.cache.model.streams.StreamGroup;
import app.data.model.Episode;
import app.data.model.media.MediaItem;
import app.ui.binding.ItemHistoryBinding;
import app.util.ViewUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The continue-watching rows (item_history): each row (ItemViewHolder) shows a history entry with
 * the user's resume progress and replays it on a tap, on the screen of context, with the backend
 * configuration of settingsManager. The play choices keep their state here: the YouTube format
 * wanted (selectedItag, youtubeQuality, videoItag), the link resolver in use and the title being
 * played. The nested holders carry what one play choice keeps: the row and the history entry.
 */
public class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.ItemViewHolder> {

    /** The activity that shows the rows and starts the players. */
    public final Context context;
    /** The configuration from the backend (getSettings()). */
    public final AppConfig settingsManager;
    /** The signed-in user's session (getUser()): a resume is shown only for its user. */
    public final AuthManager authManager;
    /** Loads the movie or serie of a history entry, and its resume point. */
    public final DataRepository mediaRepository;
    /** Loads the anime of a history entry. */
    public final DataRepository animeRepository;

    /** The history entries of the rows. */
    public List<History> items;

    /** The YouTube format (itag) wanted for a movie's YouTube video (18: 360p, 22: 720p). */
    public int selectedItag = 22;
    /** The YouTube format wanted for an episode's YouTube source. */
    public int youtubeQuality = 22;
    /** The YouTube format wanted for an extracted episode stream. */
    public int videoItag = 22;
    /** The link resolver of the last movie video picked. */
    public c.l.a.c_2 videoLinkResolver;
    /** The link resolver of the last episode source picked. */
    public c.l.a.c_2 serverListHost;
    /** The title last loaded from a row (its poster goes to the external players). */
    public Media mediaItem;
    /** The stream group of the episode last picked (its poster goes to the external players). */
    public app.data.model.stream.StreamGroup mediaPoster;

    public MediaListAdapter(Context context, AppConfig settingsManager, AuthManager authManager, DataRepository repository) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.mediaRepository = repository;
        this.animeRepository = repository;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_history, parent, false);
        return new ItemViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** One history row of the adapter. */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final MediaListAdapter adapter;
        public final ItemHistoryBinding binding;
        /** The history entry the row shows. */
        public History history;

        public ItemViewHolder(MediaListAdapter adapter, ItemHistoryBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }

        /**
         * Shows a history entry: poster, title, and the resume progress of the signed-in user
         * (ResumeProgressObserver); a tap reloads the title and plays it (HistoryRowClickListener,
         * after a rewarded ad where the configuration asks for one).
         */
        public void bind(History history) {
            this.history = history;
            binding.title.setText(history.getTitle());
            ViewUtils.loadImage(adapter.context, binding.image, history.getPosterPath());
            binding.resumeLayout.setVisibility(View.GONE);
            binding.rootLayout.setOnClickListener(new HistoryRowClickListener(this, history));
            if (adapter.authManager.getUser() != null) {
                ResumeProgressObserver resumeObserver = new ResumeProgressObserver(this);
                adapter.mediaRepository.fetchResume(history.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(resumeObserver::onChanged, error -> Timber.w(error, "No resume for %s", history.getId()));
            }
        }

        /** Replays a history entry once the rewarded ad before it has granted its reward. */
        public void playAfterReward(History history) {
            new HistoryActionClickListener(this, history).onClick(binding.getRoot());
        }

        /**
         * Plays a link of a movie in the in-app player; position is the movie's video that the
         * link comes from.
         */
        public static void startStream(ItemViewHolder holder, Media media, int position, History history, String link) {
            Intent intent = new Intent(holder.adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", MediaItem.create(media.getId(), media.getTitle(), null, history.mediaType,
                    media.getTitle(), link, media.getPosterPath(), null, null, null, media.getBackdropPath(),
                    media.getOverview(), null, null, null, null, null, 0, null, null, null,
                    0, position, null, null, media.getVoteAverage()));
            holder.adapter.context.startActivity(intent);
        }

        /** startStream for the stream extracted from a movie's YouTube video. */
        public static void startYoutubeStream(ItemViewHolder holder, Media media, int position, String link, History history) {
            startStream(holder, media, position, history, link);
        }

        /** startStream for the in-app choice of the player chooser. */
        public static void playMediaStream(ItemViewHolder holder, Media media, int position, String link, History history) {
            startStream(holder, media, position, history, link);
        }

        /**
         * Plays a link of an episode in the in-app player: the history entry's title, with the
         * title and poster of the episode's stream group; position is the source that the link
         * comes from.
         */
        public static void playEpisodeLink(ItemViewHolder holder, Episode streamInfo, History history, int position, String link) {
            List<StreamGroup> groups = streamInfo.getStreamGroups() != null ? streamInfo.getStreamGroups() : streamInfo.getVideos();
            StreamGroup group = groups.get(0);
            Intent intent = new Intent(holder.adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", MediaItem.create(history.getId(), history.getTitle(), null, history.mediaType,
                    group.getTitle(), link, group.getPosterPath(), null, null, group.getTitle(), history.getPosterPath(),
                    null, null, null, null, group.getPosterPath(), null, 0, null, null, null,
                    0, position, null, null, 0f));
            holder.adapter.context.startActivity(intent);
        }

        // The episode play paths under the names their callers use: each plays its link as
        // playEpisodeLink does.

        /** A source of the first stream group, played as it is. */
        public static void playEpisode(ItemViewHolder holder, Episode streamInfo, History history, int position, String link) {
            playEpisodeLink(holder, streamInfo, history, position, link);
        }

        /** The in-app choice of the player chooser for a source. */
        public static void startEpisodeStream(ItemViewHolder holder, Episode streamInfo, History history, int position, String link) {
            playEpisodeLink(holder, streamInfo, history, position, link);
        }

        /** A quality that the link resolver found for a source. */
        public static void playResolvedStream(ItemViewHolder holder, Episode streamInfo, History history, int position, String link) {
            playEpisodeLink(holder, streamInfo, history, position, link);
        }

        /** A quality picked in the quality list of a source. */
        public static void playSelectedQuality(ItemViewHolder holder, Episode streamInfo, History history, int position, String link) {
            playEpisodeLink(holder, streamInfo, history, position, link);
        }

        /** The first quality that the link resolver found for a source. */
        public static void playServerStream(ItemViewHolder holder, Episode streamInfo, History history, int position, String link) {
            playEpisodeLink(holder, streamInfo, history, position, link);
        }

        /** The stream extracted from a YouTube source. */
        public static void playYoutubeEpisode(ItemViewHolder holder, Episode streamInfo, History history, int position, String link) {
            playEpisodeLink(holder, streamInfo, history, position, link);
        }

        /** The stream extracted from a YouTube source (first source). */
        public static void playYoutubeStream(ItemViewHolder holder, Episode streamInfo, History history, int position, String link) {
            playEpisodeLink(holder, streamInfo, history, position, link);
        }

        /** The stream extracted from an episode's YouTube video. */
        public static void playExtractedStream(ItemViewHolder holder, Episode streamInfo, History history, int position, String link) {
            playEpisodeLink(holder, streamInfo, history, position, link);
        }

        /**
         * A play choice of a row: the row and the history entry it plays (itemHolder is the row
         * too, under the name some callers use).
         */
        public static class CastItemHolder {
            public final ItemViewHolder itemViewHolder;
            public final ItemViewHolder itemHolder;
            public final History history;

            public CastItemHolder(ItemViewHolder itemViewHolder, History history) {
                this.itemViewHolder = itemViewHolder;
                this.itemHolder = itemViewHolder;
                this.history = history;
            }
        }

        /** A play choice of a movie's video. */
        public static class PlayerItemHolder extends CastItemHolder {
            public PlayerItemHolder(ItemViewHolder itemViewHolder, History history) {
                super(itemViewHolder, history);
            }
        }

        /** A play choice of an episode's source. */
        public static class EpisodeItemHolder extends CastItemHolder {
            public EpisodeItemHolder(ItemViewHolder itemViewHolder, History history) {
                super(itemViewHolder, history);
            }
        }
    }
}
