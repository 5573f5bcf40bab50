package player.ads;

import app.cache.factory.DataRepository;

/**
 * The episode rows under the name that ResumeChangeObserver gives them: the same rows and row
 * holder (ResumeBinder.Holder is ResumeLoader.Holder), the resume point then being observed as
 * LiveData. DetailsAdapter is the adapter of those rows.
 */
public abstract class ResumeBinder extends ResumeLoader {

    protected ResumeBinder(DataRepository repository) {
        super(repository);
    }
}
