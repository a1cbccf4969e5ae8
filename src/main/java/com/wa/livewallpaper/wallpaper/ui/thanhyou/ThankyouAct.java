/*
 * Thank-you screen: the base activity inflates the layout and creates ThankyouVM, setupViews
 * darkens the status bar, and pause/resume are forwarded to the Adjust SDK so its session tracking
 * follows this activity.
 */
package com.wa.livewallpaper.wallpaper.ui.thanhyou;

import com.adjust.sdk.Adjust;
import com.wa.livewallpaper.wallpaper.R;

import app.base.ViewModelActivity;


public final class ThankyouAct extends ViewModelActivity {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_thank_you;
    }

    @Override
    public final Class getViewModelClass() {
        return ThankyouVM.class;
    }

    @Override
    public final void setupViews() {
        util.ViewUtils.setStatusBarColor(this, "#101014");
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Called after super.onPause so Adjust sees the pause only once the framework has paused
        // the activity.
        Adjust.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Adjust.onResume();
    }
}
