/*
 * Pages a list of live TV Media into rows and starts playback of a chosen channel, with optional
 * interstitial ads on the way. Binding a row loads its image and text. On the first bind since the
 * adapter was attached, it also sets up the ad networks named in the ad settings; the initialized
 * flag is shared by all rows and reset on detach. Clicks go to LiveTvClickListener. The static
 * interstitial helpers start ads whose StartApp and Unity listeners call playMedia, which builds a
 * streaming MediaItem and asks the player activity to play it.
 */
package player.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EpisodeItemBaseBinding;

import app.data.model.media.MediaItem;
import app.player.controller.PlayerControllerImpl;
import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AppSettings;
import app.base.core.ui.config.AuthManager;
import app.util.ViewUtils;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * Both the adapter context and the PlayerHost are cast to EasyPlexMainPlayer throughout, so they
 * must be that activity.
 */
public class LiveTvAdapter extends PagedListAdapter<Media, RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * True once a bind has set up the ad SDKs. Every detach clears it, so the next bind sets them
     * up again.
     */
    public boolean initialized = false;
    public final AppSettings settings;
    public final AppConfig config;
    public final AuthManager authManager;
    public InterstitialAd interstitialAd;
    public PlayerHost player;
    /**
     * The MediaItem most recently built by playMedia and handed to the player.
     */
    public MediaItem streamLink;
    /**
     * Created during bind when a StartApp id is configured for the StartApp or Auto network; stays
     * null otherwise.
     */
    public StartAppAd startAppAd;

    public LiveTvAdapter(Context context, PlayerHost player, AppSettings settings, AppConfig config, AuthManager authManager, SharedPreferences preferences) {
        // diffCallback is static, so it already exists when the superclass receives it.
        super(diffCallback);
        this.context = context;
        this.player = player;
        this.settings = settings;
        this.config = config;
        this.authManager = authManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every row uses the same live TV layout, so viewType is ignored.
        EpisodeItemBaseBinding binding = (EpisodeItemBaseBinding) DataBindingUtil.inflate(inflater, R.layout.row_player_livetv, parent, false);
        return new LiveTvViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveTvViewHolder viewHolder = (LiveTvViewHolder) holder;
        Media item = getItem(position);
        viewHolder.bind(item);
    }

    /**
     * Detaching from the RecyclerView releases the Appodeal banner, interstitial and rewarded
     * placements and clears initialized, so the next bind initializes the networks again.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        initialized = false;
        interstitialAd = null;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    /**
     * The same reset runs whenever any single row leaves the window. Scrolling one row off screen
     * therefore also tears down Appodeal and forces initialization on the next bind.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        initialized = false;
        interstitialAd = null;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    /**
     * areContentsTheSame compares full contents with equals. areItemsTheSame treats two items as
     * the same row when their ids match, so oldItem.getId() must not be null.
     */
    public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public class LiveTvViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeItemBaseBinding binding;

        public LiveTvViewHolder(EpisodeItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Uses the poster image and falls back to the backdrop only when the poster URL is null;
         * an empty poster string is still used.
         */
        public void bind(Media media) {
            if (media.getPosterUrl() != null) {
                ViewUtils.loadImage(context, binding.episodeCover, media.getPosterUrl());
            } else {
                ViewUtils.loadImage(context, binding.episodeCover, media.getBackdropUrl());
            }
            binding.episodeTitle.setText(media.getTitle());
            binding.episodeOverview.setText(media.getOverview());

            // Ad networks are set up once per attach of the adapter
            if (!initialized) {
                // The network name is matched exactly and case-sensitively. A null or unknown name
                // skips all setup but still sets initialized.
                if ("StartApp".equals(config.getAdsSettings().getAdNetwork())) {

                    if (config.getAdsSettings().getStartAppId() != null) {
                        startAppAd = new StartAppAd(context);
                    }

                } else if ("Appodeal".equals(config.getAdsSettings().getAdNetwork()))  {

                    if (config.getAdsSettings().getAppodealId() != null) {
                        Appodeal.initialize((EasyPlexMainPlayer) context, config.getAdsSettings().getAppodealId(), Appodeal.INTERSTITIAL);
                    }
                } else if ("Auto".equals(config.getAdsSettings().getAdNetwork()))  {
                    if (config.getAdsSettings().getUnityGameId() != null) {
                        UnityAds.initialize((EasyPlexMainPlayer) context, config.getAdsSettings().getUnityGameId(), false);
                    }

                    if (config.getAdsSettings().getStartAppId() != null) {
                        startAppAd = new StartAppAd(context);
                    }

                    if (config.getAdsSettings().getAppodealId() != null) {
                        Appodeal.initialize((EasyPlexMainPlayer) context, config.getAdsSettings().getAppodealId(), Appodeal.INTERSTITIAL);
                    }

                }

                // Set even when nothing was initialized, so skipped setup is not retried until the
                // next detach.
                initialized = true;
            }

            // A new listener is attached on every bind, so a click always refers to the media now
            // bound at this position.
            binding.episodeLayout.setOnClickListener(new LiveTvClickListener(this, media));
        }
    }

    /**
     * Marks an ad as pending on the player and hides its overlay. It then builds a streaming
     * MediaItem from the media's id, title, link and poster and plays it through the activity.
     */
    public static void playMedia(LiveTvAdapter adapter, Media media) {
        ((EasyPlexMainPlayer)adapter.player).setAdPending(true);
        ((EasyPlexMainPlayer)adapter.player).binding.overlayLayout.setVisibility(View.GONE);

        // posterUrl holds the poster URL and name holds the media title; both go into MediaItem.create
        // in those positions.
        String posterUrl = media.getPosterUrl();
        String name = media.getTitle();
        String link = media.getLink();

        // Only the id, the literal type "streaming", title, link and poster are filled; every
        // other slot is null or zero.
        adapter.streamLink = MediaItem.create(media.getId(), null, null, "streaming", name, link,
                posterUrl, null, null, null, null, null, null, null, null, null, null,
                0, null, null, null, 0, 0, null, null, 0.0F);

        ((EasyPlexMainPlayer)adapter.context).playMediaItem(adapter.streamLink);
    }

    /**
     * Turns off the controller's ads and shows Unity's "inter" placement only if it is already
     * ready. The listener is registered either way.
     */
    public static void showUnityInterstitial(LiveTvAdapter adapter, Media media) {
        ((EasyPlexMainPlayer)adapter.player).setAdPending(true);
        ((PlayerControllerImpl)((EasyPlexMainPlayer)adapter.context).getPlayerController()).setAdsEnabled(false);
        if (UnityAds.isReady()) {
            UnityAds.show((EasyPlexMainPlayer)adapter.context, "inter");
        }

        // Registered after the show call. Its finish event calls playMedia, and its error event
        // shows an error dialog.
        UnityAds.addListener(new UnityInterstitialListener(adapter, media));
    }

    /**
     * Only starts an AdMob load for the configured interstitial id. AdMobInterstitialCallback
     * receives the result; nothing is shown here.
     */
    public static void showAdMobInterstitial(LiveTvAdapter adapter, Media media) {
        ((EasyPlexMainPlayer)adapter.player).setAdPending(true);
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(adapter.context, adapter.config.getAdsSettings().getAdMobInterstitialId(), adRequest, new AdMobInterstitialCallback(adapter, media));
    }

    /**
     * Builds and loads a Facebook interstitial. LiveTvFacebookListener, which gets the ad instance
     * and media, handles what follows.
     */
    public static void showFacebookInterstitial(LiveTvAdapter adapter, Media media) {
        com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(adapter.context, adapter.config.getAdsSettings().getFacebookInterstitialId());
        LiveTvFacebookListener listener = new LiveTvFacebookListener(adapter,
                ad, media );

        ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
    }
}
