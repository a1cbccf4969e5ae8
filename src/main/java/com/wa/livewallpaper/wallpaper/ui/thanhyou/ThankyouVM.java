/*
 * Empty view model that gives ThankyouAct a class to instantiate.
 */
package com.wa.livewallpaper.wallpaper.ui.thanhyou;

import app.base.BaseViewModel;

public final class ThankyouVM extends BaseViewModel {
}
