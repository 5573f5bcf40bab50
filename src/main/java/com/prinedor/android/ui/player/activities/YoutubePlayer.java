package com.prinedor.android.ui.player.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The YouTube player screen, which the play paths start with the YouTube link under the extra
 * "link" when no stream could be extracted from it: it hands the link to the YouTube app or the
 * browser and closes.
 */
public class YoutubePlayer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link"))));
        finish();
    }
}
