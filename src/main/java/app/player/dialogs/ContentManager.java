package app.player.dialogs;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AppSettings;
import app.base.core.ui.config.AuthManager;
import app.cache.factory.AppRepository;
import app.cache.factory.DataRepository;

/**
 * A home screen adapter whose rows play their title, with its resume progress (HomeFragment
 * creates it with the fragment's repositories, settings and session). Its row holder,
 * ItemViewHolder, and the play code reach the screen and the settings through the fields below
 * (adapter.context, adapter.settingsManager, adapter.authManager). It has no rows yet: rows and
 * holder come with that play code.
 */
public class ContentManager extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final DataRepository dataRepository;
    public final AppSettings appSettings;
    /** The configuration from the backend (getSettings()). */
    public final AppConfig settingsManager;
    /** The signed-in user's session (getUser()). */
    public final AuthManager authManager;
    /** The activity that shows the rows and starts the players. */
    public final Context context;
    public final AppRepository appRepository;

    public ContentManager(DataRepository dataRepository, AppSettings appSettings, AppConfig settingsManager,
                          AuthManager authManager, Context context, AppRepository appRepository) {
        this.dataRepository = dataRepository;
        this.appSettings = appSettings;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.context = context;
        this.appRepository = appRepository;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /** Never reached while there are no rows. */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("ContentManager has no row holder yet");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
