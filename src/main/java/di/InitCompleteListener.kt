/*
 * Handles the mobile ads SDK's initialization-complete callback. The index fixed at construction
 * picks one static member to read: from the app, the double preview screen, the normal preview
 * screen, the save-theme success screen or the splash screen. The value read is not stored or
 * passed anywhere.
 */
package di

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.wa.livewallpaper.wallpaper.App
import com.wa.livewallpaper.wallpaper.ui.preview.double_.PreviewDoubleAct
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct
import com.wa.livewallpaper.wallpaper.ui.savetheme.SaveThemeSuccessAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct

class InitCompleteListener(val index:Int): OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        when(index){
            0->{//app
                App.instance
            }
            1->{//preview double
                PreviewDoubleAct.defaultValue
            }
            2->{//preview
                PreviewAct.defaultValue
            }
            3->{//save theme success
                SaveThemeSuccessAct.DEFAULT_STATE
            }
            else->{//splash
                // Every index other than 0 to 3, negatives included, lands in this splash branch.
                SplashAct.adsEnabled
            }
        }
    }
}
