package app.client.core.data.source.model;

import javax.inject.Inject;

/**
 * A constructor dependency of DataRepository (see DetailsProvider) that nothing reads: no member
 * of it is used anywhere, so it is an empty injectable holder.
 */
public class FooterData {

    @Inject
    public FooterData() {
    }
}
