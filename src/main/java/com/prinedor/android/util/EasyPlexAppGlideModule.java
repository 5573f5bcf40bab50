/*
 * Sets Glide's app-wide defaults when the generated app module applies this module's options. The
 * decode format is chosen by the device's memory class, hardware bitmaps are turned off, and the
 * memory cache is resized.
 */
package com.prinedor.android.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class EasyPlexAppGlideModule extends AppGlideModule {

    @SuppressLint("CheckResult")
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // RequestOptions is mutable here, so format and disallowHardwareConfig change this
        // instance even though their return values are dropped. That is why CheckResult is
        // suppressed.
        RequestOptions requestOptions = new RequestOptions();
        ActivityManager activityManager = (ActivityManager) context.getSystemService( Context.ACTIVITY_SERVICE );
        DecodeFormat bitmapCacheType = DecodeFormat.PREFER_RGB_565;
        // Low-RAM devices keep RGB_565, which uses 2 bytes per pixel against 4 for ARGB_8888 and
        // has no alpha channel.
        if (!activityManager.isLowRamDevice()){
            bitmapCacheType = DecodeFormat.PREFER_ARGB_8888;
        }

        requestOptions.format(bitmapCacheType);
        requestOptions.disallowHardwareConfig();
        builder.setDefaultRequestOptions(requestOptions);

        MemorySizeCalculator.Builder customScreenMem = new MemorySizeCalculator.Builder(context);
        // Sizes the LRU memory cache to hold five screens' worth of bitmaps instead of the
        // calculator's default.
        customScreenMem.setMemoryCacheScreens(5);
        MemorySizeCalculator memClacu = customScreenMem.build();

        builder.setMemoryCache(new LruResourceCache(memClacu.getMemoryCacheSize()));
    }

}
