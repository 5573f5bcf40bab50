package com.prinedor.android.ui.trailer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Window;

import com.app.core.data.model.stream.MediaItem;
import app.ui.binding.MovieDetailBinding2;
import com.app.core.ui.viewmodels.MovieDetailViewModel;
import app.presentation.viewmodel.SearchViewModel;
import com.app.core.ui.viewmodels.SerieDetailViewModel;
import com.app.core.util.ViewUtils;
import c.g.a.j_2;
import c.g.a.o.s.k_2;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.genres.Genre;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import e.b.c.g_2;
import e.l.f_2;
import e.s.n0;
import e.s.q0;
import e.s.r0;
import e.s.t0;
import e.s.u0;

import h.a.b;

import java.util.List;

import javax.inject.Inject;

/**
 * Preview screen for one title, passed as a Media extra under "movie". It fills the shared detail
 * layout from one of three view models and starts the trailer when the play button is clicked.
 */
public class TrailerPreviewActivity extends g_2 implements h.a.c_2 {

    @Inject
    public b<Object> androidInjector;
    public MovieDetailBinding2 binding;

    /**
     * The request targets binding.movieImage, so call this only while the binding is set, between
     * onCreate and onDestroy.
     */
    public final void loadImage(String path) {

        ((j_2) ((j_2) c.g.a.c_2.e(getApplicationContext())
                .i().N(path).e()).Q(c.g.a.o.u.c.g_2.b())
                .h(k_2.a_4))
                .L(binding.movieImage);
    }

    public final void setupToolbar() {
        ViewUtils.setToolbar(this, binding.toolbar);
    }

    /**
     * Joins the non-null genre names with ", " and puts the text in the releaseDate view. For
     * example, ["Drama", "Crime"] becomes "Drama, Crime". A null or empty list sets the text to
     * "".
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
     * Resolves the key asynchronously. If a stream URL is found, it plays in EasyPlexMainPlayer.
     * Otherwise the YouTube watch page for the key opens in whatever app handles the link. In
     * every case this activity finishes.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playTrailer(String key, String movieId, String language) {

        new f.b.a.c_2(this) {

            @Override
            public void d(SparseArray<f.b.a.d_2> videoTag, f.b.a.b videoMeta) {
                if (videoTag != null) {
                    // Only this one tag is looked up. Any other entries in videoTag are ignored,
                    // and if this one is absent the external page opens.
                    int itag = 22;
                    f.b.a.d_2 ytFile = videoTag.get(itag);
                    if (ytFile != null) {
                        String downloadUrl;
                        String ytfile = ytFile.b;
                        if (ytfile != null) {
                            downloadUrl = ytFile.b;
                            Intent intent = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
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
                            // The item travels as an intent extra under this key, so the receiving
                            // activity must read the same key.
                            intent.putExtra("easyplex_media_key", mediaItem);
                            startActivity(intent);
                            finish();
                        } else {
                            // A tag entry with no URL gets the same fallback as a missing tag.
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
        }.b(key);

    }

    /**
     * Any non-null first air date marks the title as a series. The date itself is never shown.
     */
    public final void setMediaType(String mediaType) {
        if (mediaType != null) {
            binding.tvLabel.setText("SERIE");
        } else {
            binding.tvLabel.setText("MOVIE");
        }
    }

    @Inject
    public q0 viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (MovieDetailBinding2) f_2.e(this, R.layout.upcoming_titles_overview);

        Media selectedTitle = getIntent().getParcelableExtra("movie");

        ViewUtils.hideSystemBars(this, true, 0);
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        // A colour of 0 is fully transparent, so the layout shows through the status bar.
        window.setStatusBarColor(0);

