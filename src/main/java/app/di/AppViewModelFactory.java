/*
 * Builds view models for ViewModelProvider by looking up the requested class in a map of providers
 * that Dagger builds.
 */
package app.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Builds each view model from its Dagger provider, looked up by class.
 */
@Singleton
public class AppViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The ViewModelKey bindings fill this map, and the requested class must equal a key exactly.
     */
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public AppViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<ViewModel> creator = creators.get(modelClass);
        // An unlisted class fails at once with a clear message instead of producing null.
        if (creator == null) {
            throw new IllegalArgumentException("Unknown view model " + modelClass);
        }
        // The cast holds because each key names the class its provider builds. ViewModelProvider
        // only calls create when its owner has no instance yet.
        return (T) creator.get();
    }
}
