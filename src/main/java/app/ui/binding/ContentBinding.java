/*
 * Holds typed references to the many views of one large data-bound screen, so callers reach them
 * without lookups. The screen includes a player view, two web views, image and text views,
 * spinners, recycler lists and numbered frame containers. Most fields are copied once from
 * constructor arguments after ViewDataBinding is set up. One field is instead found by id in the
 * root view, and another is a second name for an existing frame. Every field is final, so the
 * references are fixed for the life of the binding.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.prinedor.android.R;
import com.prinedor.android.ui.player.views.EasyPlexPlayerView;
import com.prinedor.android.util.GridItemImageView;

public abstract class ContentBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ImageView imageView;

  public final ImageView posterImage;

  public final ImageView thumbImage;

  public final ImageView backImage;

  public final ImageView closeImage;

  public final ImageView nextImage;

  public final ImageView previousImage;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView ratingText;

  public final RelativeLayout headerLayout;

  public final FrameLayout firstFrame;

  public final FrameLayout secondFrame;

  public final FrameLayout thirdFrame;

  public final FrameLayout fourthFrame;

  public final FrameLayout fifthFrame;

  public final FrameLayout sixthFrame;

  public final FrameLayout seventhFrame;

  public final FrameLayout eighthFrame;

  public final RelativeLayout playerLayout;

  public final ImageView playIcon;

  public final LinearLayout infoLayout;

  public final TextView durationText;

  public final LinearLayout actionLayout;

  public final RelativeLayout controlLayout;

  public final SmartMaterialSpinner genreSpinner;

  public final ImageView iconImage;

  public final FrameLayout adFrame;

  public final SmartMaterialSpinner sortSpinner;

  public final ProgressBar loadingBar;

  public final RatingBar ratingBar;

  public final RecyclerView listView;

  public final RecyclerView gridView;

  public final RecyclerView castView;

  public final RecyclerView episodeView;

  public final RecyclerView seasonView;

  public final RecyclerView relatedView;

  public final RelativeLayout footerLayout;

  public final SmartMaterialSpinner countrySpinner;

  public final SmartMaterialSpinner languageSpinner;

  public final TextView yearText;

  public final TextView genreText;

  public final TextView castText;

  public final TextView directorText;

  public final TextView writerText;

  public final EasyPlexPlayerView playerView;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final TextView timeText;

  public final TextView viewsText;

  public final TextView likesText;

  public final FrameLayout commentFrame;

  public final TextView commentText;

  public final TextView replyText;

  public final WebView webView;

  public final WebView trailerWebView;

  public final GridItemImageView coverImage;

  public final CardView cardView;

  /** The title of the item playing (media_title). */
  public final TextView mediaTitle;

  /** The live-channel list's panel (fifthFrame), which zapping hides. */
  public final FrameLayout overlayLayout;

  /**
   * The constructor takes views in a fixed positional order that must match its caller. Many
   * parameters share a type, such as the eight numbered FrameLayout frames, the four spinners and
   * the six RecyclerView lists. Swapping two of them compiles without error but binds the wrong
   * view to a field.
   */
  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bottomButton, FrameLayout frameLayout, ImageView imageView, ImageView logoImage,
      ImageView posterImage, ImageView thumbImage, ImageView emailImage, ImageView backImage,
      ImageView closeImage, ImageView menuImage, ImageView nextImage, ImageView previousImage,
      CoordinatorLayout contentLayout, TextView titleText, TextView descriptionText,
      TextView ratingText, RelativeLayout headerLayout, FrameLayout firstFrame,
      FrameLayout secondFrame, FrameLayout thirdFrame, FrameLayout fourthFrame,
      FrameLayout fifthFrame, FrameLayout sixthFrame, FrameLayout seventhFrame,
      FrameLayout eighthFrame, RelativeLayout playerLayout, ImageView playIcon,
      ImageView emailIcon, LinearLayout infoLayout, TextView durationText, ImageView nextIcon,
      ImageView previousIcon, LinearLayout actionLayout, ImageView nightIcon,
      RelativeLayout controlLayout, SmartMaterialSpinner genreSpinner, TextView countryText,
      ImageView iconImage, FrameLayout adFrame, LinearLayout firstLayout, LinearLayout secondLayout,
      SmartMaterialSpinner sortSpinner, ProgressBar loadingBar, NestedScrollView gridLayout,
      RatingBar ratingBar, RecyclerView listView, RecyclerView gridView, Button clearButton,
      RecyclerView castView, RecyclerView episodeView, RecyclerView seasonView,
      RecyclerView relatedView, NestedScrollView scrollView, RelativeLayout footerLayout,
      SmartMaterialSpinner countrySpinner, SmartMaterialSpinner languageSpinner,
      NestedScrollView bottomView, TextView yearText, TextView genreText, TextView castText,
      TextView directorText, TextView writerText, Guideline fourthGuide,
      Guideline firstGuide, Guideline secondGuide, Guideline thirdGuide, Guideline fifthGuide,
      EasyPlexPlayerView playerView, FrameLayout leftFrame, Button leftButton,
      FrameLayout rightFrame, TextView timeText, TextView viewsText, TextView likesText,
      Button rightButton, FrameLayout commentFrame, TextView descText, TextView commentText,
      TextView nameText, TextView replyText, WebView webView, WebView trailerWebView,
      GridItemImageView coverImage, CardView cardView) {
    // Java requires the super call first, so ViewDataBinding receives the root view and local
    // field count before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here, as Java requires for final fields set in a
    // constructor.
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.posterImage = posterImage;
    this.thumbImage = thumbImage;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.nextImage = nextImage;
    this.previousImage = previousImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.ratingText = ratingText;
    this.headerLayout = headerLayout;
    // The numbered frames, firstFrame through eighthFrame, are stored in the same order as their
    // parameters, each unchanged.
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.fifthFrame = fifthFrame;
    this.sixthFrame = sixthFrame;
    this.seventhFrame = seventhFrame;
    this.eighthFrame = eighthFrame;
    this.playerLayout = playerLayout;
    this.playIcon = playIcon;
    this.infoLayout = infoLayout;
    this.durationText = durationText;
    this.actionLayout = actionLayout;
    this.controlLayout = controlLayout;
    this.genreSpinner = genreSpinner;
    this.iconImage = iconImage;
    // adFrame is a separate view from the numbered frames and from leftFrame, rightFrame and
    // commentFrame, even though all of them share the FrameLayout type.
    this.adFrame = adFrame;
    this.sortSpinner = sortSpinner;
    this.loadingBar = loadingBar;
    this.ratingBar = ratingBar;
    this.listView = listView;
    this.gridView = gridView;
    this.castView = castView;
    this.episodeView = episodeView;
    this.seasonView = seasonView;
    this.relatedView = relatedView;
    this.footerLayout = footerLayout;
    this.countrySpinner = countrySpinner;
    this.languageSpinner = languageSpinner;
    this.yearText = yearText;
    this.genreText = genreText;
    this.castText = castText;
    this.directorText = directorText;
    this.writerText = writerText;
    // playerView keeps the custom player type of its parameter, so callers can use that type's own
    // methods without a cast.
    this.playerView = playerView;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.timeText = timeText;
    this.viewsText = viewsText;
    this.likesText = likesText;
    this.commentFrame = commentFrame;
    this.commentText = commentText;
    this.replyText = replyText;
    this.webView = webView;
    this.trailerWebView = trailerWebView;
    this.coverImage = coverImage;
    this.cardView = cardView;
    // Unlike the other fields, mediaTitle is looked up in the root view by id rather than passed
    // in. It runs last, after every other field is set, and searches the root's view tree.
    // findViewById returns null when the root holds no view with that id, so mediaTitle can be
    // null and callers must handle that.
    this.mediaTitle = _root.findViewById(R.id.media_title);
    // overlayLayout refers to the same FrameLayout object as fifthFrame, so a visibility or layout
    // change made through either field also shows through the other.
    this.overlayLayout = fifthFrame;
  }
}
