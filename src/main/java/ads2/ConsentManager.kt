package ads2

import android.app.Activity
import android.content.Context
import app.prefs.AppHolder
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

class ConsentManager(context: Context) {

    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    /**
     * Every path ends in one listener call: after the form is dismissed, on a form load or update
     * error, or with null when no form is available.
     */
    fun requestConsent(activity: Activity, listener: ConsentListener) {
        // Đối tượng ConsentDebugSettings
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .addTestDeviceHashedId("TEST-DEVICE-HASHED-ID")  // Thêm ID thiết bị nếu cần
            .build()

        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()

        // Bước 1: Yêu cầu cập nhật Consent Info
        consentInformation.requestConsentInfoUpdate(activity, params,{

            // Bước 2: Tải form nếu có thể hiển thị
            if (consentInformation.isConsentFormAvailable) {
                // The form is loaded only after the update succeeds, because
                // isConsentFormAvailable is known only then.
                UserMessagingPlatform.loadConsentForm(activity, { consentForm ->
                    consentForm.show(activity, ConsentDismissListener(listener))
                }, { error ->
                    listener.onConsentGatheringComplete(error)  // Lỗi khi tải form consent
                }
                )
            } else {
                listener.onConsentGatheringComplete(null)  // Không có form consent có sẵn
            }}, { formError ->
                listener.onConsentGatheringComplete(formError)  // Lỗi khi yêu cầu cập nhật consent
            }
        )
    }

    // Phương thức kiểm tra xem có thể yêu cầu quảng cáo hay không
    fun canRequestAds(): Boolean {
        // This reflects the status stored by the last consent update and can be false before
        // requestConsent finishes.
        return consentInformation.canRequestAds()
    }

    companion object {
        @Volatile
        var instance: ConsentManager? = null

        @JvmStatic
        fun getInstance(context: Context): ConsentManager = AppHolder(0).getDatabase(context)
    }
}
