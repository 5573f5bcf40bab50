package app.cache.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.prinedor.android.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

/**
 * A list of titles loaded page by page (pages from 1) through a {@link PageFetcher}, on the paging
 * thread. An empty or failed page ends the list.
 */
public class MediaPageDataSource extends PageKeyedDataSource<Integer, Media> {

    /** Loads one page synchronously. */
    public interface PageFetcher {
        List<Media> fetch(int page) throws Exception;
    }

    private final PageFetcher fetcher;

    public MediaPageDataSource(PageFetcher fetcher) {
        this.fetcher = fetcher;
    }

    private List<Media> load(int page) {
        try {
            List<Media> items = fetcher.fetch(page);
            return items == null ? Collections.emptyList() : items;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        List<Media> items = load(1);
        callback.onResult(items, null, items.isEmpty() ? null : 2);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        // Pages are only appended.
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        List<Media> items = load(params.key);
        callback.onResult(items, items.isEmpty() ? null : params.key + 1);
    }
}
