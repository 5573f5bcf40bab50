package com.prinedor.android.ui.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.cache.factory.DataRepository;
import app.di.Injectable;
import app.ui.binding.LayoutDownloadFragmentBinding;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Download;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * A list of the saved downloads (layout_download_fragment): the main screen's downloads tab shows
 * them all, the pages of DownloadList the downloaded ones and the ones still downloading
 * (argument "state"). Opening it fetches the files that are still missing (DownloadEngine).
 */
public class DownloadsFragment extends Fragment implements Injectable {

    /** The argument that chooses the rows: ALL, DOWNLOADED or DOWNLOADING. */
    public static final String ARG_STATE = "state";
    public static final int ALL = 0;
    public static final int DOWNLOADED = 1;
    public static final int DOWNLOADING = 2;

    @Inject
    public DataRepository repository;

    public LayoutDownloadFragmentBinding binding;
    public DownloadAdapter adapter;
    public int state;

    /** A list of the rows of a state. */
    public static DownloadsFragment newInstance(int state) {
        DownloadsFragment fragment = new DownloadsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STATE, state);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_download_fragment, container, false);
        state = getArguments() == null ? ALL : getArguments().getInt(ARG_STATE, ALL);
        adapter = new DownloadAdapter(requireContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        repository.downloadDao.getDownloads().observe(getViewLifecycleOwner(), this::showDownloads);
        // Not tied to the view: a fetch goes on when the list is left.
        new DownloadEngine(requireContext(), repository).fetchPending()
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, Timber::e);
    }

    /** Shows the rows of this list's state, or the empty text when there is none. */
    public void showDownloads(List<Download> downloads) {
        List<Download> shown = new ArrayList<>();
        for (Download download : downloads) {
            boolean downloaded = download.getFilePath() != null;
            if (state == ALL || (state == DOWNLOADED) == downloaded) {
                shown.add(download);
            }
        }
        adapter.setItems(shown);
        binding.emptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        binding.recyclerView.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }
}
