package com.prinedor.android.ui.animes;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The anime details screen. The lists start it with the title (a Media) under the extra "movie".
 */
public class AnimeDetailsActivity extends AppCompatActivity {
}
