/*
 * Opens StreamingetailsActivity for a tapped movie row. It passes the row's Media as the "movie"
 * extra and starts the activity from the adapter's context, reached through the holder.
 */
package app.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

public final class MovieClickListener implements View.OnClickListener {
                    public final MovieAdapter.MovieViewHolder holder;
                    public final Media media;

                    public MovieClickListener(MovieAdapter.MovieViewHolder movieViewHolder,Media vidsList) {
                         this.holder = movieViewHolder;
                         this.media = vidsList;
                    }

                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        MovieAdapter.MovieViewHolder movieViewHolder = this.holder;
                        Media vidsList = this.media;
                        // The holder is needed for its adapter's context, and a null holder throws
                        // NullPointerException here.
                        Objects.requireNonNull(movieViewHolder);
                        Intent myIntent = new Intent(movieViewHolder.adapter.context, StreamingetailsActivity.class);
                        // For putExtra to compile, Media must be Parcelable or Serializable.
                        // Series rows use the same "movie" key.
                        myIntent.putExtra("movie", vidsList);
                        movieViewHolder.adapter.context.startActivity(myIntent);
                    }
                }
