/*
 * start owns the backend and stops it in finally, even when the launch fails. start(Intent) turns
 * an explicit intent into a running activity through its class name, and the loop follows each
 * activity's first queued start until one starts nothing. write takes the last activity's decor
 * view, lists every text that is shown through collectTexts, a depth-first walk that skips hidden
 * subtrees, and saves both a text file and a PNG.
 */
package com.prinedor.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README, "Start"): the host's part only. Starts the backend stand-in with the sample
 * data where the app's api_base_url points, starts the launcher activity of the manifest, runs
 * the main looper for 3.5 s (in steps, in real time, so the backend's answers come in between),
 * starts what the app asked to start, and writes what the screen shows to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int port = Uri.parse(context.getString(R.string.api_base_url)).getPort();
        BackendServer backend = BackendServer.start(port, BackendServer.readData(Paths.get("stubs/backend/sample-data.json")));
        try {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = start(launch);
            // Each of the 40 steps sleeps 100 ms so the backend's threads can answer in real time,
            // then advances the main looper's clock by the same 100 ms.
            for (int i = 0; i < 40; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            Intent next;
            // Only the first queued intent of each activity is followed. The chain stops at an
            // activity that started nothing or at an intent without a component, which cannot be
            // built by class name.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null) {
                activity = start(next);
            }
            // Ten more steps of 100 ms give the last activity time to load its data.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            write(activity);
        } finally {
            backend.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Throws ClassNotFoundException when the component names a class that is not on the
        // classpath.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("start: " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void write(Activity activity) throws Exception {
        Path dir = Paths.get("target/start");
        Files.createDirectories(dir);
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        // The first line names the activity, followed by each shown text on its own line.
        String screen = "screen: " + activity.getClass().getName() + "\n" + String.join("\n", texts) + "\n";
        Files.write(dir.resolve("screen.txt"), screen.getBytes(StandardCharsets.UTF_8));
        System.out.print(screen);

        // The qualifiers ask for 360x640 dp at xhdpi, a scale of 2, so the screen is 720x1280
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes draw render real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(dir.resolve("screen.png").toFile())) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + dir.resolve("screen.txt") + " and " + dir.resolve("screen.png")
                + " (" + root.getWidth() + "x" + root.getHeight() + ")");
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any of its ancestors is not visible, so a hidden
        // container drops its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their texts are included; empty texts are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, depth first, so the texts appear in the order
            // of the view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
