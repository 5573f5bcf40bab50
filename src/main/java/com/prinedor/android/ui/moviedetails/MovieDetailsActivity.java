package com.prinedor.android.ui.moviedetails;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The movie details screen. The lists start it with the title (a Media) under the extra "movie".
 */
public class MovieDetailsActivity extends AppCompatActivity {
}
