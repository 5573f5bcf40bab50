package app.player.dialogs;

import android.content.DialogInterface;

import com.prinedor.android.data.local.entity.History;

import java.util.ArrayList;

import app.data.model.Episode;

/**
 * A pick in the quality list that QualityLoadCallback shows: handled as any episode quality pick
 * (QualityPickerClickListener), at source position 0.
 */
public final class PlayerAdController implements DialogInterface.OnClickListener {
    public final QualityPickerClickListener qualityPick;

    public PlayerAdController(QualityLoadCallback owner, ArrayList qualities, CharSequence[] qualityNames, Episode media, History history) {
        this.qualityPick = new QualityPickerClickListener(new QualityStreamLoader(owner.owner), qualities, qualityNames, media, history, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        qualityPick.onClick(dialog, which);
    }
}
