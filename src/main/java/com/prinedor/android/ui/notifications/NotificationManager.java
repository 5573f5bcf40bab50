package com.prinedor.android.ui.notifications;

import android.graphics.Bitmap;

import app.base.core.ui.config.AppConfig;
import app.cache.factory.DataRepository;
import app.notification.AnimeNotificationObserver;
import app.notification.EpisodeListNotificationObserver;
import app.notification.EpisodeNotificationObserver;
import app.notification.LinkNotificationTarget;
import app.notification.MovieNotificationObserver;
import app.notification.NotificationImageTarget;
import app.notification.SeriesNotificationObserver;
import app.notification.StreamingNotificationObserver;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The push service: receives the Firebase Cloud Messaging messages and shows them as
 * notifications whose tap opens the screen of the title they announce. A message carries its
 * fields as data: "type" (what it announces), "id" (the title's id on the backend), "title" and
 * "message" (the notification's title and text), "image" (the URL of its big picture) and, for a
 * link, "link". A title is looked up on the backend first; its observer (app.notification) then
 * loads the image, whose target posts the notification. A title the backend doesn't know posts
 * nothing. A message of no known type posts its picture with a tap that opens the splash screen.
 */
public class NotificationManager extends FirebaseMessagingService {

    @Inject
    public DataRepository repository;

    /** The settings manager; the notification targets read the channel's name from its configuration. */
    @Inject
    public AppConfig settingsManager;

    /** The same settings manager, under the name through which NotificationImageTarget reads it. */
    public AppConfig preferences;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        preferences = settingsManager;
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String type = data.get("type");
        String id = data.get("id");
        String title = data.get("title");
        String text = data.get("message");
        String imageUrl = data.get("image");
        String apiKey = settingsManager.getSettings().getApiKey();

        // The look-ups run on the io scheduler; their observers start the image load on the main
        // thread, where Glide also delivers the image to the notification target.
        switch (type == null ? "" : type) {
            case "movie":
                repository.loadMovie(id, settingsManager.getSettings().profileId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieNotificationObserver(this, imageUrl, title, text));
                break;
            case "serie":
                repository.loadSerie(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SeriesNotificationObserver(this, imageUrl, title, text));
                break;
            case "anime":
                repository.loadAnime(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeNotificationObserver(this, imageUrl, title, text));
                break;
            case "streaming":
                repository.apiService.loadStreaming(id, apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamingNotificationObserver(this, imageUrl, title, text));
                break;
            case "episode":
                repository.apiService.loadSerieEpisode(id, apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EpisodeNotificationObserver(this, imageUrl, title, text));
                break;
            case "anime_episode":
                repository.apiService.loadAnimeEpisode(id, apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EpisodeListNotificationObserver(this, imageUrl, title, text));
                break;
            case "link":
                Glide.with(getApplicationContext()).asBitmap().load(imageUrl)
                        .into(new LinkNotificationTarget(this, new Bitmap[1], title, text, data.get("link")));
                break;
            default:
                Glide.with(getApplicationContext()).asBitmap().load(imageUrl)
                        .into(new NotificationImageTarget(this, new Bitmap[1], title, text));
                break;
        }
    }
}
