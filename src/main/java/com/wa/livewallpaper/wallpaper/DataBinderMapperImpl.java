/*
 * Turns an inflated view and its layout resource id into the matching ViewDataBinding subclass.
 * The static layoutIds table first converts an R.layout id into a local index from 1 to 53. The
 * single-view getDataBinder then switches on that index, checks that the view's tag equals
 * "layout/<name>_0" and builds that layout's binding. An id missing from the table yields null,
 * which the data binding library reads as not handled by this mapper; collectDependencies lists
 * three other mappers, including the one in com.wa.base. getLayoutId and convertBrIdToString only
 * read the LayoutIds and BrIdStrings tables.
 */
package com.wa.livewallpaper.wallpaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import di.BrIdStrings;
import di.LayoutIds;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivitySaveThemeSuccessBinding;
import app.databinding.BannerAdBinding;
import app.databinding.CardPairBindingImpl;
import app.databinding.CategoryBinding;
import app.databinding.CategoryBinding2;
import app.databinding.CategoryItemBinding;
import app.databinding.CategoryItemBinding2;
import app.databinding.CategoryListBinding;
import app.databinding.CategoryTabsBinding;
import app.databinding.CountryItemBinding;
import app.databinding.DoubleListBinding;
import app.databinding.DownloadListBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.ErrorDialogBinding;
import app.databinding.FavoriteListBinding;
import app.databinding.FourKWallpaperBinding;
import app.databinding.GenerateFragmentBinding;
import app.databinding.HotTrendingBinding;
import app.databinding.IntroBinding;
import app.databinding.IntroItemBinding;
import app.databinding.ItemLogoBinding;
import app.databinding.LanguageBinding;
import app.databinding.LoadingDialogBinding;
import app.databinding.LottieAnimationBinding;
import app.databinding.MainActivityBinding;
import app.databinding.NativeAdBinding3;
import app.databinding.NativeAdBindingImpl;
import app.databinding.NativeAdLoadingBinding;
import app.databinding.OnboardingNativeAdBinding;
import app.databinding.OnboardingNativeBinding;
import app.databinding.OnboardingNativeShimmerBinding;
import app.databinding.PagerBinding;
import app.databinding.PermissionDialogBinding;
import app.databinding.PermissionDialogBinding2;
import app.databinding.PhotoBinding;
import app.databinding.PhotoFavoriteBinding;
import app.databinding.PhotoSimpleBinding;
import app.databinding.ProgressAdBinding;
import app.databinding.RateDialogBinding;
import app.databinding.RateDialogBinding2;
import app.databinding.SeeAllBannerBindingImpl;
import app.databinding.ShimmerFrameOnlyBinding;
import app.databinding.ShimmerNativeAdBinding;
import app.databinding.SpecialRecyclerBinding;
import app.databinding.StyleSelectionBinding;
import app.databinding.TitleBinding;
import app.databinding.VideoFeedBinding;
import app.databinding.WallpaperApplyBinding;
import app.databinding.WallpaperCardBinding;
import app.databinding.WallpaperPreviewBinding;
import app.databinding.WallpaperStyleItemBinding;

