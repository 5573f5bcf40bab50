package com.prinedor.android.ui.streaming;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The live channel details screen (live TV). The channel lists start it with the channel (a Media)
 * under the extra "movie".
 */
public class StreamingetailsActivity extends AppCompatActivity {
}
