/*
 * An empty BaseViewModel subclass with no state or behavior of its own.
 */
package com.wa.livewallpaper.wallpaper.ui.preview.double_;

import app.base.BaseViewModel;

public final class PreviewDoubleVM extends BaseViewModel {
}
