/*
 * Fills the map that AppViewModelFactory receives. Each @Binds @IntoMap method adds one entry,
 * from its ViewModelKey class to a provider of that view model, and Dagger must be able to build
 * each view model from its own binding. The first method makes AppViewModelFactory the
 * ViewModelProvider.Factory that injected classes receive. GenresViewModel is the one exception:
 * it enters the map through a @Provides method that builds it by hand.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.cache.factory.DataRepository;
import app.cache.remote.ApiClient;
import app.presentation.viewmodel.DashboardViewModel;
import app.presentation.viewmodel.DetailViewModel;
import app.presentation.viewmodel.GenresViewModel;
import app.presentation.viewmodel.HomeViewModel;
import app.presentation.viewmodel.LoginViewModel;
import app.presentation.viewmodel.MainViewModel;
import app.presentation.viewmodel.MediaListViewModel;
import app.presentation.viewmodel.MovieDetailsViewModel;
import app.presentation.viewmodel.SearchViewModel;
import app.presentation.viewmodel.SearchViewModel2;
import app.presentation.viewmodel.UpcomingViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

/**
 * The view models that ViewModelProvider.Factory builds, one map entry each.
 */
@Module
public abstract class ViewModelModule {

    /**
     * Any class that injects ViewModelProvider.Factory receives the singleton AppViewModelFactory
     * through this binding.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(AppViewModelFactory factory);

    /**
     * To add a view model, add a method like this one. Two methods with the same key make Dagger's
     * build fail.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel.class)
    abstract ViewModel bindMainViewModel(MainViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel.class)
    abstract ViewModel bindDashboardViewModel(DashboardViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel.class)
    abstract ViewModel bindHomeViewModel(HomeViewModel viewModel);

    /**
     * SearchViewModel2 and SearchViewModel are separate classes, so they are separate keys, and
     * each is found only when its own class is requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel2.class)
    abstract ViewModel bindSearchViewModel2(SearchViewModel2 viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel.class)
    abstract ViewModel bindLoginViewModel(LoginViewModel viewModel);

    /**
     * The fully qualified names set these view models from other packages apart, and a screen must
     * request exactly these classes to find them.
     */
    @Binds
    @IntoMap
    @ViewModelKey(com.app.core.ui.viewmodels.MovieDetailViewModel.class)
    abstract ViewModel bindCoreMovieDetailViewModel(com.app.core.ui.viewmodels.MovieDetailViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(com.app.core.ui.viewmodels.SerieDetailViewModel.class)
    abstract ViewModel bindCoreSerieDetailViewModel(com.app.core.ui.viewmodels.SerieDetailViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(app.ui.viewmodel.SeriesViewModel.class)
    abstract ViewModel bindSeriesViewModel(app.ui.viewmodel.SeriesViewModel viewModel);

    /**
     * The payment view model lives in the UI package but goes into the same map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(com.prinedor.android.ui.payment.PaymentViewModel.class)
    abstract ViewModel bindPaymentViewModel(com.prinedor.android.ui.payment.PaymentViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MovieDetailsViewModel.class)
    abstract ViewModel bindMovieDetailsViewModel(MovieDetailsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UpcomingViewModel.class)
    abstract ViewModel bindUpcomingViewModel(UpcomingViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel.class)
    abstract ViewModel bindSearchViewModel(SearchViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DetailViewModel.class)
    abstract ViewModel bindDetailViewModel(DetailViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MediaListViewModel.class)
    abstract ViewModel bindMediaListViewModel(MediaListViewModel viewModel);

    /**
     * GenresViewModel takes only the repository; its creator also sets the paged lists' client
     * (GenresViewModel.apiClient).
     */
    @Provides
    @IntoMap
    @ViewModelKey(GenresViewModel.class)
    static ViewModel provideGenresViewModel(DataRepository repository, ApiClient apiClient) {
        // Because it is built with new, GenresViewModel needs no @Inject constructor here, and
        // Dagger sets none of its injected fields.
        GenresViewModel viewModel = new GenresViewModel(repository);
        // This is set after construction, so nothing in GenresViewModel's constructor can use
        // apiClient yet.
        viewModel.apiClient = apiClient;
        // The method is unscoped, so each time the factory calls it, a new instance is built.
        return viewModel;
    }
}
