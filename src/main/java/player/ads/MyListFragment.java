package player.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.cache.factory.DataRepository;
import app.di.Injectable;
import app.ui.binding.FragmentFavouriteMoviesBinding;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.local.entity.Series;
import com.prinedor.android.data.local.entity.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The My List screen (fragment_favourite_movies), a tab of the main screen: what the user saved
 * on this device, as the details screens and the live lists save it: the favourite movies (media
 * table), the series (series table) and the live channels (streams table). It follows the tables,
 * so an item added or removed elsewhere shows at once.
 */
public class MyListFragment extends Fragment implements Injectable {

    /** Posters per row. */
    private static final int SPAN_COUNT = 3;

    @Inject
    public DataRepository repository;

    public FragmentFavouriteMoviesBinding binding;
    public FavoriteAdapter adapter;

    private List<Media> movies = new ArrayList<>();
    private List<Media> series = new ArrayList<>();
    private List<Media> channels = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);
        adapter = new FavoriteAdapter(requireContext(), repository);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), SPAN_COUNT));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        repository.mediaDao.getFavorites().observe(getViewLifecycleOwner(), rows -> {
            movies = rows;
            showItems();
        });
        repository.seriesDao.getFavorites().observe(getViewLifecycleOwner(), rows -> {
            List<Media> items = new ArrayList<>();
            for (Series row : rows) {
                items.add(asMedia(row));
            }
            series = items;
            showItems();
        });
        repository.streamDao.getFavorites().observe(getViewLifecycleOwner(), rows -> {
            List<Media> items = new ArrayList<>();
            for (Stream row : rows) {
                items.add(asMedia(row));
            }
            channels = items;
            showItems();
        });
    }

    /** Shows the saved titles, then the channels; the empty text while there is nothing. */
    public void showItems() {
        List<Media> titles = new ArrayList<>(movies);
        titles.addAll(series);
        adapter.setItems(titles, channels);
        binding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** A saved series as the title the rows show and the serie screen opens (type 2). */
    public static Media asMedia(Series row) {
        Media media = new Media();
        media.setId(row.getId());
        media.setTmdbId(row.getTmdbId());
        media.setName(row.getName());
        media.setPosterPath(row.getPosterPath());
        media.setType(2);
        return media;
    }

    /** A saved channel as the channel screen takes it. */
    public static Media asMedia(Stream row) {
        Media media = new Media();
        media.setId(row.getId());
        media.setTmdbId(row.getTmdbId());
        media.setTitle(row.getTitle());
        media.setName(row.getTitle());
        media.setOverview(row.getOverview());
        media.setPosterPath(row.getPosterPath());
        media.setLink(row.getLink());
        return media;
    }

    @Override
    public void onDestroyView() {
        binding.recyclerView.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }
}
