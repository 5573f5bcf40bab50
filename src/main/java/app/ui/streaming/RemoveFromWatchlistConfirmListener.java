/*
 * Confirm button of a removal dialog on the details screen. It asks the activity to remove the
 * given media from the watchlist, then hides the dialog.
 */
package app.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

public final class RemoveFromWatchlistConfirmListener implements View.OnClickListener {
             public final StreamingetailsActivity activity;
            public final Media media;
             public final Dialog dialog;

                public RemoveFromWatchlistConfirmListener(StreamingetailsActivity streamingetailsActivity,
                                  Media media, Dialog dialog) {
                     this.activity = streamingetailsActivity;
                     this.media = media;
                     this.dialog = dialog;
                }

                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                     StreamingetailsActivity streamingetailsActivity = this.activity;
                    Media media = this.media;
                    Dialog dialog = this.dialog;
                    streamingetailsActivity.removeFromWatchlist(media);
                    // Runs only after removeFromWatchlist returns, so an exception there leaves
                    // the dialog on screen. hide keeps the Dialog object for reuse instead of
                    // dismissing it.
                    dialog.hide();
                }
            }
