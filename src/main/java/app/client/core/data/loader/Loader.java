package app.client.core.data.loader;

import javax.inject.Inject;

/**
 * A dependency of the data layer that the code only passes around: DataRepository's constructor
 * takes two (DetailsProvider), DetailsProvider sets five more as fields (title, subtitle, status,
 * count, page) and RequestParams keeps three. No member of it is used anywhere, so it is an empty
 * injectable holder.
 */
public class Loader {

    @Inject
    public Loader() {
    }
}