/**
 * Holds no instance state, so every call reads only the static layoutIds table and the external
 * LayoutIds and BrIdStrings tables, and any instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id and valued by local index. SparseIntArray.get returns 0 for a missing
   * key, so indices start at 1 and 0 means the layout is not handled here; the initial capacity 53
   * equals the number of puts below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(53);

  // Maps layout resource ids to the local indices used in getDataBinder.
  static {
    // Each index here must equal a case label in the single-view getDataBinder. A layout put here
    // without a matching case falls out of the switch and returns null instead of a binding. Two
    // layouts given the same index would both reach one case, and the second would fail that
    // case's tag check with IllegalArgumentException.
    layoutIds.put(R.layout.activity_cate_detail, 1);
    layoutIds.put(R.layout.activity_collection, 2);
    layoutIds.put(R.layout.activity_download, 3);
    layoutIds.put(R.layout.activity_favorite, 4);
    layoutIds.put(R.layout.activity_generate, 5);
    layoutIds.put(R.layout.activity_intro, 6);
    layoutIds.put(R.layout.activity_intro_test, 7);
    layoutIds.put(R.layout.activity_main, 8);
    layoutIds.put(R.layout.activity_main_2, 9);
    layoutIds.put(R.layout.activity_multi_lang, 10);
    layoutIds.put(R.layout.activity_preview, 11);
    layoutIds.put(R.layout.activity_preview_double, 12);
    layoutIds.put(R.layout.activity_save_theme_success, 13);
    layoutIds.put(R.layout.activity_see_all, 14);
    layoutIds.put(R.layout.activity_splash, 15);
    layoutIds.put(R.layout.activity_thank_you, 16);
    layoutIds.put(R.layout.activity_welcome, 17);
    layoutIds.put(R.layout.ad_native_fullscreen, 18);
    layoutIds.put(R.layout.ads_banner, 19);
    layoutIds.put(R.layout.ads_native_shimmer, 20);
    layoutIds.put(R.layout.ads_native_shimmer_dialog, 21);
    layoutIds.put(R.layout.custom_tab_layout, 22);
    layoutIds.put(R.layout.dialog_ad_loading, 23);
    layoutIds.put(R.layout.dialog_app_update, 24);
    layoutIds.put(R.layout.dialog_denied_post_notification, 25);
    layoutIds.put(R.layout.dialog_error, 26);
    layoutIds.put(R.layout.dialog_exit, 27);
    layoutIds.put(R.layout.dialog_internet_connection, 28);
    layoutIds.put(R.layout.dialog_loading_data, 29);
    layoutIds.put(R.layout.dialog_preview, 30);
    layoutIds.put(R.layout.dialog_rating, 31);
    layoutIds.put(R.layout.dialog_set_wallpaper, 32);
    layoutIds.put(R.layout.fragment_category, 33);
    layoutIds.put(R.layout.fragment_double, 34);
    layoutIds.put(R.layout.fragment_home, 35);
    layoutIds.put(R.layout.fragment_intro1, 36);
    layoutIds.put(R.layout.fragment_intro2, 37);
    layoutIds.put(R.layout.fragment_intro3, 38);
    layoutIds.put(R.layout.fragment_special, 39);
    layoutIds.put(R.layout.fragment_trending, 40);
    layoutIds.put(R.layout.item_category, 41);
    layoutIds.put(R.layout.item_double, 42);
    layoutIds.put(R.layout.item_favorite, 43);
    layoutIds.put(R.layout.item_image_main_screen, 44);
    layoutIds.put(R.layout.item_image_popular, 45);
    layoutIds.put(R.layout.item_intro, 46);
    layoutIds.put(R.layout.item_main_slide_cate, 47);
    layoutIds.put(R.layout.item_multi_lang, 48);
    layoutIds.put(R.layout.item_preview, 49);
    layoutIds.put(R.layout.item_welcome, 50);
    layoutIds.put(R.layout.layout_notification, 51);
    layoutIds.put(R.layout.load_fb_banner, 52);
    // 53 is the highest index. A new layout would take 54 and need both a put here and a case 54
    // below; the table grows on demand, so the capacity above only sets the first allocation.
    layoutIds.put(R.layout.nav_header, 53);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for its three entries. The data binding library also consults these mappers, so
    // layouts from the base adapters library, com.wa.base and com.wa.rate are resolved there
    // rather than in the switch below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wa.base.DataBinderMapperImpl());
    result.add(new com.wa.rate.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main maps to 8, case 8 requires the tag "layout/activity_main_0"
    // and returns a MainActivityBinding. An id missing from layoutIds gives 0 and skips straight
    // to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the table, so an untagged view of an unknown layout
      // still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout a missing tag is a hard error raised before the switch, because
        // without a tag there is nothing to compare against the expected "layout/<name>_0" string.
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 53 has a case, and every case either returns or throws, so no path
      // through the switch reaches the final return.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag of any type can be compared: a tag that is
          // not the exact String simply fails the match and goes to the throw below. The _0 suffix
          // is the only variant accepted for any layout in this switch.
          if ("layout/activity_cate_detail_0".equals(tag)) {
            return new NativeAdBindingImpl(view, component);
          }
          // Reached when the view has a tag that names another layout or variant. The message
          // includes the received tag, so a mismatch between the layoutId passed in and the view
          // actually inflated can be traced from it.
          throw new IllegalArgumentException("The tag for activity_cate_detail is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new VideoFeedBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_download_0".equals(tag)) {
            return new DownloadListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_favorite_0".equals(tag)) {
            return new FavoriteListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_generate_0".equals(tag)) {
            return new GenerateFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_generate is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new IntroBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_intro_test_0".equals(tag)) {
            return new PagerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_intro_test is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_main_2_0".equals(tag)) {
            return new StyleSelectionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main_2 is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_multi_lang_0".equals(tag)) {
            return new LanguageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_multi_lang is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new WallpaperPreviewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_preview_double_0".equals(tag)) {
            return new WallpaperApplyBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_preview_double is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_save_theme_success_0".equals(tag)) {
            return new ActivitySaveThemeSuccessBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_save_theme_success is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_see_all_0".equals(tag)) {
            return new SeeAllBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_see_all is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new NativeAdLoadingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_thank_you_0".equals(tag)) {
            return new TitleBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_thank_you is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new CategoryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/ad_native_fullscreen_0".equals(tag)) {
            return new OnboardingNativeAdBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for ad_native_fullscreen is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/ads_banner_0".equals(tag)) {
            return new BannerAdBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for ads_banner is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/ads_native_shimmer_0".equals(tag)) {
            return new ShimmerNativeAdBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for ads_native_shimmer is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/ads_native_shimmer_dialog_0".equals(tag)) {
            return new NativeAdBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for ads_native_shimmer_dialog is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/custom_tab_layout_0".equals(tag)) {
            return new CategoryTabsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for custom_tab_layout is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/dialog_ad_loading_0".equals(tag)) {
            return new LoadingDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_loading is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new RateDialogBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/dialog_denied_post_notification_0".equals(tag)) {
            return new PermissionDialogBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_denied_post_notification is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/dialog_error_0".equals(tag)) {
            return new ErrorDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        }
        // dialog_exit, fragment_intro1 (case 36) and nav_header (case 53) all construct
        // EmptyLayoutBinding, so any change to that class must suit all three layouts.
        case  27: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new EmptyLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/dialog_internet_connection_0".equals(tag)) {
            return new PermissionDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_internet_connection is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/dialog_loading_data_0".equals(tag)) {
            return new ProgressAdBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_data is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/dialog_preview_0".equals(tag)) {
            return new WallpaperStyleItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_preview is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/dialog_rating_0".equals(tag)) {
            return new RateDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/dialog_set_wallpaper_0".equals(tag)) {
            return new LottieAnimationBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_set_wallpaper is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new CategoryListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_double_0".equals(tag)) {
            return new DoubleListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_double is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FourKWallpaperBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Shares its binding class with cases 27 and 53; only the tag string separates these three
        // layouts, since the class built is the same.
        case  36: {
          if ("layout/fragment_intro1_0".equals(tag)) {
            return new EmptyLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_intro1 is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_intro2_0".equals(tag)) {
            return new OnboardingNativeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_intro2 is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_intro3_0".equals(tag)) {
            return new OnboardingNativeShimmerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_intro3 is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_special_0".equals(tag)) {
            return new SpecialRecyclerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_special is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_trending_0".equals(tag)) {
            return new HotTrendingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_trending is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_category_0".equals(tag)) {
            return new CategoryBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_double_0".equals(tag)) {
            return new CardPairBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_double is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_favorite_0".equals(tag)) {
            return new PhotoFavoriteBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_image_main_screen_0".equals(tag)) {
            return new PhotoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_image_main_screen is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/item_image_popular_0".equals(tag)) {
            return new PhotoSimpleBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_image_popular is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/item_intro_0".equals(tag)) {
            return new IntroItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_intro is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/item_main_slide_cate_0".equals(tag)) {
            return new CategoryItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_main_slide_cate is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/item_multi_lang_0".equals(tag)) {
            return new CountryItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_multi_lang is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/item_preview_0".equals(tag)) {
            return new WallpaperCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_preview is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/item_welcome_0".equals(tag)) {
            return new CategoryItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_welcome is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/layout_notification_0".equals(tag)) {
            return new ItemLogoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_notification is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/load_fb_banner_0".equals(tag)) {
            return new ShimmerFrameOnlyBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for load_fb_banner is invalid. Received: " + tag);
        }
        // Last index in layoutIds. A layout appended to the table needs its case after this one,
        // with the same number and a tag check of the form "layout/<name>_0".
        case  53: {
          if ("layout/nav_header_0".equals(tag)) {
            return new EmptyLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, when layoutId has no entry in layoutIds.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array overload serves layouts inflated into several root views; a null or empty array
    // gives null before any table lookup or tag read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No layout here has an array case, so for a known
      // layout a tagged first view still gives null, while an untagged one throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before idsByName is queried, the same value used for a tag that is not
    // found.
    if (tag == null) {
      return 0;
    }
    // The reverse of the tag scheme: a tag string is looked up in LayoutIds.idsByName and the
    // result cast to Integer. A missing entry becomes 0, matching the not-found value that
    // layoutIds uses.
    Integer tmpVal = (Integer) LayoutIds.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The looked-up value is cast to String and returned without a default, so for an id absent
    // from BrIdStrings.strings the caller gets whatever that table's get returns.
    String tmpVal = (String) BrIdStrings.strings.get(localId);
    return tmpVal;
  }
}
