/*
 * Shows a detail screen for one title passed in the intent and plays its trailer. onCreate picks
 * one of three view models from the incoming Media and asks it to load details. Each emission
 * fills the views through the small setter methods and wires the play button. Pressing play runs
 * an asynchronous YouTube extraction. Its callback either launches the in-app player with a
 * MediaItem or opens the plain watch URL, and in both cases closes this screen.
 */
package com.prinedor.android.ui.trailer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Window;

import app.data.model.media.MediaItem;
import app.ui.binding.UpcomingTitlesOverviewBinding;
import com.app.core.ui.viewmodels.MovieDetailViewModel;
import app.presentation.viewmodel.SearchViewModel;
import com.app.core.ui.viewmodels.SerieDetailViewModel;
import app.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.genres.Genre;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.List;

import javax.inject.Inject;

public class TrailerPreviewActivity extends AppCompatActivity implements HasAndroidInjector {

    /**
     * Filled by AndroidInjection.inject in onCreate and returned from androidInjector(), so
     * dagger.android can inject objects hosted by this activity.
     */
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;
    /**
     * Assigned in onCreate and set to null in onDestroy; every view setter reads it, so a setter
     * called outside that window throws a NullPointerException.
     */
    public UpcomingTitlesOverviewBinding binding;

    /**
     * Loads through the application context, so the request is not bound to this activity's
     * lifecycle. DiskCacheStrategy.ALL keeps both the fetched data and the center-cropped result
     * on disk, and the bitmap cross-fades into movieImage.
     */
    public final void loadImage(String path) {

        Glide.with(getApplicationContext())
                .asBitmap().load(path).centerCrop().transition(BitmapTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.movieImage);
    }

    public final void setupToolbar() {
        ViewUtils.setToolbar(this, binding.toolbar);
    }

    /**
     * Joins the genre names with ", " and writes them into the view bound as releaseDate. For
     * [Action, Drama] the loop appends "Action, " and then, at the last index, "Drama", giving
     * "Action, Drama". Null entries add nothing, and a null list leaves the text empty.
     */
    public final void setGenres(final List<Genre> genre) {
        String genreTxt = "";
        if (genre != null)
            for (int i = 0; i < genre.size(); i++) {
                if (genre.get(i) != null) {
                    String gen;
                    if (i == (genre.size() - 1))
                        gen = genre.get(i).getName();
                    else
                        gen = genre.get(i).getName() + ", ";
                    genreTxt = genreTxt.concat(gen);
                }
            }

        binding.releaseDate.setText(genreTxt);
    }

    public final void setTitle(String title) {
        binding.movieTitle.setText(title);
    }

    public final void setOverview(String overview) {
        binding.plot.setText(overview);
    }

    public final void setupBackButton() {
        ViewUtils.loadLogo(this, binding.logoImageTop, null);
    }


    /**
     * The anonymous extractor subclass holds a reference to this activity until extraction
     * completes, which is what the StaticFieldLeak warning is about. extract(key) runs
     * asynchronously, and onExtractionComplete later decides how the trailer is played.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playTrailer(String key, String movieId, String language) {

        new YouTubeExtractor(this) {

            @Override
            public void onExtractionComplete(SparseArray<YtFile> videoTag, VideoMeta videoMeta) {
                if (videoTag != null) {
                    int itag = 22;
                    YtFile ytFile = videoTag.get(itag);
                    if (ytFile != null) {
                        String downloadUrl;
                        String ytfile = ytFile.getUrl();
                        if (ytfile != null) {
                            downloadUrl = ytFile.getUrl();
                            Intent intent = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
                            // Only movieId, the extracted stream URL and language come from this
                            // call; every other argument is a fixed value. The item reaches
                            // EasyPlexMainPlayer under the "easyplex_media_key" extra.
                            MediaItem mediaItem = MediaItem.create(
                                    "4",
                                    null,
                                    null,
                                    "trailer",
                                    movieId,
                                    downloadUrl,
                                    language,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    0,
                                    null,
                                    null,
                                    null,
                                    0,
                                    0,
                                    null,
                                    null,
                                    0.0f);
                            intent.putExtra("easyplex_media_key", mediaItem);
                            startActivity(intent);
                            // Every branch calls finish() right after startActivity, so this
                            // preview leaves the back stack and Back from the player or browser
                            // does not return here.
                            finish();
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("https://www.youtube.com/watch?v=").append(key).toString()));
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("https://www.youtube.com/watch?v=").append(key).toString()));
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("https://www.youtube.com/watch?v=").append(key).toString()));
                    startActivity(intent);
                    finish();
                }
            }
        }.extract(key);

    }

    /**
     * Any non-null value, such as a first air date, labels the title "SERIE"; null labels it
     * "MOVIE".
     */
    public final void setMediaType(String mediaType) {
        if (mediaType != null) {
            binding.tvLabel.setText("SERIE");
        } else {
            binding.tvLabel.setText("MOVIE");
        }
    }

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // viewModelFactory is injected before the view models are obtained below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (UpcomingTitlesOverviewBinding) DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);

