package com.prinedor.android.ui.download;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.prinedor.android.R;

/**
 * The list of downloads (download_activity). The home screen opens it from its downloads buttons,
 * and instead of its rows when the device is offline.
 */
public class DownloadList extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.download_activity);
    }
}
