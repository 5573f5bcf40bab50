package app.ui.details;

import android.app.Dialog;

import com.prinedor.android.data.local.entity.History;

import java.util.ArrayList;

/** The MX Player option of the player chooser that follows a link pick (PlayerChooserClickListener). */
public final class MxChoiceClickListener extends ServerAppClickListener {

    public MxChoiceClickListener(ChoiceHolder owner, ArrayList links, int index, History history, Dialog dialog) {
        super(owner, links, index, history, dialog, "com.mxtech.videoplayer.ad");
    }
}
