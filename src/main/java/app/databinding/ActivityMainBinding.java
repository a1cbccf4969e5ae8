/*
 * Holds the views of activity_main as final fields, set once by the constructor from views a
 * concrete subclass found. MainAct reaches the drawer and its navigation view, the toolbar, the
 * tab bar and the ViewPager2, the ad frames and the content frame through these fields;
 * includedBinding exposes the included ad layout's own views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.wa.livewallpaper.wallpaper.ui.customview.CustomTabLayout;

/**
 * Base of activity_main's binding (MainActivityBinding), with the names MainAct reads.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final DrawerLayout drawerLayout;

  /** The ads_banner include inside rlBanner. */
  @NonNull
  public final AdsFrameBaseBinding includedBinding;

  @NonNull
  public final FrameLayout loNativeAd;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout rlBanner;

  @NonNull
  public final CustomTabLayout tabBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout videoFeedContentFragment;

  /**
   * loNativeAd, rlBanner and videoFeedContentFragment are all FrameLayouts, so only the argument
   * order decides which field gets which frame.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, DrawerLayout drawerLayout,
      AdsFrameBaseBinding includedBinding, FrameLayout loNativeAd, NavigationView navView,
      ViewPager2 viewPager, FrameLayout rlBanner, CustomTabLayout tabBar, Toolbar toolbar,
      FrameLayout videoFeedContentFragment) {
    // 1 is the number of local fields the base class observes, one for the included binding.
    super(_bindingComponent, _root, 1);
    this.drawerLayout = drawerLayout;
    this.includedBinding = includedBinding;
    this.loNativeAd = loNativeAd;
    this.navView = navView;
    this.viewPager = viewPager;
    this.rlBanner = rlBanner;
    this.tabBar = tabBar;
    this.toolbar = toolbar;
    this.videoFeedContentFragment = videoFeedContentFragment;
  }
}
