/*
 * Opens StreamingetailsActivity for a tapped series row. It passes the row's Media under the same
 * "movie" key the movie grid uses and starts the activity from the adapter's context.
 */
package app.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

public final class SeriesClickListener implements View.OnClickListener {
                public final SeriesAdapter.SeriesViewHolder holder;
                public final Media media;

                public SeriesClickListener(SeriesAdapter.SeriesViewHolder seriesViewHolder,Media vidsList) {
                     this.holder = seriesViewHolder;
                     this.media = vidsList;
                }

                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    SeriesAdapter.SeriesViewHolder seriesViewHolder = this.holder;
                    Media vidsList = this.media;
                    // A null holder throws NullPointerException here, before its adapter's context
                    // is read.
                    Objects.requireNonNull(seriesViewHolder);
                    Intent myIntent = new Intent(seriesViewHolder.adapter.context, StreamingetailsActivity.class);
                    myIntent.putExtra("movie", vidsList);
                    seriesViewHolder.adapter.context.startActivity(myIntent);
                }
            }
