/*
 * Passes its callback's holder to QualityChoiceListener with position fixed at 0, so every in-app
 * start from this list uses position 0.
 */
package app.player.dialogs;

import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;

import java.util.ArrayList;

/** QualityChoiceListener for QualitySelectionCallbackB: the quality plays at position 0. */
public final class QualityChoiceListenerB extends QualityChoiceListener {

    public QualityChoiceListenerB(QualitySelectionCallbackB callback, Media media, History history, ArrayList items) {
        super(callback.holder, media, 0, history, items);
    }
}
