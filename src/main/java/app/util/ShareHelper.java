package app.util;

import android.content.Context;
import android.content.Intent;

import com.prinedor.android.R;

/**
 * Shares a title as plain text: share_msg and the title's name, then its poster's address (the
 * share sheet of the serie and anime screens).
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    /**
     * Sends the text with no chooser, like the other title shares: if no app accepts text/plain,
     * startActivity throws ActivityNotFoundException. The id is the caller's name for the title;
     * the text does not carry it.
     */
    public static void share(Context context, String id, String title, String poster) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_msg) + " " + title
                + (poster != null ? " " + poster : ""));
        intent.setType("text/plain");
        context.startActivity(intent);
    }
}
