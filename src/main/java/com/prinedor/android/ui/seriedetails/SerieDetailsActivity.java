package com.prinedor.android.ui.seriedetails;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The serie details screen (seasons and episodes). The lists start it with the title (a Media)
 * under the extra "movie".
 */
public class SerieDetailsActivity extends AppCompatActivity {
}