        // Same lookup as ViewModelProvider.get for each of the three view models
        q0 movieFactory = viewModelFactory;
        u0 movieStore = getViewModelStore();
        String movieCanonicalName = MovieDetailViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, which leaves no name to build
        // a key from.
        if (movieCanonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<MovieDetailViewModel> movieClass = MovieDetailViewModel.class;
        // The key depends only on the class, so a later lookup of the same class in this store
        // gets the same instance.
        String movieKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + movieCanonicalName;
        n0 movieModel = movieStore.a.get(movieKey);
        // The stored model is reused only if it is an instance of the requested class. Otherwise a
        // new one is created under the key.
        if (movieClass.isInstance(movieModel)) {
            if (movieFactory instanceof t0) {
                ((t0) movieFactory).onRequery(movieModel);
            }
        } else {
            movieModel = movieFactory instanceof r0 ? ((r0) movieFactory).create(movieKey, MovieDetailViewModel.class) : movieFactory.create(MovieDetailViewModel.class);
            // Putting a new model displaces any entry under the key. The displaced model gets
            // onCleared so its work is released.
            n0 previousMovieModel = movieStore.a.put(movieKey, movieModel);
            if (previousMovieModel != null) {
                previousMovieModel.onCleared();
            }
        }
        final MovieDetailViewModel viewModel = (MovieDetailViewModel) movieModel;

        // All three models are obtained up front, but only one of them is observed below.
        q0 serieFactory = viewModelFactory;
        u0 serieStore = getViewModelStore();
        String serieCanonicalName = SerieDetailViewModel.class.getCanonicalName();
        if (serieCanonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<SerieDetailViewModel> serieClass = SerieDetailViewModel.class;
        String serieKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + serieCanonicalName;
        n0 serieModel = serieStore.a.get(serieKey);
        if (serieClass.isInstance(serieModel)) {
            if (serieFactory instanceof t0) {
                ((t0) serieFactory).onRequery(serieModel);
            }
        } else {
            serieModel = serieFactory instanceof r0 ? ((r0) serieFactory).create(serieKey, SerieDetailViewModel.class) : serieFactory.create(SerieDetailViewModel.class);
            n0 previousSerieModel = serieStore.a.put(serieKey, serieModel);
            if (previousSerieModel != null) {
                previousSerieModel.onCleared();
            }
        }
        final SerieDetailViewModel tvViewModel = (SerieDetailViewModel) serieModel;

        q0 searchFactory = viewModelFactory;
        u0 searchStore = getViewModelStore();
        String searchCanonicalName = SearchViewModel.class.getCanonicalName();
        if (searchCanonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<SearchViewModel> searchClass = SearchViewModel.class;
        String searchKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + searchCanonicalName;
        n0 searchModel = searchStore.a.get(searchKey);
        if (searchClass.isInstance(searchModel)) {
            if (searchFactory instanceof t0) {
                ((t0) searchFactory).onRequery(searchModel);
            }
        } else {
            searchModel = searchFactory instanceof r0 ? ((r0) searchFactory).create(searchKey, SearchViewModel.class) : searchFactory.create(SearchViewModel.class);
            n0 previousSearchModel = searchStore.a.put(searchKey, searchModel);
            if (previousSearchModel != null) {
                previousSearchModel.onCleared();
            }
        }
        final SearchViewModel searchViewModel = (SearchViewModel) searchModel;

        // A title with a poster path loads through the movie model. Without one, type 1 uses the
        // search model and any other type uses the series model. In those branches selectedTitle
        // must be non-null.
        if ((selectedTitle != null ? selectedTitle.getPosterPath() : null) != null) {
            viewModel.loadDetails(selectedTitle.getId());
            viewModel.details.observe(this, media -> {
                if (media != null) {
                    setGenres(media.getGenres());
                    setTitle(media.getTitle());
                    setOverview(media.getOverview());
                    setMediaType(media.getFirstAirDate());
                    loadImage(media.getPosterPath());
                    setupToolbar();
                    setupBackButton();
                    // The listener is replaced on every emission, so a click always uses the
                    // latest media's key, id and title.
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
        // Focus comes back after dialogs and overlays, which can bring the bars back, so they are
        // hidden again each time.
        if (hasFocus)
            ViewUtils.hideSystemBars(this, true, 0);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, any method that touches binding must not run.
        binding = null;

    }

    @Override
    public h.a.a<Object> a() {
        return androidInjector;
    }

}