        // The Media under "movie" selects the data source. With a poster path the movie detail
        // view model is used; otherwise type 1 goes to the search view model and any other type
        // goes to the series view model. The else branch calls getType(), so this screen requires
        // the extra.
        Media selectedTitle = getIntent().getParcelableExtra("movie");

        // The system bars are hidden here and hidden again in onWindowFocusChanged whenever the
        // window regains focus.
        ViewUtils.hideSystemBars(this, true, 0);
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(0);

        // Each ViewModelProvider built on this activity returns the same instance across
        // configuration changes, so a reload after rotation reuses the existing view model.
        final MovieDetailViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);

        final SerieDetailViewModel tvViewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);

        final SearchViewModel searchViewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);

        if ((selectedTitle != null ? selectedTitle.getPosterPath() : null) != null) {
            viewModel.loadDetails(selectedTitle.getId());
            // Each emission rebinds every view and replaces the play button's listener, so a click
            // always plays the key of the most recently delivered media. The two branches below
            // repeat these steps against a different view model.
            viewModel.details.observe(this, media -> {
                if (media != null) {
                    setGenres(media.getGenres());
                    setTitle(media.getTitle());
                    setOverview(media.getOverview());
                    setMediaType(media.getFirstAirDate());
                    loadImage(media.getPosterPath());
                    setupToolbar();
                    setupBackButton();
                    binding.playTrailers.setOnClickListener(v -> playTrailer(media.getMediaKey(), media.getId(), media.getTitle()));
                }
            });
        } else {
            if (selectedTitle.getType() == 1) {
                searchViewModel.loadDetails(selectedTitle.getId());
                searchViewModel.details.observe(this, media -> {
                    if (media != null) {
                        setGenres(media.getGenres());
                        setTitle(media.getTitle());
                        setOverview(media.getOverview());
                        setMediaType(media.getFirstAirDate());
                        loadImage(media.getPosterPath());
                        setupToolbar();
                        setupBackButton();
                        binding.playTrailers.setOnClickListener(v -> playTrailer(media.getMediaKey(), media.getId(), media.getTitle()));
                    }
                });
            } else {
                tvViewModel.loadDetails(selectedTitle.getId());
                tvViewModel.details.observe(this, media -> {
                    if (media != null) {
                        setGenres(media.getGenres());
                        setTitle(media.getTitle());
                        setOverview(media.getOverview());
                        setMediaType(media.getFirstAirDate());
                        loadImage(media.getPosterPath());
                        setupToolbar();
                        setupBackButton();
                        binding.playTrailers.setOnClickListener(v -> playTrailer(media.getMediaKey(), media.getId(), media.getTitle()));
                    }
                });
            }
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-hides the system bars each time the window gains focus, for example after a dialog or
        // another app had it.
        if (hasFocus)
            ViewUtils.hideSystemBars(this, true, 0);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases the view hierarchy; none of the setters may run after this
        // point.
        binding = null;

    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

}
