/*
 * Static helpers, with no fields, for the app's playback, notification and utility code: they
 * prepare intents that hand a link to an external player (data and MIME type, target package,
 * title and poster extras, plus a header Bundle carrying the configured user agent), build and
 * load Google Cast items, assemble notifications, dialogs and Rx subscriptions, register
 * BouncyCastle provider entries and compare elliptic-curve parameters, and join strings in many
 * fixed shapes. A typical external-player click runs three steps in order: an intent helper such
 * as setIntentData or prepareMediaIntent sets link, type and package; a put...Bundle helper adds
 * an extra and returns an empty Bundle; then putConfigString writes the user agent into that
 * Bundle. Many later methods only forward to an earlier one under the name a particular caller
 * uses, so changing the earlier method changes every alias. Each method acts only on its
 * arguments, apart from the Cast shared instance and a fresh Random or Date.
 */
package app.util;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;

import app.data.model.Episode;
import app.data.model.media.MediaTrack;
import app.data.model.stream.MediaSourceItem;
import app.data.model.stream.StreamGroup;
import app.util.ViewUtils;
import app.ui.home.HomeFragment;
import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AppSettings;
import app.base.core.ui.config.AuthManager;
import app.ui.viewmodel.ViewModelFactory;
import app.presentation.viewmodel.ErrorLogConsumer;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.local.entity.Stream;
import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.prinedor.android.ui.notifications.NotificationManager;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.xmlpull.v1.XmlPullParser;

public class AppHelpers {

    /**
     * Wraps media in a Cast queue item; preloadTime is passed unchanged to the builder, and
     * build() produces an item the caller can queue.
     */
    public static MediaQueueItem buildQueueItem(MediaInfo media, boolean autoplay, double preloadTime) {
        MediaQueueItem.Builder builder = new MediaQueueItem.Builder(media);
        // sets the flag on the item held by the builder
        builder.setAutoplay(autoplay);
        builder.setPreloadTime(preloadTime);
        return builder.build();
    }

