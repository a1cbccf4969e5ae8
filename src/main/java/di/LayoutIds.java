/*
 * A static map from a layout's root tag string to its R.layout id, filled once when the class
 * loads. get returns null for a tag that is not a key, so every lookup must handle a missing
 * layout.
 */
package di;

import com.wa.livewallpaper.wallpaper.R;

import java.util.HashMap;

/** Layout ids of the app module by root tag ("layout/<name>_0"), for DataBinderMapper.getLayoutId. */
public class LayoutIds {
    /**
     * A capacity of 53 rounds up to a 64-slot table with a threshold of 48 at the default load
     * factor, so the 49th put doubles the table to 128.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<>(53);

    static {
        // Each key is "layout/", then the file name, then "_0": activity_cate_detail.xml is keyed
        // "layout/activity_cate_detail_0".
        idsByName.put("layout/activity_cate_detail_0", R.layout.activity_cate_detail);
        idsByName.put("layout/activity_collection_0", R.layout.activity_collection);
        idsByName.put("layout/activity_download_0", R.layout.activity_download);
        idsByName.put("layout/activity_favorite_0", R.layout.activity_favorite);
        idsByName.put("layout/activity_generate_0", R.layout.activity_generate);
        idsByName.put("layout/activity_intro_0", R.layout.activity_intro);
        idsByName.put("layout/activity_intro_test_0", R.layout.activity_intro_test);
        idsByName.put("layout/activity_main_0", R.layout.activity_main);
        // Digits inside a name stay part of it. activity_main_2 becomes
        // "layout/activity_main_2_0", and only the final "_0" is the suffix.
        idsByName.put("layout/activity_main_2_0", R.layout.activity_main_2);
        idsByName.put("layout/activity_multi_lang_0", R.layout.activity_multi_lang);
        idsByName.put("layout/activity_preview_0", R.layout.activity_preview);
        // This is the layout PreviewDoubleAct returns from getLayoutId.
        idsByName.put("layout/activity_preview_double_0", R.layout.activity_preview_double);
        idsByName.put("layout/activity_save_theme_success_0", R.layout.activity_save_theme_success);
        idsByName.put("layout/activity_see_all_0", R.layout.activity_see_all);
        idsByName.put("layout/activity_splash_0", R.layout.activity_splash);
        idsByName.put("layout/activity_thank_you_0", R.layout.activity_thank_you);
        // This is the layout WelcomeAct returns from getLayoutId.
        idsByName.put("layout/activity_welcome_0", R.layout.activity_welcome);
        idsByName.put("layout/ad_native_fullscreen_0", R.layout.ad_native_fullscreen);
        idsByName.put("layout/ads_banner_0", R.layout.ads_banner);
        idsByName.put("layout/ads_native_shimmer_0", R.layout.ads_native_shimmer);
        idsByName.put("layout/ads_native_shimmer_dialog_0", R.layout.ads_native_shimmer_dialog);
        idsByName.put("layout/custom_tab_layout_0", R.layout.custom_tab_layout);
        // LoadingAdDialog and LoadingDialog both use dialog_ad_loading, so this one key serves
        // both dialogs.
        idsByName.put("layout/dialog_ad_loading_0", R.layout.dialog_ad_loading);
        idsByName.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
        idsByName.put("layout/dialog_denied_post_notification_0", R.layout.dialog_denied_post_notification);
        idsByName.put("layout/dialog_error_0", R.layout.dialog_error);
        idsByName.put("layout/dialog_exit_0", R.layout.dialog_exit);
        idsByName.put("layout/dialog_internet_connection_0", R.layout.dialog_internet_connection);
        idsByName.put("layout/dialog_loading_data_0", R.layout.dialog_loading_data);
        // dialog_preview is the layout of ConfirmDialog.
        idsByName.put("layout/dialog_preview_0", R.layout.dialog_preview);
        idsByName.put("layout/dialog_rating_0", R.layout.dialog_rating);
        idsByName.put("layout/dialog_set_wallpaper_0", R.layout.dialog_set_wallpaper);
        idsByName.put("layout/fragment_category_0", R.layout.fragment_category);
        idsByName.put("layout/fragment_double_0", R.layout.fragment_double);
        idsByName.put("layout/fragment_home_0", R.layout.fragment_home);
        // fragment_intro1 to fragment_intro3 share a prefix but are separate keys, because a
        // lookup must match the whole string.
        idsByName.put("layout/fragment_intro1_0", R.layout.fragment_intro1);
        idsByName.put("layout/fragment_intro2_0", R.layout.fragment_intro2);
        idsByName.put("layout/fragment_intro3_0", R.layout.fragment_intro3);
        idsByName.put("layout/fragment_special_0", R.layout.fragment_special);
        idsByName.put("layout/fragment_trending_0", R.layout.fragment_trending);
        idsByName.put("layout/item_category_0", R.layout.item_category);
        idsByName.put("layout/item_double_0", R.layout.item_double);
        idsByName.put("layout/item_favorite_0", R.layout.item_favorite);
        idsByName.put("layout/item_image_main_screen_0", R.layout.item_image_main_screen);
        idsByName.put("layout/item_image_popular_0", R.layout.item_image_popular);
        idsByName.put("layout/item_intro_0", R.layout.item_intro);
        idsByName.put("layout/item_main_slide_cate_0", R.layout.item_main_slide_cate);
        idsByName.put("layout/item_multi_lang_0", R.layout.item_multi_lang);
        idsByName.put("layout/item_preview_0", R.layout.item_preview);
        idsByName.put("layout/item_welcome_0", R.layout.item_welcome);
        idsByName.put("layout/layout_notification_0", R.layout.layout_notification);
        idsByName.put("layout/load_fb_banner_0", R.layout.load_fb_banner);
        // The keys are written in alphabetical order, but HashMap iteration does not keep that
        // order.
        idsByName.put("layout/nav_header_0", R.layout.nav_header);
    }
}
