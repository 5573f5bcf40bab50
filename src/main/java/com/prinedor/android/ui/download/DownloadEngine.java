package com.prinedor.android.ui.download;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AuthManager;
import app.cache.factory.DataRepository;
import app.ui.binding.DialogAboutNoDownloadBinding;
import app.ui.binding.DialogAboutNoDownloadEpisodeBinding;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.core.Completable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Fetches the files of the saved downloads. A row of the downloads table keeps the link of its
 * title or episode; the file is fetched from there into the folder chosen in the settings (the
 * "cache" preference), else into the app's files dir (downloads/), and the row then keeps the
 * file's path. Rows saved without this class (the episodes' DownloadTask and
 * DownloadRunnable) are fetched by fetchPending, which the downloads screens run when they open.
 * It also applies the configuration's rule download_premuim_only: set to 1, only premium users
 * download, and the others get the no-download dialog.
 */
public class DownloadEngine {

    /** The folder of the fetched files, in the app's files dir, while none is chosen in the settings. */
    public static final String FOLDER = "downloads";

    private static final OkHttpClient CLIENT = new OkHttpClient();
    /** The ids whose file is being fetched, so that a file is fetched once at a time. */
    private static final Set<String> RUNNING = ConcurrentHashMap.newKeySet();

    public final Context context;
    public final DataRepository repository;

    public DownloadEngine(Context context, DataRepository repository) {
        this.context = context.getApplicationContext();
        this.repository = repository;
    }

    /** False when the configuration keeps downloads to premium users and this user is not one. */
    public boolean isAllowed() {
        AppConfig config = repository.settingsManager;
        return config.getSettings().getDownloadPremiumOnly() != 1
                || new AuthManager(config.prefs, config.gson).getUser().getPremium() == 1;
    }

    /** Saves the download and fetches its file; to be subscribed off the main thread. */
    public Completable save(Download download) {
        return Completable.fromAction(() -> {
            repository.downloadDao.saveDownload(download);
            fetch(download);
        });
    }

    /**
     * Fetches the files of the saved downloads that have none yet; to be subscribed off the main
     * thread. A download whose fetch fails stays pending until the next time.
     */
    public Completable fetchPending() {
        return Completable.fromAction(() -> {
            List<Download> pending = repository.downloadDao.getPending();
            for (Download download : pending) {
                try {
                    fetch(download);
                } catch (IOException e) {
                    Timber.e(e, "Download of %s failed", download.getId());
                }
            }
        });
    }

    /**
     * Fetches the file of a download from its link into its folder (named by the download's id,
     * with the extension of the link's file), then saves the row with the file's path. A download
     * without a link, or whose file is being fetched already, is left as it is.
     */
    public void fetch(Download download) throws IOException {
        if (download.getLink() == null || !RUNNING.add(download.getId())) {
            return;
        }
        try {
            HttpUrl url = HttpUrl.get(download.getLink());
            String name = url.pathSegments().get(url.pathSize() - 1);
            int dot = name.lastIndexOf('.');
            String chosen = repository.settingsManager.prefs.getString("cache", null);
            File folder = chosen != null ? new File(chosen) : new File(context.getFilesDir(), FOLDER);
            folder.mkdirs();
            File file = new File(folder, download.getId() + (dot >= 0 ? name.substring(dot) : ""));
            Request request = new Request.Builder().url(url).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
            download.setFilePath(file.getAbsolutePath());
            repository.downloadDao.saveDownload(download);
        } finally {
            RUNNING.remove(download.getId());
        }
    }

    /**
     * Tells the user that downloads are for premium members: dialog_about_no_download for a title,
     * dialog_about_no_download_episode for an episode; its close button dismisses it.
     */
    public static Dialog showNotAllowed(Activity activity, boolean episode) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (episode) {
            DialogAboutNoDownloadEpisodeBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_about_no_download_episode, null, false);
            binding.closeButton.setOnClickListener(view -> dialog.dismiss());
            dialog.setContentView(binding.getRoot());
        } else {
            DialogAboutNoDownloadBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_about_no_download, null, false);
            binding.closeButton.setOnClickListener(view -> dialog.dismiss());
            dialog.setContentView(binding.getRoot());
        }
        dialog.show();
        return dialog;
    }
}
