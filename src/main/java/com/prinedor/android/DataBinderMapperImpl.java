/*
 * Resolves each of 68 app layouts to its generated binding class for the androidx data binding
 * library. A layout resource id is first turned into a position from 1 to 68 through layoutIds.
 * getDataBinder then checks that the root view's tag names the same layout and constructs the
 * binding; positions above 50 go on to internalGetViewDataBinding1. getLayoutId works the other
 * way, from a tag string to a layout id, through the separate InnerLayoutIdLookup table, so a
 * layout that is added or renamed must change in both tables and in its switch case.
 * collectDependencies returns three further mappers from other modules.
 */
package com.prinedor.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActivityEditProfileBinding;
import app.ui.binding.ActivityMainBindingImpl;
import app.ui.binding.ActivityPaymentDetailsBinding;
import app.ui.binding.ActivitySplashBinding;
import app.ui.binding.BottomActionsPlayerBinding;
import app.ui.binding.BrowseFragmentBinding;
import app.ui.binding.ButtonBindingImpl;
import app.ui.binding.DetailScreenBinding;
import app.ui.binding.DialogAboutNoDownloadBinding;
import app.ui.binding.DialogAboutNoDownloadEpisodeBinding;
import app.ui.binding.DialogAboutNoStreamBinding;
import app.ui.binding.DialogAboutNoStreamEpisodeBinding;
import app.ui.binding.EpisodeItemBinding;
import app.ui.binding.FragmentFavouriteMoviesBinding;
import app.ui.binding.FragmentSearchBinding;
import app.ui.binding.FragmentUpcomingBinding;
import app.ui.binding.GridItemBindingImpl;
import app.ui.binding.HomeBindingImpl;
import app.ui.binding.HomeFragmentBindingImpl;
import app.ui.binding.IncludeDrawerHeaderBinding;
import app.ui.binding.ItemDownloadBinding;
import app.ui.binding.ItemDownloadHomeBinding;
import app.ui.binding.ItemEpisodesGenresBinding;
import app.ui.binding.ItemFavBinding;
import app.ui.binding.ItemHistoryBinding;
import app.ui.binding.ItemMovieBinding;
import app.ui.binding.ItemPinnedBinding;
import app.ui.binding.ItemPlansBinding;
import app.ui.binding.ItemShowStreamingHomeBinding;
import app.ui.binding.ItemStreamDetailBinding;
import app.ui.binding.ItemStreamingTwolinesBinding;
import app.ui.binding.ItemSuggest2Binding;
import app.ui.binding.LayoutDownloadFragmentBinding;
import app.ui.binding.LayoutGenresBinding;
import app.ui.binding.ListItemCastBinding;
import app.ui.binding.ListItemDownloadBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.MediaRowBinding;
import app.ui.binding.MovieCardBinding;
import app.ui.binding.ItemLastestEpisodesBindingImpl;
import app.ui.binding.ItemAnimeBinding;
import app.ui.binding.MovieDetailBinding;
import app.ui.binding.UpcomingTitlesOverviewBindingImpl;
import app.ui.binding.ItemMovieDetailBindingImpl;
import app.ui.binding.MovieGridItemBindingImpl;
import app.ui.binding.MovieItemBindingImpl;
import app.ui.binding.MovieNameBinding;
import app.ui.binding.NextPlayBindingImpl;
import app.ui.binding.NextVideoBindingImpl;
import app.ui.binding.PaymentFormBinding;
import app.ui.binding.PaymentPaypalBinding;
import app.ui.binding.PaymentStripeBinding;
import app.ui.binding.PaymentSuccessBinding;
import app.ui.binding.PlayerBinding;
import app.ui.binding.QueueRowBinding;
import app.ui.binding.RegistrationSucessBinding;
import app.ui.binding.RowItemChoosedBinding;
import app.ui.binding.RowItemFeaturedStreamingBinding;
import app.ui.binding.RowItemLatestSeriesBinding;
import app.ui.binding.RowPlayerEpisodesBinding;
import app.ui.binding.RowPlayerMoviesEndedBinding;
import app.ui.binding.RowPlayerMoviesListBinding;
import app.ui.binding.RowSeasons2Binding;
import app.ui.binding.RowSeasonsBinding;
import app.ui.binding.RowSubtitleBinding;
import app.ui.binding.SettingsBindingImpl;
import app.ui.binding.ShowStreamingBinding;
import app.ui.binding.UiControllerViewBinding;
import app.util.AppHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, only the two static tables, which are filled once by static
 * initializers and only read by the methods here, so one instance can serve every lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout resource id to a dense position 1 to 68. The capacity 68 matches the number
   * of puts below. SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder relies on that:
   * 0 is never used as a position, so 0 means the layout is not handled by this mapper.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(68);

  static {
    // Each number here must equal the case that builds the binding: 1 to 50 in the first switch of
    // getDataBinder, 51 to 68 at offset number - 50 in internalGetViewDataBinding1. Renumbering or inserting
    // an entry in the middle shifts every later layout onto the wrong case. Entries run in
    // alphabetical order of layout name, so a new name that sorts into the middle means moving
    // every later number and case too.
    layoutIds.put(R.layout.activity_easyplex_player, 1);
    layoutIds.put(R.layout.activity_edit_profile, 2);
    layoutIds.put(R.layout.activity_main, 3);
    layoutIds.put(R.layout.activity_payment_details, 4);
    layoutIds.put(R.layout.activity_setting, 5);
    layoutIds.put(R.layout.activity_splash, 6);
    layoutIds.put(R.layout.bottom_actions_player, 7);
    layoutIds.put(R.layout.bottom_history_actions, 8);
    layoutIds.put(R.layout.browse_fragment, 9);
    layoutIds.put(R.layout.dialog_about_no_download, 10);
    layoutIds.put(R.layout.dialog_about_no_download_episode, 11);
    layoutIds.put(R.layout.dialog_about_no_stream, 12);
    layoutIds.put(R.layout.dialog_about_no_stream_episode, 13);
    layoutIds.put(R.layout.download_activity, 14);
    layoutIds.put(R.layout.fragment_favourite_movies, 15);
    layoutIds.put(R.layout.fragment_home, 16);
    layoutIds.put(R.layout.fragment_search, 17);
    layoutIds.put(R.layout.fragment_streaming, 18);
    layoutIds.put(R.layout.fragment_upcoming, 19);
    layoutIds.put(R.layout.include_drawer_header, 20);
    layoutIds.put(R.layout.item_anime, 21);
    layoutIds.put(R.layout.item_anime_detail, 22);
    layoutIds.put(R.layout.item_download, 23);
    layoutIds.put(R.layout.item_download_home, 24);
    layoutIds.put(R.layout.item_episodes_genres, 25);
    layoutIds.put(R.layout.item_fav, 26);
    layoutIds.put(R.layout.item_genre, 27);
    layoutIds.put(R.layout.item_history, 28);
    layoutIds.put(R.layout.item_lastest_episodes, 29);
    layoutIds.put(R.layout.item_movie, 30);
    layoutIds.put(R.layout.item_movie_detail, 31);
    layoutIds.put(R.layout.item_pinned, 32);
    layoutIds.put(R.layout.item_plans, 33);
    layoutIds.put(R.layout.item_relateds, 34);
    layoutIds.put(R.layout.item_show_streaming, 35);
    layoutIds.put(R.layout.item_show_streaming_home, 36);
    layoutIds.put(R.layout.item_stream_detail, 37);
    layoutIds.put(R.layout.item_streaming_twolines, 38);
    layoutIds.put(R.layout.item_suggest2, 39);
    layoutIds.put(R.layout.item_upcoming, 40);
    layoutIds.put(R.layout.layout_download_fragment, 41);
    layoutIds.put(R.layout.layout_episode_notifcation, 42);
    layoutIds.put(R.layout.layout_genres, 43);
    layoutIds.put(R.layout.layout_movie_notification, 44);
    layoutIds.put(R.layout.list_item_cast, 45);
    layoutIds.put(R.layout.list_item_download, 46);
    layoutIds.put(R.layout.payment_activity, 47);
    layoutIds.put(R.layout.payment_paypal, 48);
    layoutIds.put(R.layout.payment_stripe, 49);
    // Position 50 is the last one the first switch handles directly; (50 - 1) / 50 is 0, so the
    // block arithmetic in getDataBinder would also keep it out of internalGetViewDataBinding1.
    layoutIds.put(R.layout.payment_success, 50);
    layoutIds.put(R.layout.queue_row, 51);
    layoutIds.put(R.layout.registration_sucess, 52);
    layoutIds.put(R.layout.row_item_category, 53);
    layoutIds.put(R.layout.row_item_choosed, 54);
    layoutIds.put(R.layout.row_item_featured, 55);
    layoutIds.put(R.layout.row_item_featured_streaming, 56);
    layoutIds.put(R.layout.row_item_latest_movies_series, 57);
    layoutIds.put(R.layout.row_item_latest_series, 58);
    layoutIds.put(R.layout.row_player_episodes, 59);
    layoutIds.put(R.layout.row_player_livetv, 60);
    layoutIds.put(R.layout.row_player_movies_ended, 61);
    layoutIds.put(R.layout.row_player_movies_list, 62);
    layoutIds.put(R.layout.row_seasons, 63);
    layoutIds.put(R.layout.row_seasons2, 64);
    layoutIds.put(R.layout.row_substitle, 65);
    layoutIds.put(R.layout.serie_details, 66);
    layoutIds.put(R.layout.ui_controller_view, 67);
    // 68 is the highest position, matching the initial capacity here and in InnerLayoutIdLookup;
    // both containers still grow past their initial capacity if more entries are put.
    layoutIds.put(R.layout.upcoming_titles_overview, 68);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 fits the three mappers added below exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This one is the base adapters mapper of the androidx data binding library itself; the other
    // two come from packages outside this app's own package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tubitv.ui.DataBinderMapperImpl());
    result.add(new com.tubitv.ui.vaud_text_view.DataBinderMapperImpl());
    // A new list and new mapper instances are built on every call; nothing here caches them.
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId of R.layout.row_seasons yields 63, while any id not put in the static
    // block yields SparseIntArray's default 0, which skips straight to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Positions start at 1 and no zero or negative value is ever stored, so any positive value
    // means the layout is handled here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled, so views of other layouts
      // may carry no tag at all without failing here.
      final Object tag = view.getTag();
      // A handled layout whose root view has no tag fails with a RuntimeException before any case
      // is tried; it does not return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case from 1 to 50 either returns a binding or throws, so control reaches the code
      // after this switch only for positions 51 to 68.
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string, suffix _0 included; any other value, such as the
          // tag of another layout or a non-String object, makes equals false and falls through to
          // the throw.
          if ("layout/activity_easyplex_player_0".equals(tag)) {
            // activity_easyplex_player builds PlayerBinding, so here and in several cases below
            // the class cannot be found from the layout name.
            return new PlayerBinding(component, view);
          }
          // The message is made by passing the fixed text and the received tag to
          // AppHelpers.concatObject; every throw below uses the same form.
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_easyplex_player is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_edit_profile is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_main is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_payment_details_0".equals(tag)) {
            return new ActivityPaymentDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_payment_details is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_setting_0".equals(tag)) {
            // activity_setting builds SettingsBindingImpl.
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_setting is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/bottom_actions_player_0".equals(tag)) {
            return new BottomActionsPlayerBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bottom_actions_player is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/bottom_history_actions_0".equals(tag)) {
            // bottom_history_actions builds MediaRowBinding.
            return new MediaRowBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bottom_history_actions is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/browse_fragment_0".equals(tag)) {
            return new BrowseFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for browse_fragment is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/dialog_about_no_download_0".equals(tag)) {
            return new DialogAboutNoDownloadBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for dialog_about_no_download is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/dialog_about_no_download_episode_0".equals(tag)) {
            return new DialogAboutNoDownloadEpisodeBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for dialog_about_no_download_episode is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/dialog_about_no_stream_0".equals(tag)) {
            return new DialogAboutNoStreamBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for dialog_about_no_stream is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/dialog_about_no_stream_episode_0".equals(tag)) {
            return new DialogAboutNoStreamEpisodeBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for dialog_about_no_stream_episode is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/download_activity_0".equals(tag)) {
            // download_activity builds MainBinding, while activity_main in case 3 builds
            // ActivityMainBindingImpl; the two names are easy to confuse when editing.
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for download_activity is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_favourite_movies_0".equals(tag)) {
            return new FragmentFavouriteMoviesBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_favourite_movies is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/fragment_home_0".equals(tag)) {
            // fragment_home builds HomeFragmentBindingImpl, but fragment_streaming in case 18
            // builds HomeBindingImpl.
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_search is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/fragment_streaming_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_streaming is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/fragment_upcoming_0".equals(tag)) {
            return new FragmentUpcomingBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_upcoming is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/include_drawer_header_0".equals(tag)) {
            return new IncludeDrawerHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for include_drawer_header is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/item_anime_0".equals(tag)) {
            return new ItemAnimeBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_anime is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/item_anime_detail_0".equals(tag)) {
            // item_anime_detail builds DetailScreenBinding.
            return new DetailScreenBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_anime_detail is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/item_download_0".equals(tag)) {
            return new ItemDownloadBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_download is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/item_download_home_0".equals(tag)) {
            return new ItemDownloadHomeBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_download_home is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/item_episodes_genres_0".equals(tag)) {
            return new ItemEpisodesGenresBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_episodes_genres is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/item_fav_0".equals(tag)) {
            return new ItemFavBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_fav is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/item_genre_0".equals(tag)) {
            // item_genre builds GridItemBindingImpl.
            return new GridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_genre is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_history is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/item_lastest_episodes_0".equals(tag)) {
            return new ItemLastestEpisodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_lastest_episodes is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/item_movie_0".equals(tag)) {
            return new ItemMovieBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_movie is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/item_movie_detail_0".equals(tag)) {
            return new ItemMovieDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_movie_detail is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/item_pinned_0".equals(tag)) {
            return new ItemPinnedBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_pinned is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/item_plans_0".equals(tag)) {
            return new ItemPlansBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_plans is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/item_relateds_0".equals(tag)) {
            // item_relateds builds MovieNameBinding.
            return new MovieNameBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_relateds is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/item_show_streaming_0".equals(tag)) {
            return new ShowStreamingBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_show_streaming is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/item_show_streaming_home_0".equals(tag)) {
            return new ItemShowStreamingHomeBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_show_streaming_home is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/item_stream_detail_0".equals(tag)) {
            return new ItemStreamDetailBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_stream_detail is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/item_streaming_twolines_0".equals(tag)) {
            return new ItemStreamingTwolinesBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_streaming_twolines is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/item_suggest2_0".equals(tag)) {
            return new ItemSuggest2Binding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_suggest2 is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/item_upcoming_0".equals(tag)) {
            // item_upcoming builds MovieCardBinding.
            return new MovieCardBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_upcoming is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/layout_download_fragment_0".equals(tag)) {
            return new LayoutDownloadFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for layout_download_fragment is invalid. Received: ", tag));
        }
        case  42: {
          // The tag keeps the resource's own spelling, notifcation, and must match the resource
          // name character for character, or this case throws.
          if ("layout/layout_episode_notifcation_0".equals(tag)) {
            // layout_episode_notifcation builds NextPlayBindingImpl, while
            // layout_movie_notification in case 44 builds NextVideoBindingImpl.
            return new NextPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for layout_episode_notifcation is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/layout_genres_0".equals(tag)) {
            return new LayoutGenresBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for layout_genres is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/layout_movie_notification_0".equals(tag)) {
            return new NextVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for layout_movie_notification is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/list_item_cast_0".equals(tag)) {
            return new ListItemCastBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for list_item_cast is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/list_item_download_0".equals(tag)) {
            return new ListItemDownloadBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for list_item_download is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/payment_activity_0".equals(tag)) {
            // payment_activity builds PaymentFormBinding.
            return new PaymentFormBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for payment_activity is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/payment_paypal_0".equals(tag)) {
            return new PaymentPaypalBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for payment_paypal is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/payment_stripe_0".equals(tag)) {
            return new PaymentStripeBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for payment_stripe is invalid. Received: ", tag));
        }
        case  50: {
          if ("layout/payment_success_0".equals(tag)) {
            return new PaymentSuccessBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for payment_success is invalid. Received: ", tag));
        }
      }
      // Layouts 51 and up are dispatched in blocks of 50.
      if(localizedLayoutId > 50) {
        // Example: position 59 gives index (59 - 1) / 50 = 1 and Value 50, and the helper then
        // switches on 59 - 50 = 9, which is row_player_episodes. Subtracting 1 first keeps a
        // multiple of 50 in the lower block: 100 gives index 1, not 2.
        final int index = (localizedLayoutId - 1) / 50;
        // Value is the block's first position minus one, so internalId - Value is a 1-based offset
        // within the block.
        final int Value = index * 50;
        // Only block 1, positions 51 to 100, has a case; a position of 101 or more would get index
        // 2, match nothing here and end at return null.
        switch(index) {
          case 1: {
            // The tag already read and null-checked above is passed on, so the helper neither
            // reads it again nor repeats the null check.
            return internalGetViewDataBinding1(component, view, localizedLayoutId, tag, Value);
          }
        }
      }
    }
    // Reached when the layout id is not in layoutIds, or when a position above 50 gets null from
    // the helper; neither case throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as in getDataBinder: 0 means the layout is not one of the 68 listed.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path ends here with null, so for a handled layout this overload only fails on a
    // missing first tag and never builds a binding.
    return null;
  }

  /**
   * Returns the R.layout id for a root view tag of the form "layout/<layout name>_0", or 0 when
   * the tag is null or names a layout this mapper does not handle.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same value as an unknown tag, so a caller cannot tell the
    // two apart.
    if(tag == null) {
      return 0;
    }
    // Lookup is by exact string: a tag with a suffix other than _0, or any other spelling, finds
    // nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A value is unboxed only after the null check; unboxing a missing entry directly would throw
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * None of the bindings of this mapper declares a variable, so there is no BR id to name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * The 68 layouts of the table above, keyed by the tag their root view carries.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map runs from tag string to R.layout id. Because it sits in a nested class, Java's class
     * initialization rules fill it only when getLayoutId first reads sKeys, not when
     * DataBinderMapperImpl itself is initialized.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key is "layout/" plus the resource name plus "_0", the same string getDataBinder
      // compares against in the matching case; a key and its case must change together.
      sKeys.put("layout/activity_easyplex_player_0", R.layout.activity_easyplex_player);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_payment_details_0", R.layout.activity_payment_details);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/bottom_actions_player_0", R.layout.bottom_actions_player);
      sKeys.put("layout/bottom_history_actions_0", R.layout.bottom_history_actions);
      sKeys.put("layout/browse_fragment_0", R.layout.browse_fragment);
      sKeys.put("layout/dialog_about_no_download_0", R.layout.dialog_about_no_download);
      sKeys.put("layout/dialog_about_no_download_episode_0", R.layout.dialog_about_no_download_episode);
      sKeys.put("layout/dialog_about_no_stream_0", R.layout.dialog_about_no_stream);
      sKeys.put("layout/dialog_about_no_stream_episode_0", R.layout.dialog_about_no_stream_episode);
      sKeys.put("layout/download_activity_0", R.layout.download_activity);
      sKeys.put("layout/fragment_favourite_movies_0", R.layout.fragment_favourite_movies);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_streaming_0", R.layout.fragment_streaming);
      sKeys.put("layout/fragment_upcoming_0", R.layout.fragment_upcoming);
      sKeys.put("layout/include_drawer_header_0", R.layout.include_drawer_header);
      sKeys.put("layout/item_anime_0", R.layout.item_anime);
      sKeys.put("layout/item_anime_detail_0", R.layout.item_anime_detail);
      sKeys.put("layout/item_download_0", R.layout.item_download);
      sKeys.put("layout/item_download_home_0", R.layout.item_download_home);
      sKeys.put("layout/item_episodes_genres_0", R.layout.item_episodes_genres);
      sKeys.put("layout/item_fav_0", R.layout.item_fav);
      sKeys.put("layout/item_genre_0", R.layout.item_genre);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_lastest_episodes_0", R.layout.item_lastest_episodes);
      sKeys.put("layout/item_movie_0", R.layout.item_movie);
      sKeys.put("layout/item_movie_detail_0", R.layout.item_movie_detail);
      sKeys.put("layout/item_pinned_0", R.layout.item_pinned);
      sKeys.put("layout/item_plans_0", R.layout.item_plans);
      sKeys.put("layout/item_relateds_0", R.layout.item_relateds);
      sKeys.put("layout/item_show_streaming_0", R.layout.item_show_streaming);
      sKeys.put("layout/item_show_streaming_home_0", R.layout.item_show_streaming_home);
      sKeys.put("layout/item_stream_detail_0", R.layout.item_stream_detail);
      sKeys.put("layout/item_streaming_twolines_0", R.layout.item_streaming_twolines);
      sKeys.put("layout/item_suggest2_0", R.layout.item_suggest2);
      sKeys.put("layout/item_upcoming_0", R.layout.item_upcoming);
      sKeys.put("layout/layout_download_fragment_0", R.layout.layout_download_fragment);
      sKeys.put("layout/layout_episode_notifcation_0", R.layout.layout_episode_notifcation);
      sKeys.put("layout/layout_genres_0", R.layout.layout_genres);
      sKeys.put("layout/layout_movie_notification_0", R.layout.layout_movie_notification);
      sKeys.put("layout/list_item_cast_0", R.layout.list_item_cast);
      sKeys.put("layout/list_item_download_0", R.layout.list_item_download);
      sKeys.put("layout/payment_activity_0", R.layout.payment_activity);
      sKeys.put("layout/payment_paypal_0", R.layout.payment_paypal);
      sKeys.put("layout/payment_stripe_0", R.layout.payment_stripe);
      sKeys.put("layout/payment_success_0", R.layout.payment_success);
      // From here the keys cover the layouts at positions 51 to 68 of layoutIds; this map stores
      // no positions, only ids, so the order of its puts has no effect on lookups.
      sKeys.put("layout/queue_row_0", R.layout.queue_row);
      sKeys.put("layout/registration_sucess_0", R.layout.registration_sucess);
      sKeys.put("layout/row_item_category_0", R.layout.row_item_category);
      sKeys.put("layout/row_item_choosed_0", R.layout.row_item_choosed);
      sKeys.put("layout/row_item_featured_0", R.layout.row_item_featured);
      sKeys.put("layout/row_item_featured_streaming_0", R.layout.row_item_featured_streaming);
      sKeys.put("layout/row_item_latest_movies_series_0", R.layout.row_item_latest_movies_series);
      sKeys.put("layout/row_item_latest_series_0", R.layout.row_item_latest_series);
      sKeys.put("layout/row_player_episodes_0", R.layout.row_player_episodes);
      sKeys.put("layout/row_player_livetv_0", R.layout.row_player_livetv);
      sKeys.put("layout/row_player_movies_ended_0", R.layout.row_player_movies_ended);
      sKeys.put("layout/row_player_movies_list_0", R.layout.row_player_movies_list);
      sKeys.put("layout/row_seasons_0", R.layout.row_seasons);
      sKeys.put("layout/row_seasons2_0", R.layout.row_seasons2);
      sKeys.put("layout/row_substitle_0", R.layout.row_substitle);
      sKeys.put("layout/serie_details_0", R.layout.serie_details);
      sKeys.put("layout/ui_controller_view_0", R.layout.ui_controller_view);
      // After this put the map holds 68 distinct keys, one for each layoutIds entry.
      sKeys.put("layout/upcoming_titles_overview_0", R.layout.upcoming_titles_overview);
    }
  }


    /**
     * Builds the binding for positions 51 to 100 from getDataBinder's arguments. internalId is the
     * position from layoutIds and Value is the block base 50, so the switch sees offsets 1 to 18
     * for the current entries. As in the first switch, each case returns a binding or throws on a
     * tag mismatch.
     */
    private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
            int internalId, Object tag, int Value) {
        // Example: row_item_featured has position 55, and 55 - 50 = 5 selects the case that builds
        // MovieItemBindingImpl.
        switch(internalId - Value) {
                case  1: {
                    // queue_row at offset 1 is position 51, the first one past the first switch.
                    if ("layout/queue_row_0".equals(tag)) {
                        return new QueueRowBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for queue_row is invalid. Received: ", tag));
                }
                case  2: {
                    // The tag keeps the resource's spelling, registration_sucess, which
                    // RegistrationSucessBinding also uses.
                    if ("layout/registration_sucess_0".equals(tag)) {
                        return new RegistrationSucessBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for registration_sucess is invalid. Received: ", tag));
                }
                case  3: {
                    if ("layout/row_item_category_0".equals(tag)) {
                        // The binding class does not follow the layout name here either:
                        // row_item_category builds ButtonBindingImpl.
                        return new ButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for row_item_category is invalid. Received: ", tag));
                }
                case  4: {
                    if ("layout/row_item_choosed_0".equals(tag)) {
                        return new RowItemChoosedBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for row_item_choosed is invalid. Received: ", tag));
                }
                case  5: {
                    if ("layout/row_item_featured_0".equals(tag)) {
                        // row_item_featured builds MovieItemBindingImpl, not a class named after
                        // the layout.
                        return new MovieItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for row_item_featured is invalid. Received: ", tag));
                }
                case  6: {
                    if ("layout/row_item_featured_streaming_0".equals(tag)) {
                        return new RowItemFeaturedStreamingBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for row_item_featured_streaming is invalid. Received: ", tag));
                }
                case  7: {
                    if ("layout/row_item_latest_movies_series_0".equals(tag)) {
                        // row_item_latest_movies_series builds MovieGridItemBindingImpl.
                        return new MovieGridItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for row_item_latest_movies_series is invalid. Received: ", tag));
                }
                case  8: {
                    if ("layout/row_item_latest_series_0".equals(tag)) {
                        return new RowItemLatestSeriesBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for row_item_latest_series is invalid. Received: ", tag));
                }
                case  9: {
                    if ("layout/row_player_episodes_0".equals(tag)) {
                        return new RowPlayerEpisodesBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for row_player_episodes is invalid. Received: ", tag));
                }
                case  10: {
                    if ("layout/row_player_livetv_0".equals(tag)) {
                        // row_player_livetv builds EpisodeItemBinding, while row_player_episodes
                        // at offset 9 builds RowPlayerEpisodesBinding.
                        return new EpisodeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for row_player_livetv is invalid. Received: ", tag));
                }
                case  11: {
                    if ("layout/row_player_movies_ended_0".equals(tag)) {
                        return new RowPlayerMoviesEndedBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for row_player_movies_ended is invalid. Received: ", tag));
                }
                case  12: {
                    if ("layout/row_player_movies_list_0".equals(tag)) {
                        return new RowPlayerMoviesListBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for row_player_movies_list is invalid. Received: ", tag));
                }
                case  13: {
                    if ("layout/row_seasons_0".equals(tag)) {
                        return new RowSeasonsBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for row_seasons is invalid. Received: ", tag));
                }
                case  14: {
                    if ("layout/row_seasons2_0".equals(tag)) {
                        return new RowSeasons2Binding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for row_seasons2 is invalid. Received: ", tag));
                }
                case  15: {
                    // The tag and message keep the resource spelling row_substitle, while the
                    // class is RowSubtitleBinding, so a search by either spelling alone misses the
                    // other.
                    if ("layout/row_substitle_0".equals(tag)) {
                        return new RowSubtitleBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for row_substitle is invalid. Received: ", tag));
                }
                case  16: {
                    if ("layout/serie_details_0".equals(tag)) {
                        // serie_details builds MovieDetailBinding, while upcoming_titles_overview
                        // at offset 18 builds UpcomingTitlesOverviewBindingImpl. Keep the two apart when
                        // editing.
                        return new MovieDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for serie_details is invalid. Received: ", tag));
                }
                case  17: {
                    if ("layout/ui_controller_view_0".equals(tag)) {
                        return new UiControllerViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ui_controller_view is invalid. Received: ", tag));
                }
                case  18: {
                    if ("layout/upcoming_titles_overview_0".equals(tag)) {
                        return new UpcomingTitlesOverviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for upcoming_titles_overview is invalid. Received: ", tag));
                }
        }
        // Reached only for an offset outside 1 to 18, which the current 68 entries never produce;
        // getDataBinder passes this null on unchanged.
        return null;
    }
}
