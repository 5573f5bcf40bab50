package app.ui.details;

import android.app.Dialog;

import com.prinedor.android.data.local.entity.History;

import java.util.ArrayList;

/** The VLC option of the player chooser that follows a link pick (PlayerChooserClickListener). */
public final class VlcChoiceClickListener extends ServerAppClickListener {

    public VlcChoiceClickListener(ChoiceHolder owner, ArrayList links, int index, History history, Dialog dialog) {
        super(owner, links, index, history, dialog, "org.videolan.vlc");
    }
}
