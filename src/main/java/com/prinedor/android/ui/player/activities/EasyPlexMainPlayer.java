package com.prinedor.android.ui.player.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The in-app player screen, which the play buttons start with the stream to show. It is to extend
 * app.player.activity.BasePlayerActivity (the ExoPlayer screen) once that compiles; until then a
 * plain activity shell, whose package name AppHelpers.appendPackageName reads.
 */
public class EasyPlexMainPlayer extends AppCompatActivity {
}