    /**
     * capacity only presizes the buffer; the text is always a+b+c+d, so capacity 4 with
     * "ab","cd","ef","gh" still yields "abcdefgh" after the builder grows, while a negative
     * capacity throws NegativeArraySizeException.
     */
    public static StringBuilder joinWithCapacity(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    /**
     * Writes the configured user agent into bundle under key, replacing any value already there;
     * callers pass the empty header Bundle that a put...Bundle helper returned.
     */
    public static void putConfigString(AppConfig config, Bundle bundle, String key) {
        bundle.putString(key, config.getSettings().getUserAgent());
    }

    /**
     * Returns the dialog's window so the caller can then style it, for example with
     * setWindowBackground and copyDialogAttributes.
     */
    public static android.view.Window configureDialogWindow(android.app.Dialog dialog, int requestFeature, int layoutRes, boolean cancelable) {
        // The feature request must come before setContentView: Android refuses requestFeature once
        // content has been added and throws, so these two steps cannot swap.
        dialog.requestWindowFeature(requestFeature);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /**
     * The int is written in decimal between the strings, so ("ep", 3, "x") gives "ep3x".
     */
    public static String concatWithInt(String a, int b, String c) {
        return a + b + c;
    }

    public static StringBuilder toBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * The String argument resolves to String.valueOf(Object), so a null str counts as the four
     * characters of "null": lengthPlus(null, 2) returns 6.
     */
    public static int lengthPlus(String str, int add) {
        return String.valueOf(str).length() + add;
    }

    /**
     * The window gets a solid ColorDrawable background; the returned LayoutParams is a fresh
     * default instance unrelated to this window, which copyDialogAttributes can then fill from the
     * dialog.
     */
    public static WindowManager.LayoutParams setWindowBackground(int color, android.view.Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }

    /**
     * ("S", 1, "E", 2) gives "S1E2"; each int is written in decimal.
     */
    public static String concatMixedPair(String a, int i1, String b, int i2) {
        return a + i1 + b + i2;
    }

    public static StringBuilder buildMixedString(String a, int i, String b) {
        return new StringBuilder().append(a).append(i).append(b);
    }

    /**
     * w and h may be pixel sizes or the LayoutParams MATCH_PARENT and WRAP_CONTENT constants;
     * addRule(int) sets a rule that needs no anchor view, such as centring in the parent.
     */
    public static android.widget.RelativeLayout.LayoutParams createLayoutParams(int w, int h, int rule) {
        android.widget.RelativeLayout.LayoutParams lp = new android.widget.RelativeLayout.LayoutParams(w, h);
        lp.addRule(rule);
        return lp;
    }

    public static String concatMixedFive(String a, int i1, String b, int i2, String c) {
        return a + i1 + b + i2 + c;
    }

    public static StringBuilder buildInterleavedString(String a, int i1, String b, int i2, String c) {
        return new StringBuilder().append(a).append(i1).append(b).append(i2).append(c);
    }

    /**
     * subscribeOn moves the Completable's work onto scheduler; keeping the Disposable in
     * disposables lets clearing the composite cancel work still pending, and a composite already
     * disposed disposes the new subscription at once.
     */
    public static void submitResult(Completable completable, Scheduler scheduler, CompositeDisposable disposables) {
        // subscribe() takes no callbacks, so in RxJava 3 an error is passed to the global
        // RxJavaPlugins error handler rather than to any caller.
        disposables.add(completable.subscribeOn(scheduler).subscribe());
    }

    /**
     * new StringBuilder(String) throws NullPointerException for a null a, whereas a null b is
     * appended as the text "null".
     */
    public static StringBuilder concatTwo(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    /**
     * v is written in decimal, so ("id=", 42L) gives "id=42".
     */
    public static String concatWithLong(String s, long v) {
        return s + v;
    }

    public static StringBuilder concatBuilder(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * msg is used as the log tag and tag plus val as the message text, so ("count", 3, "Main")
     * logs "count3" under the tag "Main".
     */
    public static void logDebug(String tag, int val, String msg) {
        Log.d(msg, tag + val);
    }

    /**
     * setDataAndType sets link and MIME type in one call because setData and setType each clear
     * the other; setPackage lets only that app handle the intent, and the poster path is returned
     * for the caller to add as a further extra.
     */
    public static String prepareHistoryIntent(String path, Intent intent, String videoType, String packageName, History history, String key) {
        intent.setDataAndType(Uri.parse(path), videoType);
        intent.setPackage(packageName);
        intent.putExtra(key, history.getTitle());
        return history.getPosterPath();
    }

    public static StringBuilder concatThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Uri.parse does not check the path, so malformed text still becomes a Uri and fails only when
     * the target app opens it; a null path throws.
     */
    public static void setIntentData(String path, Intent intent, String videoType, String packageName) {
        intent.setDataAndType(Uri.parse(path), videoType);
        intent.setPackage(packageName);
    }

    /**
     * Computes (i*i1 + i2)*i3 in int arithmetic, so (2, 3, 1, 4) gives 28; overflow wraps without
     * an error.
     */
    public static int scaleAndOffset(int i, int i1, int i2, int i3) {
        return (i * i1 + i2) * i3;
    }

    /**
     * Same intent steps as prepareHistoryIntent but reads title and poster from a Media; the
     * returned poster path is not put on the intent here.
     */
    public static String prepareMediaIntent(String path, Intent intent, String videoType, String packageName, Media media, String key) {
        intent.setDataAndType(Uri.parse(path), videoType);
        intent.setPackage(packageName);
        intent.putExtra(key, media.getTitle());
        return media.getPosterPath();
    }

    /** prepareMediaIntent under the name that the channel's external player click uses. */
    public static String prepareVideoIntent(String path, Intent intent, String videoType, String packageName, Media media, String key) {
        return prepareMediaIntent(path, intent, videoType, packageName, media, key);
    }

    public static StringBuilder concatAllStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Sets link, type and package, then one string extra; later putExtra calls with the same key
     * overwrite value.
     */
    public static void setIntentExtra(String path, Intent intent, String videoType, String packageName, String key, String value) {
        intent.setDataAndType(Uri.parse(path), videoType);
        intent.setPackage(packageName);
        intent.putExtra(key, value);
    }

    /**
     * Title goes on the intent under key while the poster path comes back to the caller, matching
     * prepareMediaIntent for a stream group.
     */
    public static String prepareAdIntent(String path, Intent intent, String videoType, String packageName, StreamGroup sg, String key) {
        intent.setDataAndType(Uri.parse(path), videoType);
        intent.setPackage(packageName);
        intent.putExtra(key, sg.getTitle());
        return sg.getPosterPath();
    }

    /**
     * Registers base+suffix with the provider as the value for key; the returned builder holds
     * only value and is independent of that registration.
     */
    public static StringBuilder registerAlgorithmAndBuild(String base, String suffix, ConfigurableProvider provider, String key, String value) {
        provider.addAlgorithm(key, base + suffix);
        return new StringBuilder().append(value);
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    /**
     * BigInteger.mod throws ArithmeticException for a modulus of zero or less and always returns a
     * non-negative remainder, so n = -7 with mod 3 gives 2, not -1; intValue is exact whenever mod
     * fits in an int.
     */
    public static int modToInt(long mod, BigInteger n) {
        return n.mod(BigInteger.valueOf(mod)).intValue();
    }

    /**
     * sb keeps a and b appended after printing, since it is changed in place; the caller gets a
     * new empty builder for the next message rather than a cleared sb.
     */
    public static StringBuilder printAndReset(StringBuilder sb, String a, String b, java.io.PrintStream out) {
        sb.append(a);
        sb.append(b);
        out.print(sb.toString());
        return new StringBuilder();
    }

    public static void logError(String base, String suffix, String tag, String msg) {
        new StringBuilder(base).append(suffix);
        Log.e(tag, msg);
    }

    /**
     * Object concatenation calls String.valueOf, so the fragment's toString appears between prefix
     * and suffix and a null fragment prints as "null".
     */
    public static String concatFragment(String prefix, Fragment f, String suffix) {
        return prefix + f + suffix;
    }

    /**
     * value is the provider key and the text of sb plus str1 and str2 is the class registered for
     * it; sb keeps both appended parts afterwards.
     */
    public static StringBuilder registerAlgorithmFromBuilder(StringBuilder sb, String str1, String str2, ConfigurableProvider provider, String value) {
        sb.append(str1);
        sb.append(str2);
        provider.addAlgorithm(value, sb.toString());
        return new StringBuilder();
    }

    /**
     * CastContext.getSharedInstance(Context) must run on the main thread, and
     * getCurrentCastSession returns null when no session is connected, so callers such as castUrl
     * need a null check first.
     */
    public static CastSession getClientInstance(Context ctx) {
        return CastContext.getSharedInstance(ctx).getSessionManager().getCurrentCastSession();
    }

    /**
     * Returns the text form of whatever ViewUtils.getMediaSize gives for the parsed path, using
     * player as its context.
     */
    public static String resolveMediaUri(String path, EasyPlexMainPlayer player) {
        return String.valueOf(ViewUtils.getMediaSize(player, Uri.parse(path)));
    }

    /**
     * Here the text of sb after appending str becomes the provider key and key is the registered
     * value, the reverse of registerAlgorithmWithBuilder.
     */
    public static StringBuilder registerAlgorithmAndAppend(StringBuilder sb, String str, ConfigurableProvider provider, String key, String tail) {
        sb.append(str);
        provider.addAlgorithm(sb.toString(), key);
        return new StringBuilder().append(tail);
    }

    /**
     * ("a", 0, 31) gives 97 * 31 = 3007, since "a".hashCode() is 97; both the addition and the
     * product wrap on int overflow.
     */
    public static int hashScaled(String input, int offset, int multiplier) {
        return (input.hashCode() + offset) * multiplier;
    }

    /**
     * Class.toString prefixes "class " or "interface ", so ("T: ", String.class) gives "T: class
     * java.lang.String".
     */
    public static String concatClassName(String str, Class clazz) {
        return str + clazz;
    }

    /**
     * sb's text after appending str becomes the value registered under key, and sb keeps str
     * appended.
     */
    public static StringBuilder registerAlgorithmWithBuilder(StringBuilder sb, String str, ConfigurableProvider provider, String key, String tail) {
        sb.append(str);
        provider.addAlgorithm(key, sb.toString());
        return new StringBuilder().append(tail);
    }

    /**
     * A null obj is written as "null" instead of throwing.
     */
    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    /**
     * Calling getClass on holder throws NullPointerException when holder is null, so holder must
     * be non-null even though only otherHolder reaches the factory.
     */
    public static ViewModelFactory createViewModelHolder(MutableLiveData holder, MutableLiveData otherHolder) {
        holder.getClass();
        return new ViewModelFactory(otherHolder);
    }

    public static String concatBuild(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static void appendWithChar(StringBuilder sb, String a, char c, String b) {
        sb.append(a);
        sb.append(c);
        sb.append(b);
    }

    /**
     * observeOn delivers each live item on the main thread; cache then subscribes upstream once,
     * on the first subscription, and replays every stored item to later subscribers, so a network
     * request behind pipeline is not repeated.
     */
    public static <T> Observable<T> applyDefaultConfig(Observable<T> pipeline) {
        return pipeline.observeOn(AndroidSchedulers.mainThread()).cache();
    }

    /** HomeFragment's name for applyDefaultConfig: results on the main thread, cached. */
    public static <T> Observable<T> observeOnMain(Observable<T> pipeline) {
        return applyDefaultConfig(pipeline);
    }

    /** Subscribes a view model's request into its disposables; errors are logged (ErrorLogConsumer). */
    public static <T> void subscribeInto(ViewModel viewModel, Observable<T> pipeline, Consumer<? super T> onNext, CompositeDisposable disposables) {
        // Keeping the Disposable in disposables means clearing them stops further calls to onNext
        // once the view model is done.
        disposables.add(pipeline.subscribe(onNext, new ErrorLogConsumer(viewModel)));
    }

    /** The tap's PendingIntent of a notification: createPendingIntent under the name NotificationImageTarget uses. */
    public static PendingIntent getActivityPendingIntent(NotificationManager mgr, Intent intent, int requestCode, int flags) {
        return createPendingIntent(mgr, intent, requestCode, flags);
    }

    /**
     * Title and text of a notification, and its flag: the caller passes Notification.FLAG_AUTO_CANCEL
     * (16), which the builder sets only through setAutoCancel.
     */
    public static void applyNotificationContent(NotificationCompat.Builder builder, String title, String text, int flag, boolean value) {
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setAutoCancel(value);
    }

    /** Sets the notification's sound and returns a new big-picture style for the caller to fill and attach. */
    public static NotificationCompat.BigPictureStyle applySoundAndCreateStyle(NotificationCompat.Builder builder, Uri soundUri) {
        builder.setSound(soundUri);
        return new NotificationCompat.BigPictureStyle();
    }

    /** 1 while the signed-in user's subscription is active (the user's status): the episode play gate. */
    public static int getUserActive(AuthManager authManager) {
        return authManager.getUser().getStatus();
    }

    /** prepareGalleryIntent under the name that the episode cast/external player clicks use. */
    public static String setLinkTarget(MediaSourceItem item, Intent intent, String videoType, String packageName, StreamGroup sg) {
        // Returns the stream group's title for the caller, after the source link, type and package
        // are set on intent.
        return prepareGalleryIntent(item, intent, videoType, packageName, sg);
    }

    /** putExtrasBundleWithKey under the name that the episode cast click uses. */
    public static Bundle putTitleAndCreateBundle(Intent intent, String k1, String v1, StreamGroup sg, String k2) {
        return putExtrasBundleWithKey(intent, k1, v1, sg, k2);
    }

    /** putConfigString under the name that the episode external player clicks use. */
    public static void putSettingsHeader(AppConfig config, Bundle bundle, String key) {
        putConfigString(config, bundle, key);
    }

    /** putConfigString under the name that the episode cast click uses. */
    public static void putConfigHeader(AppConfig config, Bundle bundle, String key) {
        putConfigString(config, bundle, key);
    }

    /** prepareListItemIntent under the name that the episode external player click uses. */
    public static Object setVideoTarget(String path, Intent intent, String videoType, String packageName, Episode episode, int index) {
        return prepareListItemIntent(path, intent, videoType, packageName, episode, index);
    }

    /** getItemFromList under the name that the episode external player click uses. */
    public static Object putMediaExtra(StreamGroup sg, Intent intent, String key, Episode episode, int index) {
        return getItemFromList(sg, intent, key, episode, index);
    }

    /** putKeyBundle under the name that the episode external player click uses. */
    public static Bundle putExtraAndCreateBundle(StreamGroup sg, Intent intent, String key) {
        return putKeyBundle(sg, intent, key);
    }

    /** appendStringsInt under the name that the episode share click uses. */
    public static String appendLink(StringBuilder sb, String a, String b, int v) {
        return appendStringsInt(sb, a, b, v);
    }

    public static String concatPlain(String a, String b) {
        return a + b;
    }

    /**
     * The provider entry is registered first; the returned builder holds only tail.
     */
    public static StringBuilder registerAlgorithmReturnBuilder(ConfigurableProvider provider, String key, String value, String tail) {
        provider.addAlgorithm(key, value);
        return new StringBuilder().append(tail);
    }

    /**
     * Each int is written in decimal, so ("S", 1, "E", 2) appends "S1E2" to sb.
     */
    public static void appendMixedPair(StringBuilder sb, String a, int i1, String b, int i2) {
        sb.append(a);
        sb.append(i1);
        sb.append(b);
        sb.append(i2);
    }

    public static Integer parseIntValue(StreamGroup sg) {
        // Throws NumberFormatException when sg.getEpisodeNumber() is not plain integer text, for example when it
        // has surrounding spaces.
        return Integer.parseInt(sg.getEpisodeNumber());
    }

    /**
     * key1 is registered before key2; when the two keys are equal the provider receives both calls
     * in that order.
     */
    public static StringBuilder registerAlgorithmWithParamsPair(ConfigurableProvider provider, String key1, String val1, String key2, String val2) {
        provider.addAlgorithm(key1, val1);
        provider.addAlgorithm(key2, val2);
        return new StringBuilder();
    }

    public static void appendLong(StringBuilder sb, String a, long v, String b) {
        sb.append(a);
        sb.append(v);
        sb.append(b);
    }

    /**
     * Integer division truncates toward zero before i2 is added, so (7, 3, 2, 1) gives 21 / 2 =
     * 10, then 11; a zero divisor throws ArithmeticException.
     */
    public static int scaleDivide(int i, int i1, int divisor, int i2) {
        return i * i1 / divisor + i2;
    }

    public static String concatThreeBuilt(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Unboxing a null minuend throws NullPointerException; the int difference is boxed again on
     * return and wraps on overflow.
     */
    public static Integer subtractInt(Integer minuend, int subtrahend) {
        return minuend.intValue() - subtrahend;
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * webImage goes into list; the returned ArrayList is new and empty and has no link to list.
     */
    public static ArrayList addImage(List list, WebImage webImage) {
        list.add(webImage);
        return new ArrayList();
    }

    public static void appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    public static String concatFourStrings(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * sb keeps a and b appended after logging, so reusing it carries this text into the next
     * message.
     */
    public static void logWarning(StringBuilder sb, String a, String b, String tag) {
        sb.append(a);
        sb.append(b);
        Log.w(tag, sb.toString());
    }

    /**
     * A mutable HashMap, unlike Collections.singletonMap, so callers may add entries later; null
     * key and value are both accepted.
     */
    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static void appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * The title extra is put before the lookup, so an out-of-range index still leaves that extra
     * on intent when get throws.
     */
    public static Object getMediaItem(StreamGroup sg, Intent intent, String key, Media media, int index) {
        intent.putExtra(key, sg.getTitle());
        // get throws IndexOutOfBoundsException when index falls outside getVideos().
        return media.getVideos().get(index);
    }

    public static void logWarningWithParts(StringBuilder sb, String a, String b, String c, String tag) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        Log.w(tag, sb.toString());
    }

    /**
     * As in getMediaItem, the title extra lands on intent before get can throw
     * IndexOutOfBoundsException.
     */
    public static Object getItemFromList(StreamGroup sg, Intent intent, String key, Episode episode, int index) {
        intent.putExtra(key, sg.getTitle());
        return episode.getStreams().get(index);
    }

    /**
     * Each single call is synchronized on the wrapper, but iterating must be done inside
     * synchronized(list) by the caller, or a concurrent change can throw
     * ConcurrentModificationException.
     */
    public static List newSynchronizedList() {
        return Collections.synchronizedList(new ArrayList());
    }

    /**
     * getFieldSize returns the bit size of the curve's field, for a prime field the bit length of
     * the prime, so a 256-bit curve gives 256.
     */
    public static int getFieldSize(ECParameterSpec spec) {
        return spec.getCurve().getField().getFieldSize();
    }

    /**
     * Sets link, type and package, then returns the stream at index without adding any extra; the
     * getItemFromList(Object) overload casts this result back to StreamGroup.
     */
    public static Object prepareListItemIntent(String path, Intent intent, String videoType, String packageName, Episode episode, int index) {
        intent.setDataAndType(Uri.parse(path), videoType);
        intent.setPackage(packageName);
        return episode.getStreams().get(index);
    }

    /**
     * The link comes from the source item, not from the episode; the full stream list is returned
     * for the caller to pick from.
     */
    public static List prepareCollectionIntent(MediaSourceItem item, Intent intent, String videoType, String packageName, Episode episode) {
        intent.setDataAndType(Uri.parse(item.getLink()), videoType);
        intent.setPackage(packageName);
        return episode.getStreams();
    }

    /**
     * sb keeps prefix and tail appended; its text after both becomes the value registered under
     * key.
     */
    public static void registerAlgorithmAppended(StringBuilder sb, String prefix, String tail, ConfigurableProvider provider, String key) {
        sb.append(prefix);
        sb.append(tail);
        provider.addAlgorithm(key, sb.toString());
    }

    /**
     * relativeIndex counts back from the end and so must be negative: with 5 items, -1 gives index
     * 4 and -2 gives index 3, while 0 or any value below -5 throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList list, int relativeIndex) {
        return list.get(list.size() + relativeIndex);
    }

    public static void registerAlgorithmFromBuilderShort(StringBuilder sb, String str1, ConfigurableProvider provider, String key) {
        sb.append(str1);
        provider.addAlgorithm(key, sb.toString());
    }

    public static float lerp(float start, float end, float t, float a) {
        return (start - end) * t + a;
    }

    public static String concatIntStrInt(int a, String b, int c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * A new Random per call; bound must be positive or nextInt throws IllegalArgumentException,
     * and the result lies in 0 to bound-1.
     */
    public static int randomInt(int bound) {
        return new Random().nextInt(bound);
    }

    public static String concatFiveParts(int a, String b, int c, String d, int e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * ((i + i1) * i2 + i3) * i4, so (1, 2, 3, 4, 5) gives ((3 * 3) + 4) * 5 = 65.
     */
    public static int computeFormula(int i, int i1, int i2, int i3, int i4) {
        return ((i + i1) * i2 + i3) * i4;
    }

    /**
     * A Class passed as the Type prints with its "class " prefix; parameterized types print their
     * own toString form.
     */
    public static String concatType(String str, Type type) {
        return str + type;
    }

    /**
     * prefixLen only presizes the builder and is not written; the result is str followed by v in
     * decimal.
     */
    public static String concatLong(int prefixLen, String str, long v) {
        return new StringBuilder(prefixLen).append(str).append(v).toString();
    }

    public static String concatLongParts(int capacity, String a, long v, String b) {
        return new StringBuilder(capacity).append(a).append(v).append(b).toString();
    }

    /**
     * Changes sb in place and returns its whole text, including anything already in sb.
     */
    public static String appendIntString(StringBuilder sb, int v, String suffix) {
        sb.append(v);
        sb.append(suffix);
        return sb.toString();
    }

    public static boolean matchesName(AppConfig config, String other) {
        // A null other throws NullPointerException, while a null getAppName() just gives false.
        return other.equals(config.getSettings().getAppName());
    }

    public static String concatFourParts(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    /**
     * With sb holding "t=", v 42 and c 's', the result is "t=42s".
     */
    public static String appendLongChar(StringBuilder sb, long v, char c) {
        sb.append(v);
        sb.append(c);
        return sb.toString();
    }

    /**
     * BigInteger.equals compares numeric value; a null value throws NullPointerException rather
     * than returning false, as do isCurveB, isGeneratorX and isGeneratorY.
     */
    public static boolean isCurveA(ECParameterSpec spec, BigInteger value) {
        return value.equals(spec.getCurve().getA());
    }

    public static String appendLongString(StringBuilder sb, long v, String suffix) {
        sb.append(v);
        sb.append(suffix);
        return sb.toString();
    }

    public static void logWarningFormat(int capacity, String a, int v, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(a).append(v).toString());
    }

    public static boolean isCurveB(ECParameterSpec spec, BigInteger value) {
        return value.equals(spec.getCurve().getB());
    }

    public static String appendObject(StringBuilder sb, Object obj, String suffix) {
        sb.append(obj);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Goes through ExoPlayer's Log wrapper, whose own log-level setting can drop the message
     * before it reaches Android's log.
     */
    public static void logWarningExoplayer(int capacity, String a, int v, String tag) {
        com.google.android.exoplayer2.util.Log.w(tag, new StringBuilder(capacity).append(a).append(v).toString());
    }

    public static int sumFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static String appendTwoChars(StringBuilder sb, String s, char a, char b) {
        sb.append(s);
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * Milliseconds since the Unix epoch, the same value System.currentTimeMillis gives.
     */
    public static long currentTime() {
        return new Date().getTime();
    }

    /**
     * Link, type and package come from the source item; the stream group's title is returned for
     * the caller to put as an extra.
     */
    public static String prepareGalleryIntent(MediaSourceItem item, Intent intent, String videoType, String packageName, StreamGroup sg) {
        intent.setDataAndType(Uri.parse(item.getLink()), videoType);
        intent.setPackage(packageName);
        return sg.getTitle();
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static boolean isGeneratorX(ECParameterSpec spec, BigInteger value) {
        return value.equals(spec.getGenerator().getAffineX());
    }

    /**
     * Name "Show", sep1 " S", season 2, sep2 "E" and episode 5 give "Show S2E5"; a null field is
     * written as "null".
     */
    public static String buildEpisodeText(LatestEpisodes ep, StringBuilder sb, String sep1, String sep2) {
        sb.append(ep.getName());
        sb.append(sep1);
        sb.append(ep.getSeasonNumber());
        sb.append(sep2);
        sb.append(ep.getEpisodeNumber());
        return sb.toString();
    }

    public static String appendStringsInt(StringBuilder sb, String a, String b, int v) {
        sb.append(a);
        sb.append(b);
        sb.append(v);
        return sb.toString();
    }

    /**
     * Each int is boxed into map; if two keys are equal the later value wins, so k1 equal to k3
     * leaves v3 stored.
     */
    public static void putFourEntries(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }

    public static boolean isGeneratorY(ECParameterSpec spec, BigInteger value) {
        return value.equals(spec.getGenerator().getAffineY());
    }

    /**
     * The track's link is the intent data; the media title is returned for the caller's extra.
     */
    public static String prepareMediaShare(MediaTrack track, Intent intent, String videoType, String packageName, Media media) {
        intent.setDataAndType(Uri.parse(track.getLink()), videoType);
        intent.setPackage(packageName);
        return media.getTitle();
    }

    /**
     * Appends a, b, the episode number, c and the title in that order and returns sb's whole text.
     */
    public static String buildMediaDescription(StringBuilder sb, String a, String b, StreamGroup sg, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(sg.getEpisodeNumber());
        sb.append(c);
        sb.append(sg.getTitle());
        return sb.toString();
    }

    /**
     * Copies the window's current attributes into lp so the caller can adjust size or gravity and
     * then apply lp back to the window; the change mask copyFrom returns is not used here.
     */
    public static void copyDialogAttributes(android.app.Dialog dialog, WindowManager.LayoutParams lp) {
        lp.copyFrom(dialog.getWindow().getAttributes());
    }

    public static long computeLongFormula(long a, long b, long c, long d) {
        return a * b + c + d;
    }

    /**
     * The app's package name comes first, so sb already holding text keeps it in front of the
     * package name.
     */
    public static String appendPackageName(EasyPlexMainPlayer player, StringBuilder sb, String a, String b) {
        sb.append(player.getPackageName());
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background without
     * reporting failure, so it does not block the calling thread as commit would.
     */
    public static void saveStringPreference(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Same order as configureDialogWindow, feature request before content, but it creates the
     * dialog and returns it instead of its window.
     */
    public static android.app.Dialog createConfiguredDialog(Context ctx, int requestFeature, int layoutRes, boolean cancelable) {
        android.app.Dialog dialog = new android.app.Dialog(ctx);
        dialog.requestWindowFeature(requestFeature);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public static String appendThreeStrings(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Unboxing a null second throws NullPointerException after first has already been written;
     * readers must read the two ints in this order.
     */
    public static void writeIntPair(Parcel parcel, int first, Integer second) {
        parcel.writeInt(first);
        parcel.writeInt(second);
    }

    /**
     * Only the application context of mgr is used; addNextIntentWithParentStack adds the parent
     * activities declared in the manifest, so Back from the opened screen goes to its parent
     * instead of leaving the app.
     */
    public static PendingIntent createPendingIntent(NotificationManager mgr, Intent intent, int requestCode, int flags) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(mgr.getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(intent);
        // For apps targeting Android 12 or later, flags must include FLAG_IMMUTABLE or
        // FLAG_MUTABLE, or creating the PendingIntent throws IllegalArgumentException.
        return stackBuilder.getPendingIntent(requestCode, flags);
    }

    public static String appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * IntentFilter.addAction skips an action already present, so passing the same action twice
     * leaves one entry.
     */
    public static IntentFilter createIntentFilter(String action1, String action2, String action3) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(action1);
        filter.addAction(action2);
        filter.addAction(action3);
        return filter;
    }

    /**
     * getMessage can be null, which is then appended as the text "null".
     */
    public static String appendMessage(IOException e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }

    public static String appendBoolChar(StringBuilder sb, boolean flag, char c) {
        sb.append(flag);
        sb.append(c);
        return sb.toString();
    }

    public static int getItemCount(AppSettings settings) {
        return settings.getSettings().getPremium();
    }

    /**
     * Returns a new empty Bundle, which the caller fills as the header bundle, for example through
     * putConfigString.
     */
    public static Bundle putExtraBundle(Intent intent, String key, String value) {
        intent.putExtra(key, value);
        return new Bundle();
    }

    public static String appendSimpleName(Class clazz, StringBuilder sb, String suffix) {
        sb.append(clazz.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendBoolString(StringBuilder sb, boolean flag, String suffix) {
        sb.append(flag);
        sb.append(suffix);
        return sb.toString();
    }

    public static Bundle putExtrasBundle(Intent intent, String k1, String v1, Media media, String k2) {
        intent.putExtra(k1, v1);
        intent.putExtra(k2, media.getPosterPath());
        return new Bundle();
    }

    public static String appendSimpleNameTwice(Class clazz, StringBuilder sb, String a, String b) {
        sb.append(clazz.getSimpleName());
        sb.append(a);
        sb.append(clazz.getSimpleName());
        sb.append(b);
        return sb.toString();
    }

    public static Bundle putExtrasBundleWithKey(Intent intent, String k1, String v1, StreamGroup sg, String k2) {
        intent.putExtra(k1, v1);
        intent.putExtra(k2, sg.getPosterPath());
        return new Bundle();
    }

    public static String appendExceptionMessage(Exception ex, StringBuilder sb) {
        sb.append(ex.getMessage());
        return sb.toString();
    }

    public static void setRatingFromMedia(Media media, float max, RatingBar ratingBar) {
        // The rating is getVoteAverage() divided by max in float arithmetic, so getVoteAverage() 8 with max 2 shows 4. A max
        // of zero gives Infinity, or NaN when getVoteAverage() is also zero.
        ratingBar.setRating(media.getVoteAverage() / max);
    }

    public static Bundle putEpisodesBundle(Intent intent, String k1, String v1, LatestEpisodes ep, String k2) {
        intent.putExtra(k1, v1);
        intent.putExtra(k2, ep.getPosterPath());
        return new Bundle();
    }

    /**
     * toString gives the exception's class name followed by its message, so it is never null even
     * when getMessage is.
     */
    public static String appendExceptionString(Exception ex, StringBuilder sb) {
        sb.append(ex.toString());
        return sb.toString();
    }

    public static String registerAlgorithmConcat(ConfigurableProvider provider, String key, String value, String a, String b) {
        provider.addAlgorithm(key, value);
        return a + b;
    }

    /**
     * The average is turned into text by String.valueOf, so 7.5 shows as "7.5".
     */
    public static void setMediaRating(Media media, TextView textView) {
        textView.setText(String.valueOf(media.getVoteAverage()));
    }

    /**
     * Puts the backdrop path, not the poster, under key.
     */
    public static Bundle putMediaBundle(Media media, Intent intent, String key) {
        intent.putExtra(key, media.getBackdropPath());
        return new Bundle();
    }

    /**
     * getName gives the binary name, so a nested class appears as Outer$Inner.
     */
    public static String appendClassNameOf(Object obj, StringBuilder sb) {
        sb.append(obj.getClass().getName());
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread; duration is one of
     * the Toast LENGTH constants.
     */
    public static void showMediaToast(Media media, StringBuilder sb, Context ctx, int duration) {
        sb.append(media.getTitleOrName());
        Toast.makeText(ctx, sb.toString(), duration).show();
    }

    public static int computeLinearFormula(int a, int b, int c, int d) {
        return a * b + c + d;
    }

    public static String concatCharBetween(String a, char b, String c) {
        return a + b + c;
    }

    public static StringBuilder newBuilderWithCapacity(int capacity, String s) {
        return new StringBuilder(capacity).append(s);
    }

    public static void showStreamToast(Stream stream, StringBuilder sb, String suffix, Context ctx, int duration) {
        sb.append(stream.getTitle());
        sb.append(suffix);
        Toast.makeText(ctx, sb.toString(), duration).show();
    }

    /**
     * Puts the media's title under key and returns a new empty Bundle for the caller's headers.
     */
    public static Bundle putMediaIdBundle(Media media, Intent intent, String key) {
        intent.putExtra(key, media.getTitle());
        return new Bundle();
    }

    public static String concatInt(String str, int v) {
        return str + v;
    }

    public static StringBuilder buildMixedCapacityString(int capacity, String s, int i, String s2, int i2) {
        return new StringBuilder(capacity).append(s).append(i).append(s2).append(i2);
    }

    /**
     * The episode's own link becomes the intent data, with the same type and package steps as
     * setIntentData.
     */
    public static void setEpisodeIntentData(LatestEpisodes ep, Intent intent, String videoType, String packageName) {
        intent.setDataAndType(Uri.parse(ep.getLink()), videoType);
        intent.setPackage(packageName);
    }

    public static Bundle putKeyBundle(StreamGroup sg, Intent intent, String key) {
        intent.putExtra(key, sg.getPosterPath());
        return new Bundle();
    }

    public static String substringAfterIndex(String fullString, int fromIndex, int addLen) {
        return fullString.substring(fullString.indexOf(fromIndex) + addLen);
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this must
     * run while the fragment is added.
     */
    public static void setTextFromActivity(HomeFragment fragment, int resId, TextView textView) {
        textView.setText(fragment.requireActivity().getString(resId));
    }

    public static Bundle putEpisodeBundle(LatestEpisodes ep, Intent intent, String key) {
        intent.putExtra(key, ep.getPosterPath());
        return new Bundle();
    }

    public static StringBuilder buildWithLong(int capacity, String s1, long v, String s2) {
        return new StringBuilder(capacity).append(s1).append(v).append(s2);
    }

    public static void putConfigStringVersion(AppConfig config, Bundle bundle, String key) {
        bundle.putString(key, config.getSettings().getUserAgent());
    }

    /**
     * The end index is length plus totalLen, so a negative totalLen trims from the end: ("abcdef",
     * -1, 2) gives "cde"; an offset beyond that end throws StringIndexOutOfBoundsException.
     */
    public static String substringByLength(String fullString, int totalLen, int offset) {
        return fullString.substring(offset, fullString.length() + totalLen);
    }

    // The continue-watching rows' external player clicks (app.player.dialogs): the intent's link,
    // type and package, its "title" and "poster" extras, and the header Bundle's User-Agent.

    /** setIntentData under the name that the quality list's MX Player click uses. */
    public static void setDataTypeAndPackage(String path, Intent intent, String videoType, String packageName) {
        setIntentData(path, intent, videoType, packageName);
    }

    /** Sets the link, type and package; returns the episode's stream group at index. */
    public static Object applyUrl(String path, Intent intent, String videoType, String packageName, Episode episode, int index) {
        // The intent is changed before the lookup, so an index outside getStreamGroups() throws
        // with link, type and package already set.
        setIntentData(path, intent, videoType, packageName);
        return episode.getStreamGroups().get(index);
    }

    /** Sets a source's link, type and package; returns the episode's stream groups. */
    public static List applySourceLink(MediaSourceItem item, Intent intent, String videoType, String packageName, Episode episode) {
        // Reads the link from the source item, then hands back every stream group of the episode
        // for the caller to choose from.
        setIntentData(item.getLink(), intent, videoType, packageName);
        return episode.getStreamGroups();
    }

    /** Puts the stream group's title under key; returns the episode's stream group at index. */
    public static Object putTitle(app.model.stream.StreamGroup sg, Intent intent, String key, Episode episode, int index) {
        intent.putExtra(key, sg.getTitle());
        return episode.getStreamGroups().get(index);
    }

    /** Puts the stream group's poster under key; returns a new, empty header Bundle. */
    public static Bundle putPosterAndCreateBundle(app.model.stream.StreamGroup sg, Intent intent, String key) {
        intent.putExtra(key, sg.getPosterPath());
        return new Bundle();
    }

    /** putConfigStringVersion (the configured user agent) under the name the VLC clicks use. */
    public static void putUserAgent(AppConfig config, Bundle bundle, String key) {
        putConfigStringVersion(config, bundle, key);
    }

    /** getItemFromList for the stream group that prepareListItemIntent or a list returns. */
    public static Object getItemFromList(Object sg, Intent intent, String key, Episode episode, int index) {
        // Throws ClassCastException when sg is not a StreamGroup; the other arguments pass through
        // unchanged.
        return getItemFromList((StreamGroup) sg, intent, key, episode, index);
    }

    /** putKeyBundle for the stream group that getItemFromList returns. */
    public static Bundle putKeyBundle(Object sg, Intent intent, String key) {
        // Same cast rule as the getItemFromList(Object) overload above.
        return putKeyBundle((StreamGroup) sg, intent, key);
    }

    /** setEpisodeIntentData under the name that the episode cast clicks use. */
    public static void setEpisodeStreamTarget(LatestEpisodes ep, Intent intent, String videoType, String packageName) {
        setEpisodeIntentData(ep, intent, videoType, packageName);
    }

    /** setEpisodeIntentData under the name that the episode MX Player click uses. */
    public static void setEpisodeData(LatestEpisodes ep, Intent intent, String videoType, String packageName) {
        setEpisodeIntentData(ep, intent, videoType, packageName);
    }

    /** putEpisodesBundle under the name that the episode external player clicks use. */
    public static Bundle putTitleAndPoster(Intent intent, String k1, String v1, LatestEpisodes ep, String k2) {
        return putEpisodesBundle(intent, k1, v1, ep, k2);
    }

    /** putEpisodeBundle under the name that the episode link clicks use. */
    public static Bundle putEpisodePoster(LatestEpisodes ep, Intent intent, String key) {
        return putEpisodeBundle(ep, intent, key);
    }

    /** setIntentExtra under the name that the episode VLC click uses. */
    public static void setStreamTarget(String path, Intent intent, String videoType, String packageName, String key, String value) {
        setIntentExtra(path, intent, videoType, packageName, key, value);
    }

    /** setIntentExtra under the name that the episode MX Player link click uses. */
    public static void prepareVideoIntent(String path, Intent intent, String videoType, String packageName, String key, String value) {
        setIntentExtra(path, intent, videoType, packageName, key, value);
    }

    /** putConfigString under the name that the episode cast clicks use. */
    public static void putUserAgentHeader(AppConfig config, Bundle bundle, String key) {
        putConfigString(config, bundle, key);
    }

    /** Puts the user agent of a configuration (a presenter's own copy) into the bundle under key. */
    public static void putSettingsHeader(app.config.AppConfig config, Bundle bundle, String key) {
        bundle.putString(key, config.getUserAgent());
    }

    /** putSettingsHeader of a configuration under the name that the episode cast click uses. */
    public static void putUserAgentHeader(app.config.AppConfig config, Bundle bundle, String key) {
        putSettingsHeader(config, bundle, key);
    }

    /** configureDialogWindow under the name that the episode player chooser uses. */
    public static android.view.Window setupDialog(android.app.Dialog dialog, int requestFeature, int layoutRes, boolean cancelable) {
        return configureDialogWindow(dialog, requestFeature, layoutRes, cancelable);
    }

    /** setWindowBackground under the name that the episode player chooser uses. */
    public static WindowManager.LayoutParams createLayoutParams(int color, android.view.Window window) {
        // Overloads the three-int createLayoutParams by parameter types; this one styles a window
        // rather than building RelativeLayout params.
        return setWindowBackground(color, window);
    }

    /** copyDialogAttributes under the name that the episode player chooser uses. */
    public static void applyDialogAttributes(android.app.Dialog dialog, WindowManager.LayoutParams lp) {
        copyDialogAttributes(dialog, lp);
    }

    /** prepareMediaIntent under the name that the media rows' VLC click uses. */
    public static String setMediaStreamTarget(String path, Intent intent, String videoType, String packageName, Media media, String key) {
        return prepareMediaIntent(path, intent, videoType, packageName, media, key);
    }

    /** putExtraBundle under the name that the media rows' VLC click uses. */
    public static Bundle putPosterBundle(Intent intent, String key, String value) {
        return putExtraBundle(intent, key, value);
    }

    // ---- Helpers of the media rows' play paths (app.player.listeners: MediaPresenter and its
    // listeners; app.ui.playback: MediaAdapter and its listeners), under the names they call.

    /** prepareMediaIntent under the name that the media rows' MX Player click uses. */
    public static String setMediaData(String path, Intent intent, String videoType, String packageName, Media media, String key) {
        return prepareMediaIntent(path, intent, videoType, packageName, media, key);
    }

    /** putExtraBundle under the name that the media rows' MX Player click uses. */
    public static Bundle putPosterExtra(Intent intent, String key, String value) {
        return putExtraBundle(intent, key, value);
    }

    /**
     * Has the Cast session's receiver play url at once: a buffered item of the metadata type (movie
     * or TV show) with its title and, where there is one, its poster. A session without a media
     * client has nothing to load into.
     */
    public static void castUrl(CastSession session, String url, int mediaType, String title, String poster) {
        RemoteMediaClient client = session.getRemoteMediaClient();
        // A session that is not connected, or has no media channel, has no RemoteMediaClient, so
        // there is nothing to load and the call ends quietly.
        if (client == null) {
            return;
        }
        // setAutoplay(true) makes the receiver start playback as soon as the item has loaded.
        client.load(new MediaLoadRequestData.Builder().setMediaInfo(castInfo(url, mediaType, title, poster)).setAutoplay(true).build());
    }

    /** The buffered Cast item of url: the metadata type, the title and, where there is one, the poster. */
    public static MediaInfo castInfo(String url, int mediaType, String title, String poster) {
        // mediaType picks the metadata type constant, such as the movie or TV show type, which
        // decides which metadata keys the receiver shows.
        MediaMetadata metadata = new MediaMetadata(mediaType);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        // A null poster leaves the item without an image; any other string is parsed into the
        // image Uri unchecked.
        if (poster != null) {
            metadata.addImage(new WebImage(Uri.parse(poster)));
        }
        // STREAM_TYPE_BUFFERED marks on-demand content with a known duration, as opposed to a live
        // stream.
        return new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata)
                .build();
    }

    /**
     * Offers the Cast queue popup on the screen of context (the detached menu while the queue is
     * detached or empty); listener applies the pick to the receiver's queue.
     */
    public static void showQueuePopup(Context context, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener listener) {
        app.player.cast.queue.PlaybackQueueManager queue = app.player.cast.queue.PlaybackQueueManager.getInstance(context);
        // context must be an Activity or the cast throws ClassCastException; the popup is anchored
        // to the activity's root content view.
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(context, ((android.app.Activity) context).findViewById(android.R.id.content));
        popup.getMenuInflater().inflate(queue.detached || queue.getCount() == 0 ? com.prinedor.android.R.menu.detached_popup_add_to_queue : com.prinedor.android.R.menu.popup_add_to_queue, popup.getMenu());
        popup.setOnMenuItemClickListener(listener);
        popup.show();
    }
}
