/*
 * An RxJava error handler tied to a ContentViewModel: it casts the error to Throwable and logs its
 * message at info level through Timber, where a null message prints as "null".
 */
package app.presentation.viewmodel;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class ContentErrorConsumer implements Consumer {
    public final ContentViewModel source;

    @Override
    public final void accept(Object obj) {
        ContentViewModel contentViewModel = this.source;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(contentViewModel);
        Timber.i("In onError()%s", th.getMessage());
    }

    public ContentErrorConsumer(ContentViewModel contentViewModel) {
        this.source = contentViewModel;
    }
}
