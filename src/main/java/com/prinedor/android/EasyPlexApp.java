package com.prinedor.android;

import android.app.Application;
import android.content.Context;

import app.di.DaggerAppComponent;

import com.google.firebase.FirebaseApp;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application: keeps its context for code that has none at hand and builds the Dagger
 * component that injects the activities.
 */
public class EasyPlexApp extends Application implements HasAndroidInjector {
    public static Context appContext;

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        FirebaseApp.initializeApp(this);
        DaggerAppComponent.factory().create(this).inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
