package com.prinedor.android.ui.player.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The YouTube player screen, which the play paths start with the YouTube link under the extra
 * "link" when no stream could be extracted from it. For now a plain activity shell: the player
 * itself is another job.
 */
public class YoutubePlayer extends AppCompatActivity {
}
