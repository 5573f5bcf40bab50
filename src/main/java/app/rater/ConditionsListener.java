package app.rater;

import app.di.Injectable;

/**
 * Marker implemented by StreamingFragment, the same marker as Injectable under another name: the
 * fragment's fields (view model factory, repository) are injected before it attaches.
 */
public interface ConditionsListener extends Injectable {
}
