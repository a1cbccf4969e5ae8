package ads2

import android.app.Activity
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct

/**
 * Reports each paid banner event to Adjust and Firebase. type only decides when analytics is
 * assigned relative to the Adjust event.
 */
class AdRevenueListener(val adView: AdView, val bannerManager: BannerAdManager, val activity: Activity, val type: Int) :
    OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        // Xử lý khi có sự kiện thanh toán từ quảng cáo (AdMob)
        // Ví dụ: log hoặc gửi dữ liệu doanh thu tới hệ thống phân tích
        val responseInfo = adView.responseInfo
        // responseInfo may be null, so the source name can be null in all three reports.
        val adapterResponseInfo = responseInfo?.loadedAdapterResponseInfo
        val adjustAdRevenueAll = AdjustAdRevenue("admob_sdk")
        // valueMicros counts millionths, so 1,250,000 micros becomes 1.25.
        val revenue = adValue.valueMicros / 1000000.0
        // Thiết lập doanh thu và mã tiền tệ từ AdValue
        adjustAdRevenueAll.setRevenue(revenue, adValue.currencyCode)
        // Gắn tên nguồn quảng cáo (vd: AdMob hoặc Facebook Audience Network)
        adjustAdRevenueAll.setAdRevenueNetwork(adapterResponseInfo?.adSourceName)
        // Gửi doanh thu về cho Adjust
        Adjust.trackAdRevenue(adjustAdRevenueAll)

        // The analytics instance is set before or after the Adjust event depending on the type
        if (type == 0) {
            bannerManager.analytics = FirebaseAnalytics.getInstance(activity)
        }
        val adjustAdRevent = AdjustEvent("ADJUST_EVENT_TOKEN")
        // This event carries the same revenue but is labelled USD whatever currency adValue
        // reports.
        adjustAdRevent.setRevenue(revenue, "USD")
        adjustAdRevent.addCallbackParameter("ad_source", adjustAdRevenueAll.adRevenueNetwork)
        adjustAdRevent.addCallbackParameter("ad_type", "banner")
        Adjust.trackEvent(adjustAdRevent)
        if (type != 0) {
            bannerManager.analytics = FirebaseAnalytics.getInstance(activity)
        }

        // Track sự kiện này lên Firebase
        val bundle = Bundle().apply {
            putString("ad_platform", adapterResponseInfo?.adSourceName)
            putString("ad_source", "AdMob")
            putString("ad_format", "Banner")
            // Only the Firebase value is scaled by SplashAct.expend. The Adjust amounts
            // stay unscaled.
            putDouble("value", revenue*SplashAct.expend)  // Giá trị trong đơn vị
            putString("currency", "USD")  // Đơn vị tiền tệ
        }

        // Gửi sự kiện "ad_impression_2" lên Firebase
        bannerManager.analytics.logEvent("ad_impression_2", bundle)
    }
}
