package com.prinedor.android.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;

import c.g.a.d_2;
import c.g.a.e_2;
import c.g.a.o.b;
import c.g.a.o.s.d0.h_2;
import c.g.a.o.s.d0.j_2;
import c.g.a.o.u.c.n_2;
import c.g.a.o.u.g.i_2;
import c.g.a.q.a;
import c.g.a.s.f_2;

/**
 * Global Glide setup that picks the bitmap format from the device's memory class and enlarges the
 * memory cache.
 */
public class EasyPlexAppGlideModule extends a {

    @SuppressLint("CheckResult")
    @Override
    public void a(Context context, d_2 builder) {
        f_2 requestOptions = new f_2();
        ActivityManager activityManager = (ActivityManager) context.getSystemService( Context.ACTIVITY_SERVICE );
        b bitmapCacheType = b.PREFER_RGB_565;
        // Low-RAM devices decode to RGB_565, which uses half the bytes per pixel of ARGB_8888 and
        // has no alpha.
        if (!activityManager.isLowRamDevice()){
            bitmapCacheType = b.PREFER_ARGB_8888;
        }

        requestOptions.w(n_2.a_4, bitmapCacheType);
        requestOptions.w(i_2.a, bitmapCacheType);
        requestOptions.w(n_2.d, false);
        e_2 gl = new e_2(builder, requestOptions);
        builder.m = gl;

        j_2.a customScreenMem = new j_2.a(context);
        c.d.c.a.q(true, "Memory cache screens must be greater than or equal to 0");
        // The memory cache is sized at five screens' worth of pixels.
        customScreenMem.e = 5.0f;
        j_2 memClacu = new j_2(customScreenMem);

        builder.f = new h_2(memClacu.b);
    }

}
