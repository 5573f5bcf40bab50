package app.ui.details;

import android.content.DialogInterface;

import app.data.model.stream.StreamGroup;
import extractor.model.ServerItem;

import java.util.ArrayList;

/**
 * The pick in QualitySelectionCallback's "select qualities" list: the picked server's url plays as
 * the episode's link (DetailsAdapter.playLink), as the only server does when there is no choice.
 */
public final class ServerChoiceListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback owner;
    public final StreamGroup media;
    /** One entry per row of the list, in the same order. */
    public final ArrayList<ServerItem> servers;

    public ServerChoiceListener(QualitySelectionCallback owner, StreamGroup media, ArrayList<ServerItem> servers) {
        this.owner = owner;
        this.media = media;
        this.servers = servers;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.owner.playLink(media, servers.get(which).url);
    }
}
