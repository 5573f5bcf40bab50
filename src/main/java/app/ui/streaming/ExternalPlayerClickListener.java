/*
 * Hands a video to one fixed external player app and, when that app is not installed, sends the
 * user to the app's store page instead. On a click, AppHelpers builds a VIEW intent with the URL,
 * the video type, the target package, the media and the title key. The Bundle it returns gets a
 * User-Agent entry from the activity's config provider and is attached as the header set under two
 * extra keys. The intent is then started from the callback's activity, and the dialog is hidden
 * only when the player starts.
 */
package app.ui.streaming;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;

import java.util.Objects;

import app.util.AppHelpers;

public final class ExternalPlayerClickListener implements View.OnClickListener {
                    public final StreamPlayerCallback callback;
                    public final String videoUrl;
                    public final Media media;
                    public final Dialog dialog;

                    public ExternalPlayerClickListener(StreamPlayerCallback streamPlayerCallback,
                                                       String videoUrl, Media media, Dialog dialog) {
                         this.callback = streamPlayerCallback;
                         this.videoUrl = videoUrl;
                         this.media = media;
                         this.dialog = dialog;
                    }

                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                         StreamPlayerCallback streamPlayerCallback = this.callback;
                         String videoUrl = this.videoUrl;
                         Media media = this.media;
                         Dialog dialog = this.dialog;
                        // A listener built without a callback fails here with
                        // NullPointerException, before any intent work is done.
                        Objects.requireNonNull(streamPlayerCallback);
                        String type = "video/*";
                        // The same package name is both the intent's target and the id in the
                        // store link, so changing it changes both.
                        String packageName = "com.mxtech.videoplayer.ad";
                        String posterKey = "poster";
                        String titleKey = "title";
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // The Bundle returned here carries the headers. It gets the User-Agent
                        // entry next and is then put under both header keys, so both keys carry
                        // that entry.
                        Bundle headers = AppHelpers.putExtraBundle(intent, posterKey,
                                AppHelpers.prepareVideoIntent(videoUrl, intent, type, packageName, media, titleKey));
                        AppHelpers.putConfigStringVersion(streamPlayerCallback.activity.configProvider, headers, "User-Agent");
                        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                        intent.putExtra("headers", headers);
                        intent.putExtra("secure_uri", true);
                        try {
                            streamPlayerCallback.activity.startActivity(intent);
                            dialog.hide();
                        } catch (ActivityNotFoundException activityNotFoundException) {
                            Intent marketIntent = new Intent("android.intent.action.VIEW");
                            marketIntent.setData(Uri.parse("market://details?id=" + packageName));
                            try {
                                // A second ActivityNotFoundException, thrown when no app takes
                                // market: links, is caught, and the click ends with nothing
                                // opened.
                                streamPlayerCallback.activity.startActivity(marketIntent);
                            } catch (ActivityNotFoundException noStore) {
                                // No store app either: nothing opens.
                            }
                        }
                    }
                }
